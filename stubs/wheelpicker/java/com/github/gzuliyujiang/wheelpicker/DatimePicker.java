// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// a bottom dialog with a DatimeWheelLayout; "确定" hands the picked date and time to the
// listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

/**
 * A dialog that puts a cancel/confirm header over a DatimeWheelLayout. Confirming passes the five
 * wheel values to the listener, with the second always 0, and then dismisses the dialog. show()
 * places the window at the bottom, across the full width.
 */
public class DatimePicker extends Dialog {
    private final DatimeWheelLayout wheelLayout;
    private final TextView okView;
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout header = new LinearLayout(activity);
        TextView cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setOnClickListener(v -> dismiss());
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setGravity(Gravity.END);
        okView.setOnClickListener(v -> confirm());
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        cancelView.setPadding(pad, pad, pad, pad);
        okView.setPadding(pad, pad, pad, pad);
        header.addView(cancelView);
        header.addView(okView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(header);
        wheelLayout = new DatimeWheelLayout(activity);
        root.addView(wheelLayout);
        setContentView(root);
    }

    private void confirm() {
        if (listener != null) {
            listener.onDatimePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                    wheelLayout.getSelectedDay(), wheelLayout.getSelectedHour(), wheelLayout.getSelectedMinute(), 0);
        }
        dismiss();
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getOkView() {
        return okView;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
