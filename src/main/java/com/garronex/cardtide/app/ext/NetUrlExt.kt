package com.garronex.cardtide.app.ext

/**
 * Property form of getNetUrl(): a relative image path gets the file host in front, a full
 * http(s) URL stays as it is, null gives "".
 */
val String?.netUrl: String
    get() = getNetUrl()
