// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// told the date and time chosen when the picker is confirmed (month 1 to 12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
