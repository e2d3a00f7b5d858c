package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView 4.1's item interface (not served by the registry): the text an
 * item shows in the picker.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
