/*
 * Every read and write goes to one private preferences file named config. Writes use apply, which
 * returns before the value reaches disk, but later reads in the same process already see the new
 * value.
 */
package com.zalnovio.rongshi.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's stored values (token, rate, user info).
 */
public class SPUtils {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * defValue is returned when the key was never saved.
     */
    public static String getStringData(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void saveStringData(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * Reading a key saved as a string with getInt throws ClassCastException, so each key must keep
     * a single type.
     */
    public static int getIntData(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void saveIntData(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }
}
