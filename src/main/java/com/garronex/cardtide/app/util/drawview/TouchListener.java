/*
 * Makes a view draggable inside its parent, docks it to the parent's right edge on release, and
 * still turns taps into clicks. onTouch caches the parent size and system bar heights on the first
 * measurable event and records the DOWN point. On MOVE it shifts and clamps the view once the
 * optional long-press delay has passed and the finger has left the click threshold. On UP it
 * either animates to the dock or calls performClick. updatePopupPosition reuses the cached
 * heights, so it relies on onTouch having run first.
 */
package com.garronex.cardtide.app.util.drawview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Insets;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

public class TouchListener implements View.OnTouchListener {

    // 点击事件的阈值
    private static final int CLICK_THRESHOLD = 15;
    // 标记当前 view 是否已经移动
    private boolean isMove;

    // 父控件的宽高
    private int parentWidth;
    /**
     * Zero means not measured yet; onTouch reads both again on each event until the parent reports
     * a non-zero size.
     */
    private int parentHeight;

    // 手指点击记录
    private float downX;
    private float downY;
    // 当前控件的位置
    private float currentX;
    private float currentY;
    // 长按延迟
    private long delay;
    // 标记是否可以拖拽控件
    private boolean canDrag;

    private int statusBarHeight; // 状态栏高度
    /**
     * Used as the top and bottom margins when clamping Y; both stay 0 until insets or the dimen
     * resource are available.
     */
    private int navigationBarHeight; // 导航栏高度

    // 手指按下的时间
    private long downTime;

    // 判断是否设置了长按延迟
    private boolean haveDelay() {
        return delay > 0;
    }

    // 默认无延迟
    public TouchListener() {
        this(0);
    }

    // 设置延迟时间
    public TouchListener(long delay) {
        this.delay = delay;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 只需第一次计算一次 parentWidth 和 parentHeight
        if (parentWidth == 0 || parentHeight == 0) {
            // 宿主控件
            View hostView = (View) v.getParent();
            // 只进行一次计算
            parentWidth = hostView.getWidth();
            parentHeight = hostView.getHeight();

            // 获取状态栏和导航栏高度
            statusBarHeight = getStatusBarHeight(v);
            navigationBarHeight = getNavigationBarHeight(v);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                isMove = false;
                downTime = System.currentTimeMillis();
                // With a delay, dragging stays locked until a MOVE arrives at least delay ms after
                // this DOWN.
                canDrag = !haveDelay(); // 如果没有延迟，直接拖动
                break;

            case MotionEvent.ACTION_UP:
                if (isMove) {
                    float finalY = v.getY();
                    // Docking always targets the right edge; e.g. a parent 1080 px wide and a view
                    // 120 px wide give finalX 960.
                    float finalX = parentWidth - v.getWidth(); // 靠右停靠
                    ValueAnimator animator = ValueAnimator.ofFloat(v.getX(), finalX);
                    animator.setDuration(300); // 动画时间
                    animator.addUpdateListener(animation -> {
                        float animatedValue = (float) animation.getAnimatedValue();
                        v.setX(animatedValue); // X轴动画更新
                        // Y is set again on every frame, so only X changes during the 300 ms.
                        v.setY(finalY); // 保持Y轴不变
                    });
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // 确保最终位置设置为停泊点
                            v.setX(finalX);
                            // Writing the end values again leaves the view exactly on the dock
                            // even if the last frame fell short.
                            v.setY(finalY);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }
                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    animator.start();
                } else {
                    // 如果没有移动，按钮执行点击事件
                    v.performClick();
                }
                isMove = false;
                // 点击或停靠已在上面处理，结束控件自身的手势
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                v.onTouchEvent(cancel);
                cancel.recycle();
                // Consumes UP so the view's own handler never sees it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 检查是否可以拖动控件
                if (haveDelay() && !canDrag && System.currentTimeMillis() - downTime >= delay) {
                    canDrag = true; // 达到延迟时间后可以拖动
                }

                if (canDrag) {
                    float diffX = event.getX() - downX;
                    float diffY = event.getY() - downY;

                    // 手指移动距离超过阈值时才视为移动事件
                    if (Math.abs(diffX) > CLICK_THRESHOLD || Math.abs(diffY) > CLICK_THRESHOLD) {
                        // Adding the offset to the current position works because event
                        // coordinates are relative to the view, which moves with the finger, so
                        // the offset stays measured from the grab point.
                        float x = v.getX() + diffX;
                        float y = v.getY() + diffY;

                        // 限制控件不会移动到屏幕外部
                        x = Math.max(0, Math.min(x, parentWidth - v.getWidth()));
                        // Y stays between the status bar height and the parent height minus the
                        // view height minus the navigation bar height.
                        y = Math.max(statusBarHeight, Math.min(y, parentHeight - v.getHeight() - navigationBarHeight));

                        v.setX(x);
                        v.setY(y);
                        currentX = x;
                        currentY = y;
                        isMove = true;
                    }
                }
                // Returning isMove lets DOWN reach the view for its pressed state and consumes
                // MOVEs once dragging has begun.
                break;
        }

        // 如果是移动事件则不向下传递，防止点击事件的发生
        return isMove;
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(View view) {
        int height = 0;
        // On API 30 and up the root window's system-bar insets are used; they are null before the
        // view is attached, which leaves 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets windowInsets = view.getRootWindowInsets();
            if (windowInsets != null) {
                Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
                height = insets.top;
            }
        } else {
            // Older versions look up the platform dimen by name; an id of 0 means it was not
            // found, so the height stays 0.
            int resourceId = view.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = view.getContext().getResources().getDimensionPixelSize(resourceId);
            }
        }
        return height;
    }

    /**
     * 获取导航栏高度
     */
    private int getNavigationBarHeight(View view) {
        int height = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 适配Android 11及以上版本
            WindowInsets windowInsets = view.getRootWindowInsets();
            if (windowInsets != null) {
                Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
                // The bottom system-bar inset is taken as the navigation bar height.
                height = insets.bottom;
            }
        } else {
            int resourceId = view.getContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = view.getContext().getResources().getDimensionPixelSize(resourceId);
            }
        }
        return height;
    }

    /**
     * 更新窗口位置
     */
    public void updatePopupPosition(View v) {
        // 边界限制
        int viewWidth = v.getWidth();
        int viewHeight = v.getHeight();

        float dockX = v.getX();
        float dockY = v.getY();

        // 确保停泊点在安全区域内
        dockY = Math.max(statusBarHeight, Math.min(dockY, parentHeight - viewHeight - navigationBarHeight)); // 停泊点Y坐标

        // Only Y is clamped, using the cached parent height and bar heights; X is written back
        // unchanged.
        v.setX(dockX);
        v.setY(dockY);
    }
}
