/*
 * Mutable static fields shared across the whole process. A screen writes one and an adapter reads
 * it later, so each value lasts until it is overwritten or the process ends.
 */
package com.zalnovio.rongshi.config;

/**
 * Values the recharge screens hand to their adapters. Each starts empty, never null, because the
 * adapters compare them with "".
 */
public class Constants {
    public static String Huhao = "";
    public static String Huhao2 = "";
    public static String electricityType = "";
    public static String electricityType2 = "";
    public static String province = "";
    public static String province2 = "";
    public static String city = "";
    public static String city2 = "";
    public static String typeKey = "";
    public static String Phone = "";
    public static String Phone3 = "";
}
