// Stand-in replacement of the unserved DslTabLayout library (written from this project's callers):
// the bar under the selected tab, drawn in the selected tab's text colour; with indicatorAnim it
// slides from the old tab to the new one.
package com.angcyo.tablayout;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

public class DslTabIndicator {
    private final DslTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean indicatorAnim = true;
    /** Left edge of the bar as a fraction between tabs: a tab index, or between two while sliding. */
    private float position = -1;
    private ValueAnimator animator;

    DslTabIndicator(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public boolean getIndicatorAnim() {
        return indicatorAnim;
    }

    public void setIndicatorAnim(boolean indicatorAnim) {
        this.indicatorAnim = indicatorAnim;
    }

    void moveTo(int index) {
        if (animator != null) animator.cancel();
        if (!indicatorAnim || position < 0 || !tabLayout.isLaidOut()) {
            position = index;
            tabLayout.invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(position, index);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            tabLayout.invalidate();
        });
        animator.start();
    }

    void draw(Canvas canvas) {
        int count = tabLayout.getChildCount();
        if (position < 0 || count == 0) return;
        int from = Math.min((int) Math.floor(position), count - 1);
        int to = Math.min((int) Math.ceil(position), count - 1);
        float f = position - (float) Math.floor(position);
        View a = tabLayout.getChildAt(from);
        View b = tabLayout.getChildAt(to);
        View selected = tabLayout.getChildAt(Math.min(Math.round(position), count - 1));
        if (!(selected instanceof TextView)) return;
        paint.setColor(((TextView) selected).getCurrentTextColor());
        float centre = (a.getLeft() + a.getRight()) / 2f * (1 - f) + (b.getLeft() + b.getRight()) / 2f * f;
        float width = a.getWidth() / 3f;
        float height = 2 * tabLayout.getResources().getDisplayMetrics().density;
        canvas.drawRect(centre - width / 2, tabLayout.getHeight() - height, centre + width / 2, tabLayout.getHeight(), paint);
    }
}
