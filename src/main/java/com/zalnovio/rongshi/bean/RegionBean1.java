/*
 * Picker entry labelled by city_name, carrying a city list of nested entries that each hold only
 * their own city_name.
 */
package com.zalnovio.rongshi.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class RegionBean1 implements IPickerViewData {
    public String city_name;
    public List<RegionBeans1> city;

    @Override
    public String getPickerViewText() {

        return city_name;
    }

    public class RegionBeans1 {
        public String city_name;
    }
}
