/*
 * A ScrollView with only the XML-inflation constructor, so it can be declared in layouts but not
 * built from a lone context.
 */
package com.zalnovio.rongshi.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the goods details and the profile page.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
