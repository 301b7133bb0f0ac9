// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// three wheels side by side, where the second lists the children of the first's item and the
// third those of the second's.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

public class LinkageWheelLayout extends LinearLayout {
    final WheelView first;
    final WheelView second;
    final WheelView third;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        first = new WheelView(context);
        second = new WheelView(context);
        third = new WheelView(context);
        for (WheelView w : new WheelView[]{first, second, third}) {
            addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public WheelView getFirstWheelView() {
        return first;
    }

    public WheelView getSecondWheelView() {
        return second;
    }

    public WheelView getThirdWheelView() {
        return third;
    }

    /** Tells the listener the current positions; the picker calls it when a wheel moves. */
    public void notifySelected() {
        if (listener != null) {
            listener.onLinkageSelected(first.getCurrentPosition(), second.getCurrentPosition(), third.getCurrentPosition());
        }
    }
}
