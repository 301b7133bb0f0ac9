package com.garronex.cardtide.ui.activity.home

// Upload errors are ignored.
internal val uploadErrorCallback: (Throwable) -> Unit = {}
