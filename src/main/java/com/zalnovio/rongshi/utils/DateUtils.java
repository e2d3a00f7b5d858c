/*
 * Formats a time given as decimal unix seconds as yyyy-MM-dd in the device's default time zone.
 * Text that is not a long throws NumberFormatException.
 */
package com.zalnovio.rongshi.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** A time in unix seconds, as yyyy-MM-dd. */
    public static String format_yyyy_MMstr(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
