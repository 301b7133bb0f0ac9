// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// reads a nested province > city > county JSON array, each level's code, name and children
// under the field names given to the Builder.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a JSON array of provinces into ProvinceEntity lists, going down each province's child
 * array to cities and each city's child array to counties. The Builder's field names are used, by
 * default code, name, cityList and areaList. A missing child array gives an empty list, and
 * optString turns a missing code or name into "". An element that is not an object throws
 * JSONException.
 */
public class AddressJsonParser {
    private final Builder b;

    private AddressJsonParser(Builder builder) {
        this.b = builder;
    }

    public List<ProvinceEntity> parseData(String json) throws JSONException {
        JSONArray provinces = new JSONArray(json);
        List<ProvinceEntity> result = new ArrayList<>();
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject p = provinces.getJSONObject(i);
            List<CityEntity> cities = new ArrayList<>();
            JSONArray cityArray = p.optJSONArray(b.provinceChildField);
            for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                JSONObject c = cityArray.getJSONObject(j);
                List<CountyEntity> counties = new ArrayList<>();
                JSONArray countyArray = c.optJSONArray(b.cityChildField);
                for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                    JSONObject d = countyArray.getJSONObject(k);
                    counties.add(new CountyEntity(d.optString(b.countyCodeField), d.optString(b.countyNameField)));
                }
                cities.add(new CityEntity(c.optString(b.cityCodeField), c.optString(b.cityNameField), counties));
            }
            result.add(new ProvinceEntity(p.optString(b.provinceCodeField), p.optString(b.provinceNameField), cities));
        }
        return result;
    }

    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "cityList";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        private String cityChildField = "areaList";
        private String countyCodeField = "code";
        private String countyNameField = "name";

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
