package my.ktx.helper.base;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

/**
 * 与 BaseVbFragment 相同，但 ViewModel 取自所在 Activity，同一 Activity 的 Fragment 共用它
 */
public abstract class BaseVbModelFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVbFragment<VM, VB> {

    @Override
    protected ViewModelStoreOwner viewModelOwner() {
        return requireActivity();
    }
}
