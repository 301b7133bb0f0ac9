package com.garronex.cardtide.ui.model

import my.ktx.helper.base.BaseViewModel

/**
 * 带标题栏的WebView页面
 */
class TitleViewModel : BaseViewModel()
