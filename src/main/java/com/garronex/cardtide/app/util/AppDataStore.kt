package com.garronex.cardtide.app.util

import android.content.Context
import android.content.SharedPreferences
import my.ktx.helper.base.appContext

/**
 * App-wide settings that outlive a login (base config notes, the push client id, the relaunch
 * flag). They are kept apart from UserDataStore, so UserDataStore.clearData() on logout leaves
 * them in place.
 *
 * Backed by SharedPreferences: MMKV's native library can't be loaded on the JVM under
 * Robolectric. Reads and writes are synchronous, so they work from onCreate, observers and
 * coroutines alike; writes are committed in the background with apply().
 */
object AppDataStore {

    private const val FILE_NAME = "cardtide_app_data"

    private val sp: SharedPreferences by lazy {
        appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Returns the value stored under key, or default when nothing is stored. The type comes from
     * default: a String default returns any stored value as text, and a stored value of another
     * type than a non-String default returns default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, default: T): T {
        val stored = sp.all[key] ?: return default
        return when {
            default == null -> stored as T
            default is String -> stored.toString() as T
            default!!::class.javaObjectType.isInstance(stored) -> stored as T
            else -> default
        }
    }

    /**
     * Stores value under key. Null removes the key, so the next getData returns its default.
     * Supported types: String, Boolean, Int, Long, Float; anything else is stored as its text.
     */
    fun <T> putData(key: String, value: T) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
