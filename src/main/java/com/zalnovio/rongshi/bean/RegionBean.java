/*
 * Two-level picker entry: the top-level name is the picker label, and second holds the named
 * second-level entries.
 */
package com.zalnovio.rongshi.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class RegionBean implements IPickerViewData {

    public String name;

    public List<RegionBeans> second;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public class RegionBeans {
        public String name;

    }
}
