/*
 * Both fields are strings read from the reply's name and icon keys; either is null when absent.
 */
package com.zalnovio.rongshi.bean;

/**
 * A goods kind: its name and its icon, a path on the shop host.
 */
public class ShopTabsChildBean {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
