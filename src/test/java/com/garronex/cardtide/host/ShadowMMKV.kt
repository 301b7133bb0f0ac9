package com.garronex.cardtide.host

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part: MMKV's native library is built for Android's C library and can't load on the
 * JVM, so `MMKV.initialize` only names its folder here. MMKV instances still can't open, and
 * UserDataStore falls back to SharedPreferences as it does wherever the library is missing.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    companion object {
        @JvmStatic
        @Implementation
        fun initialize(context: Context): String = context.filesDir.absolutePath + "/mmkv"
    }
}
