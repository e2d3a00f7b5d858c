/*
 * Describes one province for the picker: getPickerViewText returns name as the wheel label, and
 * each nested City carries its own name and its district names in area.
 */
package com.zalnovio.rongshi.mallbean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of assets/province.json with its cities, each with its districts.
 */
public class ShengBean implements IPickerViewData {

    public String name;
    public List<City> city;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class City {
        public String name;
        public List<String> area;
    }
}
