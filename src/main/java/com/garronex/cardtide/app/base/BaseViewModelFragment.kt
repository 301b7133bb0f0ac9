/*
 * Adds nothing to BaseVbModelFragment; it only fixes the view-model and view-binding type
 * parameters for subclasses to share.
 */
package com.garronex.cardtide.app.base

import androidx.viewbinding.ViewBinding

import my.ktx.helper.base.BaseVbModelFragment
import my.ktx.helper.base.BaseViewModel

abstract class BaseViewModelFragment<VM : BaseViewModel, DB : ViewBinding> :
    BaseVbModelFragment<VM, DB>() {

}
