/*
 * Holds a category's id and name, with list nesting further MallCatbean entries.
 */
package com.zalnovio.rongshi.mallbean;

import java.util.List;

/**
 * A mall category; as the data of a reply it holds the sub-categories in list.
 */
public class MallCatbean {
    public String cat_id;
    public String cat_name;
    public List<MallCatbean> list;
}
