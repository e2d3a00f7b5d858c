/*
 * Shows a short toast from any Context; it works where neither base class is available.
 */
package com.zalnovio.rongshi.common;

import android.content.Context;
import android.widget.Toast;

public class T {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
