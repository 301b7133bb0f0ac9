// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// one wheel of text items, on the platform's NumberPicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;
import java.util.List;

public class WheelView extends NumberPicker {
    private String[] items = new String[0];

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows these texts; the wheel goes back to the first item. An empty list shows one blank item. */
    public void setItems(List<String> texts) {
        String[] shown = texts.isEmpty() ? new String[]{""} : texts.toArray(new String[0]);
        items = texts.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setValue(0);
    }

    /** The text at this position, or "" when there is none. */
    public String formatItem(int position) {
        return position >= 0 && position < items.length ? items[position] : "";
    }

    /** The selected position, or -1 when the wheel holds no item. */
    public int getCurrentPosition() {
        return items.length == 0 ? -1 : getValue();
    }
}
