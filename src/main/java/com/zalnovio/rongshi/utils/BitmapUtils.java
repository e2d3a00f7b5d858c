/*
 * Reads the screen's width and height in pixels from the display metrics of the given context's
 * resources.
 */
package com.zalnovio.rongshi.utils;

import android.content.Context;

public class BitmapUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
