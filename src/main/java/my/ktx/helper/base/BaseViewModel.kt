package my.ktx.helper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.net.LoadingDialogEntity

/**
 * ViewModel 基类：rxHttpRequest 把请求的加载、成功、空、失败状态发到 loadingChange，
 * BaseVBActivity / BaseVbFragment 观察它
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        //加载弹窗：isShow 为 true 显示，false 关闭
        val loading = MutableLiveData<LoadingDialogEntity>()

        //请求成功（loadingType 为 2 时）
        val showSuccess = MutableLiveData<Boolean>()

        //请求结果为空（错误码 99999）
        val showEmpty = MutableLiveData<LoadStatusEntity>()

        //请求失败
        val showError = MutableLiveData<LoadStatusEntity>()
    }
}
