// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// a bottom dialog with a title and three linked wheels (province, city, county) filled from an
// address JSON in the app's assets; "确定" hands the selected entities to the picked listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends Dialog {
    private final TextView titleView;
    private final TextView okView;
    private final LinkageWheelLayout wheelLayout;
    private List<ProvinceEntity> provinces = Collections.emptyList();
    private OnAddressPickedListener pickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout header = new LinearLayout(activity);
        TextView cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setOnClickListener(v -> confirm());
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        cancelView.setPadding(pad, pad, pad, pad);
        okView.setPadding(pad, pad, pad, pad);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        header.addView(okView);
        root.addView(header);
        wheelLayout = new LinkageWheelLayout(activity);
        root.addView(wheelLayout);
        setContentView(root);
        wheelLayout.getFirstWheelView().setOnValueChangedListener((w, o, n) -> {
            fillCities();
            wheelLayout.notifySelected();
        });
        wheelLayout.getSecondWheelView().setOnValueChangedListener((w, o, n) -> {
            fillCounties();
            wheelLayout.notifySelected();
        });
        wheelLayout.getThirdWheelView().setOnValueChangedListener((w, o, n) -> wheelLayout.notifySelected());
    }

    /**
     * Loads the address list from this asset. Mode 0 is the only one: province, city and county
     * wheels.
     */
    public void setAddressMode(String assetPath, int mode, AddressJsonParser parser) {
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            provinces = parser.parseData(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read address asset " + assetPath, e);
        }
        List<String> names = new ArrayList<>();
        for (ProvinceEntity p : provinces) names.add(p.getName());
        wheelLayout.getFirstWheelView().setItems(names);
        fillCities();
    }

    /** Selects the entries with these names; a name not found leaves the first entry. */
    public void setDefaultValue(String province, String city, String county) {
        select(wheelLayout.getFirstWheelView(), province);
        fillCities();
        select(wheelLayout.getSecondWheelView(), city);
        fillCounties();
        select(wheelLayout.getThirdWheelView(), county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.pickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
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

    private ProvinceEntity province() {
        int i = getFirstWheelView().getCurrentPosition();
        return i < 0 || i >= provinces.size() ? null : provinces.get(i);
    }

    private CityEntity city() {
        ProvinceEntity p = province();
        int i = getSecondWheelView().getCurrentPosition();
        return p == null || i < 0 || i >= p.getCityList().size() ? null : p.getCityList().get(i);
    }

    private CountyEntity county() {
        CityEntity c = city();
        int i = getThirdWheelView().getCurrentPosition();
        return c == null || i < 0 || i >= c.getCountyList().size() ? null : c.getCountyList().get(i);
    }

    private void fillCities() {
        List<String> names = new ArrayList<>();
        ProvinceEntity p = province();
        if (p != null) for (CityEntity c : p.getCityList()) names.add(c.getName());
        getSecondWheelView().setItems(names);
        fillCounties();
    }

    private void fillCounties() {
        List<String> names = new ArrayList<>();
        CityEntity c = city();
        if (c != null) for (CountyEntity d : c.getCountyList()) names.add(d.getName());
        getThirdWheelView().setItems(names);
    }

    private static void select(WheelView wheel, String nameOrCode) {
        for (int i = 0; nameOrCode != null && !wheel.formatItem(i).isEmpty(); i++) {
            if (wheel.formatItem(i).equals(nameOrCode)) {
                wheel.setValue(i);
                return;
            }
        }
    }

    private void confirm() {
        ProvinceEntity p = province();
        if (p != null && pickedListener != null) {
            pickedListener.onAddressPicked(p, city(), county());
        }
        dismiss();
    }
}
