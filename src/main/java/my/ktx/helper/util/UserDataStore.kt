/*
 * Key-value store for user data behind one SharedPreferences interface: an MMKV instance when it
 * can be created, otherwise platform SharedPreferences of the same name. getData picks the typed
 * getter from the type of its default, and putData picks the writer from the runtime type of its
 * value.
 */
package my.ktx.helper.util

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import my.ktx.helper.base.appContext

/**
 * 用户数据（token、昵称、头像…）：存在 MMKV 里；MMKV 的原生库载不进来时
 * （例如在 JVM 上跑 Robolectric），改存同名的 SharedPreferences
 */
object UserDataStore {

    private const val NAME = "UserDataStore"

    private val store: SharedPreferences by lazy {
        // runCatching catches any failure from MMKV, so the backing store is chosen once on first
        // use and kept for the rest of the process.
        runCatching { MMKV.mmkvWithID(NAME) as SharedPreferences }
            .getOrElse { appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE) }
    }

    /**
     * 取值；没有存过时返回 default，类型随 default
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, default: T): T {
        // A missing key returns default without reading, so the typed getters never see an absent
        // key. A null default falls through to the last branch and returns the stored string.
        if (!store.contains(key)) return default
        return when (default) {
            is String -> store.getString(key, default)
            is Int -> store.getInt(key, default)
            is Boolean -> store.getBoolean(key, default)
            is Long -> store.getLong(key, default)
            is Float -> store.getFloat(key, default)
            else -> store.getString(key, null) ?: default
        } as T
    }

    /**
     * 存值：String、Int、Boolean、Long、Float 原样存，其他类型存 toString()
     */
    fun putData(key: String, value: Any?) {
        val editor = store.edit()
        when (value) {
            // A null value removes the key, so a later getData returns its default.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply makes the value visible to getData at once and finishes the disk write
        // asynchronously.
        editor.apply()
    }

    /**
     * 清空全部用户数据（退出登录）
     */
    fun clearData() {
        store.edit().clear().apply()
    }
}
