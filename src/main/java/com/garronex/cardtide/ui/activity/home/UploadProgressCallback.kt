package com.garronex.cardtide.ui.activity.home

import rxhttp.wrapper.entity.Progress

// Upload progress is ignored.
internal val uploadProgressCallback: (Progress) -> Unit = {}
