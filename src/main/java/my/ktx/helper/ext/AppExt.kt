/*
 * Application-wide helpers that need no Activity. JSON goes through one shared Gson, and colours
 * and drawables are resolved against appContext. Failing lookups and conversions are wrapped in
 * runCatching and come back as null or an empty string instead of throwing. The Bitmap saver
 * writes through MediaStore from API 29 and straight to a file before that.
 */
package my.ktx.helper.ext

import android.app.ActivityManager
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import my.ktx.helper.base.appContext
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * One Gson instance serves toJsonStr and every getGson caller.
 */
private val gson = Gson()

fun getGson(): Gson = gson

/**
 * 转 JSON 字符串
 */
fun Any?.toJsonStr(): String = gson.toJson(this)

/**
 * 版本名
 */
fun getAppVersion(context: Context): String =
    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

/**
 * 当前进程名
 */
fun Context.getCurrentProcessName(): String? {
    // API 28 and later return the process name directly; older versions search the running
    // processes for this pid.
    if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName()
    val pid = android.os.Process.myPid()
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Returns null when the system gives no process list or no entry matches this pid.
    return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
}

/**
 * 32 位小写 md5
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * base64（可带 data:image/...;base64, 前缀）转 Bitmap，失败为 null
 */
fun String.base64ToBitmap(): Bitmap? = runCatching {
    // substringAfter returns the whole string when "base64," is absent, so both a data URL and
    // bare base64 decode. Bad base64 throws and becomes null, and bytes that are not an image make
    // decodeByteArray return null.
    val bytes = Base64.decode(substringAfter("base64,"), Base64.DEFAULT)
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}.getOrNull()

/**
 * 存到相册（Pictures/relativePath），返回存好的位置（Q 起为 content: Uri，之前为文件路径），失败为 null.
 * The signature screen uploads what this returns, so it must name the saved image.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String? = null): String? = runCatching {
    // For example, relativePath "sign" gives Pictures/sign, and null gives Pictures.
    val dir = Environment.DIRECTORY_PICTURES + (relativePath?.let { "/$it" } ?: "")
    // API 29 and later write through a new MediaStore entry and return its content Uri as a
    // string.
    if (Build.VERSION.SDK_INT >= 29) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, dir)
        }
        // A null insert or a null output stream makes the whole function return null; runCatching
        // is inline, so this return leaves saveToAlbum.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        context.contentResolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.PNG, 100, it) } ?: return null
        uri.toString()
    } else {
        @Suppress("DEPRECATION")
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), relativePath ?: "")
        // mkdirs creates the folder when it is missing. FileOutputStream overwrites an existing
        // file of the same name.
        folder.mkdirs()
        val file = File(folder, fileName)
        FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    }
}.getOrNull()

/**
 * Non-extension form for Java callers. It passes no relativePath, so it always saves directly
 * under Pictures.
 */
fun saveToAlbum(bitmap: Bitmap, context: Context, fileName: String): String? = bitmap.saveToAlbum(context, fileName)

/**
 * Resolved against appContext, so these can be called without an Activity.
 */
fun getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

fun getDrawableExt(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

/**
 * 空则 ""
 */
val String?.orEmpty: String
    get() = this ?: ""

/**
 * 空则 "0"
 */
fun String?.orZero(): String = if (isNullOrEmpty()) "0" else this
