/*
 * A static display helper that needs no Context.
 */
package com.zalnovio.rongshi.common;

import android.content.res.Resources;

public class CommonUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        // Uses Resources.getSystem(), so it works without an activity or application Context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
