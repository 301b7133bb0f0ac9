// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// told the address chosen when the picker is confirmed; city and county are null when the
// province (or city) has none.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
