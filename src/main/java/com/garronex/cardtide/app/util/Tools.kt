package com.garronex.cardtide.app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.provider.Settings
import java.util.UUID
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.toast

object Tools {

    /**
     * The key under which the device id is kept in AppDataStore, so it stays the same across
     * logins and launches.
     */
    private const val KEY_DEVICE_UUID = "device_uuid"

    /**
     * 复制到剪贴板
     */
    fun copyText(text: String?) {
        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text.orEmpty()))
        toast("复制成功")
    }

    /**
     * 设备唯一标识，登录时上报。Made once, from ANDROID_ID when the system has one (the same
     * ANDROID_ID always gives the same UUID), else at random, and then kept in AppDataStore.
     */
    fun getUUID(ctx: Context): String {
        val saved = AppDataStore.getData(KEY_DEVICE_UUID, "")
        if (saved.isNotEmpty()) {
            return saved
        }
        val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        val uuid = if (androidId.isNullOrEmpty()) {
            UUID.randomUUID().toString()
        } else {
            UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()
        }
        AppDataStore.putData(KEY_DEVICE_UUID, uuid)
        return uuid
    }

    /**
     * 设备名称，如 "Xiaomi 2201123C"; the maker is not repeated when the model already starts with
     * it.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val model = Build.MODEL.orEmpty()
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model".trim()
    }

    /**
     * 重启App: starts the launcher screen in a fresh task, closes this one and ends the process,
     * so every object built at start-up (network base URL, stores) is built again.
     */
    fun reStartApp(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (intent != null) {
            activity.startActivity(intent)
        }
        activity.finish()
        Process.killProcess(Process.myPid())
    }
}
