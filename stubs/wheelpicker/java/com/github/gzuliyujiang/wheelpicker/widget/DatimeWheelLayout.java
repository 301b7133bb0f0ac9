// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// year, month, day, hour and minute wheels kept inside the range given to setRange.
// Date mode 0 shows year-month-day, time mode 0 shows 24-hour hour:minute (seconds stay 0).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import java.util.Calendar;

public class DatimeWheelLayout extends LinearLayout {
    private final NumberPicker[] wheels = new NumberPicker[5];
    private final String[] labels = {"", "", "", "", ""};
    private int[] start = {1970, 1, 1, 0, 0};
    private int[] end = {2100, 12, 31, 23, 59};

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheel.setFormatter(v -> field == 0 ? v + labels[field] : String.format("%02d%s", v, labels[field]));
            wheel.setOnValueChangedListener((w, o, n) -> clamp());
            wheels[i] = wheel;
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
    }

    /** 0: year, month and day. */
    public void setDateMode(int mode) {
        if (mode != 0) throw new IllegalArgumentException("date mode " + mode);
    }

    /** 0: hour and minute, 24-hour. */
    public void setTimeMode(int mode) {
        if (mode != 0) throw new IllegalArgumentException("time mode " + mode);
    }

    /** Only times from start to end can be picked; the wheels start at start. */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        start = fields(startValue);
        end = fields(endValue);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(9999);
            wheels[i].setValue(start[i]);
        }
        clamp();
    }

    public void setDateLabel(String year, String month, String day) {
        labels[0] = year;
        labels[1] = month;
        labels[2] = day;
        for (NumberPicker w : wheels) w.invalidate();
    }

    /** The seconds label is kept for the API; time mode 0 shows no seconds wheel. */
    public void setTimeLabel(String hour, String minute, String second) {
        labels[3] = hour;
        labels[4] = minute;
        for (NumberPicker w : wheels) w.invalidate();
    }

    public int getSelectedYear() {
        return wheels[0].getValue();
    }

    public int getSelectedMonth() {
        return wheels[1].getValue();
    }

    public int getSelectedDay() {
        return wheels[2].getValue();
    }

    public int getSelectedHour() {
        return wheels[3].getValue();
    }

    public int getSelectedMinute() {
        return wheels[4].getValue();
    }

    /** Sets each wheel's bounds from the fields before it, so the value stays within the range. */
    private void clamp() {
        boolean atStart = true;
        boolean atEnd = true;
        int[] natural = {0, 12, 31, 23, 59};
        int[] naturalMin = {0, 1, 1, 0, 0};
        for (int i = 0; i < wheels.length; i++) {
            int lo;
            int hi;
            if (i == 0) {
                lo = start[0];
                hi = end[0];
            } else {
                int max = i == 2 ? daysIn(wheels[0].getValue(), wheels[1].getValue()) : natural[i];
                lo = atStart ? start[i] : naturalMin[i];
                hi = Math.min(atEnd ? end[i] : max, max);
            }
            int value = Math.max(lo, Math.min(hi, wheels[i].getValue()));
            wheels[i].setMinValue(lo);
            wheels[i].setMaxValue(Math.max(lo, hi));
            wheels[i].setValue(value);
            atStart = atStart && value == start[i];
            atEnd = atEnd && value == end[i];
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int[] fields(DatimeEntity e) {
        return new int[]{e.getYear(), e.getMonth(), e.getDay(), e.getHour(), e.getMinute()};
    }
}
