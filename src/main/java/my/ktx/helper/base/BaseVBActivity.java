package my.ktx.helper.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import my.ktx.helper.ext.LoadingDialogExtKt;
import my.ktx.helper.net.LoadStatusEntity;
import my.ktx.helper.net.LoadingDialogEntity;

/**
 * Activity 基类：按子类的泛型实参创建 ViewModel 与 ViewBinding，加上标题栏，
 * 并把 ViewModel 的 loadingChange 分发到加载弹窗、onRequestEmpty、onRequestError
 */
public abstract class BaseVBActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    private VM mViewModel;
    private VB mBind;

    public VM getMViewModel() {
        return mViewModel;
    }

    public VB getMBind() {
        return mBind;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(TypeArgs.<VM>find(getClass(), BaseViewModel.class));
        mBind = TypeArgs.inflate(getClass(), getLayoutInflater(), null);
        // The title bar is always made (subclasses without one still set up its toolbar), and it goes
        // above the binding's root only when showToolBar() is true.
        View titleBar = getTitleBarView();
        if (titleBar != null && showToolBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(titleBar, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            root.addView(mBind.getRoot(), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(root);
        } else {
            setContentView(mBind.getRoot());
        }
        initImmersionBar();
        addLoadingUiChange(mViewModel);
    }

    /**
     * The screen is set up once the subclass's own onCreate has returned: subclasses read their
     * intent extras into fields after super.onCreate, and their initView uses those fields.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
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
        change.getLoading().observe(this, entity -> {
            if (entity.isShow()) {
                showLoading(entity);
            } else {
                dismissLoading(entity);
            }
        });
        change.getShowEmpty().observe(this, this::onRequestEmpty);
        change.getShowError().observe(this, this::onRequestError);
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 是否显示标题栏（getTitleBarView）
     */
    public boolean showToolBar() {
        return true;
    }

    /**
     * 标题栏，null 为没有
     */
    @Nullable
    public View getTitleBarView() {
        return null;
    }

    /**
     * 沉浸式状态栏，在 setContentView 之后调用
     */
    public void initImmersionBar() {
    }

    /**
     * 点击事件
     */
    public void onBindViewClick() {
    }

    /**
     * 创建时调用一次，子类在这里观察 ViewModel 的数据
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

    public void showLoading(LoadingDialogEntity setting) {
        LoadingDialogExtKt.showLoadingExt(this, setting.getLoadingMessage());
    }

    public void dismissLoading(LoadingDialogEntity setting) {
        LoadingDialogExtKt.dismissLoadingExt(this);
    }
}
