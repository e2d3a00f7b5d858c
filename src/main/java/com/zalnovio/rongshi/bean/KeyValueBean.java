/*
 * Holds a key, a value and a name as public strings, with no logic.
 */
package com.zalnovio.rongshi.bean;

public class KeyValueBean {
    public String key;
    public String value;
    public String name;
}
