/*
 * Base for fragments whose ViewModel and ViewBinding classes are found from the subclass's type
 * arguments by TypeArgs. onCreate gets the ViewModel from the store that viewModelOwner returns.
 * onCreateView inflates the binding. onViewCreated connects the ViewModel's loading, empty and
 * error events to this fragment, then calls initView, onBindViewClick and onRequestSuccess in that
 * order. Subclasses fill those hooks and override the request callbacks and loading dialog.
 */
package my.ktx.helper.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import my.ktx.helper.ext.LoadingDialogExtKt;
import my.ktx.helper.net.LoadStatusEntity;
import my.ktx.helper.net.LoadingDialogEntity;

/**
 * Fragment 基类：按子类的泛型实参创建 ViewModel 与 ViewBinding，
 * 并把 ViewModel 的 loadingChange 分发到加载弹窗、onRequestEmpty、onRequestError
 */
public abstract class BaseVbFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    private VM mViewModel;
    private VB mBind;

    public VM getMViewModel() {
        return mViewModel;
    }

    public VB getMBind() {
        return mBind;
    }

    /**
     * ViewModel 的作用域：本 Fragment
     */
    protected ViewModelStoreOwner viewModelOwner() {
        // A subclass can return another owner, such as its activity, to share one ViewModel
        // instance across fragments.
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so it outlives view recreation.
        mViewModel = new ViewModelProvider(viewModelOwner()).get(TypeArgs.<VM>find(getClass(), BaseViewModel.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaced each time the view is created; the previous binding is not kept.
        mBind = TypeArgs.inflate(getClass(), inflater, container);
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Connected before initView, so requests started there already have their loading and
        // error observers.
        addLoadingUiChange(mViewModel);
        initView(savedInstanceState);
        onBindViewClick();
        // Subclasses register their LiveData observers here.
        onRequestSuccess();
    }

    /**
     * 观察 ViewModel 的请求状态
     */
    protected void addLoadingUiChange(BaseViewModel viewModel) {
        BaseViewModel.UiLoadingChange change = viewModel.getLoadingChange();
        // Tied to the view's lifecycle, so observers end with the view and are added again on
        // recreation without piling up.
        change.getLoading().observe(getViewLifecycleOwner(), entity -> {
            if (entity.isShow()) {
                showLoading(entity);
            } else {
                dismissLoading(entity);
            }
        });
        change.getShowEmpty().observe(getViewLifecycleOwner(), this::onRequestEmpty);
        change.getShowError().observe(getViewLifecycleOwner(), this::onRequestError);
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 点击事件
     */
    public void onBindViewClick() {
    }

    /**
     * 视图创建时调用一次，子类在这里观察 ViewModel 的数据
     */
    public void onRequestSuccess() {
    }

    /**
     * 请求结果为空（错误码 99999）
     */
    public void onRequestEmpty(LoadStatusEntity loadStatus) {
    }

    /**
     * 请求失败
     */
    public void onRequestError(LoadStatusEntity loadStatus) {
    }

    /**
     * Shows the dialog with the message carried by the loading event.
     */
    public void showLoading(LoadingDialogEntity setting) {
        LoadingDialogExtKt.showLoadingExt(this, setting.getLoadingMessage());
    }

    public void dismissLoading(LoadingDialogEntity setting) {
        LoadingDialogExtKt.dismissLoadingExt(this);
    }
}
