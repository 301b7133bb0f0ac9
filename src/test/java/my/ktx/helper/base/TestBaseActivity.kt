package my.ktx.helper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import my.ktx.helper.net.LoadStatusEntity

/** Test-only view model for TestBaseActivity. */
class TestBaseViewModel : BaseViewModel()

/** Test-only binding: one FrameLayout, made by inflate(...) like a generated binding. */
class TestBinding(private val root: FrameLayout) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            TestBinding(FrameLayout(inflater.context))
    }
}

/** Test-only activity on BaseVBActivity, recording what the base routes to it. */
class TestBaseActivity : BaseVBActivity<TestBaseViewModel, TestBinding>() {
    val errors = mutableListOf<LoadStatusEntity>()
    val empties = mutableListOf<LoadStatusEntity>()
    var viewInitialised = false

    override fun showToolBar() = false
    override fun initView(savedInstanceState: Bundle?) {
        viewInitialised = true
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        errors += loadStatus
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        empties += loadStatus
    }
}
