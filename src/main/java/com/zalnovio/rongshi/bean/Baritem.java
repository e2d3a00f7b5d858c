/*
 * Holds a name and an id as public strings, with no logic.
 */
package com.zalnovio.rongshi.bean;

public class Baritem {
    public String name;
    public String id;

}
