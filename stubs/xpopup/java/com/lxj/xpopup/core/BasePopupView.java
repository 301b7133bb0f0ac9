// Stand-in replacement of the unserved XPopup library (written from this project's callers): a view
// laid over the whole activity (in its decor view) that shows the subclass's getImplLayoutId(),
// optionally over a dimmed backdrop. onCreate() runs once, on the first show. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.ShadowBgAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * Shows and dismisses synchronously. show() sets the status to Show and calls onShow before it
 * returns. dismiss() removes the view, then runs onDismiss and any dismissWith runnable before it
 * returns. XPopup instead plays its animations and makes these calls only after the animation
 * duration.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected ShadowBgAnimator shadowBgAnimator;
    /** The window the popup is shown in: none here, as this stand-in draws in the activity's decor view. */
    public android.app.Dialog dialog;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private View popupImplView;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's own content; 0 shows no content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return popupImplView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Where this kind of popup places its content inside the full-screen overlay. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Runs once the popup is destroyed (isDestroyOnDismiss), after it left the screen. */
    protected void onDestroy() {
    }

    /** This stand-in has no animations: there is nothing to run. */
    protected void doDismissAnimation() {
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("XPopup needs an Activity context");
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            int layout = getImplLayoutId();
            if (layout != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layout, this, false);
                addView(popupImplView, contentLayoutParams());
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            applySize();
        }
        shadowBgAnimator = new ShadowBgAnimator(popupInfo.shadowBgColor);
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        popupStatus = PopupStatus.Show;
        requestFocus();
        if (popupInfo.autoFocusEditText) {
            EditText edit = firstEditText(this);
            if (edit != null) {
                if (popupInfo.autoOpenSoftInput) KeyboardUtils.showSoftInput(edit);
                else edit.requestFocus();
            }
        }
        onShow();
        // Of the callback's methods, only onShow and beforeDismiss are called in this stub; XPopup
        // also calls onCreated and beforeShow.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /** Applies popupWidth/Height and maxWidth/Height (0 leaves a dimension alone). */
    protected void applySize() {
        if (popupImplView == null) return;
        ViewGroup.LayoutParams params = popupImplView.getLayoutParams();
        if (popupInfo.popupWidth > 0) params.width = popupInfo.popupWidth;
        if (popupInfo.popupHeight > 0) params.height = popupInfo.popupHeight;
        popupImplView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View impl = popupImplView;
        if (impl == null || popupInfo == null) return;
        int maxW = popupInfo.maxWidth, maxH = popupInfo.maxHeight;
        if ((maxW > 0 && impl.getMeasuredWidth() > maxW) || (maxH > 0 && impl.getMeasuredHeight() > maxH)) {
            int w = maxW > 0 ? Math.min(impl.getMeasuredWidth(), maxW) : impl.getMeasuredWidth();
            int h = maxH > 0 ? Math.min(impl.getMeasuredHeight(), maxH) : impl.getMeasuredHeight();
            impl.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Show && popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        doAfterDismiss();
    }

    /** Dismisses, then runs [runnable]. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    /** Takes the popup off the screen and tells the subclass (onDismiss). */
    protected void doAfterDismiss() {
        if (popupStatus == PopupStatus.Dismiss) return;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        // The callback's onDismiss is never called here, unlike XPopup, which calls it once the
        // popup is gone.
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) onDestroy();
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) after.run();
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            // The callback's onBackPressed is not consulted here, whereas in XPopup a callback
            // that returns true keeps the popup open.
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that reach the overlay itself are outside the content: they never pass below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            if (popupImplView == null || !popupImplView.getGlobalVisibleRect(rect)
                    || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
