/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.garronex.cardtide.ui.model

import my.ktx.helper.base.BaseViewModel

class InviteViewModel : BaseViewModel()
