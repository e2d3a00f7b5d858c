/*
 * Picker entry whose label comes from city_name, with a city list of nested entries that each hold
 * a city_name.
 */
package com.zalnovio.rongshi.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class RegionBean3  implements IPickerViewData {
    public String city_name;
    public List<RegionBeans3> city;

    @Override
    public String getPickerViewText() {

        return city_name;
    }

    public class RegionBeans3 {
        public String city_name;
    }
}
