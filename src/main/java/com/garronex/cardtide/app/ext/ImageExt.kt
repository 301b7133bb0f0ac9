package com.garronex.cardtide.app.ext

import com.garronex.cardtide.app.api.NetUrl

import my.ktx.helper.ext.getOrEmpty

fun String?.getNetUrl(): String {
    return if (this.getOrEmpty()
            .isEmpty() || this.getOrEmpty().contains("https://") || this.getOrEmpty()
            .contains("http://")
    ) {
        this.getOrEmpty()
    } else {
        NetUrl.FILE_URL + this.getOrEmpty()
    }
}
