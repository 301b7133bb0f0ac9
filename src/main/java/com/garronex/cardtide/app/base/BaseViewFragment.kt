/*
 * Adds nothing to BaseVbFragment; it only fixes the view-model and view-binding type parameters
 * for subclasses.
 */
package com.garronex.cardtide.app.base

import androidx.viewbinding.ViewBinding

import my.ktx.helper.base.BaseVbFragment
import my.ktx.helper.base.BaseViewModel

abstract class BaseViewFragment<VM : BaseViewModel, DB : ViewBinding> : BaseVbFragment<VM, DB>() {

}
