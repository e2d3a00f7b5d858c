/*
 * Parses text as a double and turns null or unparsable text into 0; for example, "12.5" gives 12.5
 * and "abc" gives 0.
 */
package com.zalnovio.rongshi.utils;

public class StringUtils {

    /** The number the text holds; null, empty or other text gives 0. */
    public static double doStringToDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
