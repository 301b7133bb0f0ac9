// Stand-in replacement of the unserved LoadSir library (written from this project's callers): the
// app-wide set of load states and the default one, set up once by beginBuilder()...commit().
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback

class LoadSir private constructor() {
    var callbacks: List<Callback> = emptyList()
        private set
    var defaultCallback: Class<out Callback>? = null
        private set

    class Builder internal constructor() {
        private val callbacks = mutableListOf<Callback>()
        private var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder {
            callbacks.add(callback)
            return this
        }

        fun setDefaultCallback(callback: Class<out Callback>): Builder {
            defaultCallback = callback
            return this
        }

        fun commit() {
            default.callbacks = callbacks.toList()
            default.defaultCallback = defaultCallback
        }
    }

    companion object {
        private val default = LoadSir()

        @JvmStatic
        fun beginBuilder(): Builder = Builder()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}
