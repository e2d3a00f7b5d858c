package com.zalnovio.rongshi.config;

/**
 * Values the recharge screens hand to their adapters. Each starts empty, never null, because the
 * adapters compare them with "".
 */
public class Constants {
    public static String Huhao = "";
    public static String Huhao2 = "";
    public static String types = "";
    public static String types2 = "";
    public static String shenfen = "";
    public static String shenfen2 = "";
    public static String cityss = "";
    public static String cityss2 = "";
    public static String TYPESSS2 = "";
    public static String Phone = "";
    public static String Phone3 = "";
}
