package com.garronex.cardtide.host

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part: libpag's classes load libpag.so through this loader in their static
 * initializers, and the library is built for Android's C library, so it can't load on the JVM.
 * Here the load is a no-op; with org.libpag instrumented (robolectric.properties), its native
 * calls return nothing, so a PAGImageView constructs and simply draws no animation.
 */
@Implements(className = "org.extra.tools.a", isInAndroidSdk = false)
class ShadowPagLoader {
    companion object {
        @JvmStatic
        @Implementation
        fun b(libraryName: String) {
        }
    }
}
