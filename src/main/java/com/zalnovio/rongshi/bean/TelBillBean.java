/*
 * Describes one category record and its entries, where each entry carries fee, price, money, point
 * and code Strings. It also has three lists of nested category records with that same
 * category-and-entries shape, and a five-column extra_data table. Every collection except list
 * starts as an empty ArrayList, so callers can iterate item, extra_data, yd, lt and dx without a
 * null check unless something replaces them.
 */
package com.zalnovio.rongshi.bean;

import java.util.ArrayList;
import java.util.List;

public class TelBillBean {
    public String cat_name;
    public String is_show;
    public String sort;
    public String description;
    public String operator;
    public String create_time;
    public String cat_id;
    public String content;
    public List<TelBillBeans> item = new ArrayList<>();
    public List<TelBillBeans2> extra_data = new ArrayList<>();
    public List<TelBillBean1> yd = new ArrayList<>();//移动
    public List<TelBillBean2> lt = new ArrayList<>();//联通
    public List<TelBillBean3> dx = new ArrayList<>();//电信

    /**
     * Not initialised, so it is null until assigned; it nests whole TelBillBean records, letting
     * one object hold a set of categories.
     */
    public List<TelBillBean> list;


    /**
     * Non-static inner class, so building one by hand needs an enclosing instance, as in outer.new
     * TelBillBeans().
     */
    public class TelBillBeans {
        public String fee;
        public String cat_id;
        public String is_show;
        public String code;
        public String point;
        public String id;
        public String price;
        public String money;
        public String type;

    }


    public class TelBillBeans2 {
        public String column2;
        public String column1;
        public String column3;
        public String column4;
        public String column5;
    }

    /**
     * TelBillBean1, TelBillBean2 and TelBillBean3 declare the same fields but are distinct types,
     * so a change to one shape must be repeated in the other two; their entries match TelBillBeans
     * minus point.
     */
    public class TelBillBean1 {
        public String cat_name;
        public String is_show;
        public String sort;
        public String operator;
        public String create_time;
        public String cat_id;
        public String content;
        public List<TelBillBean1s> item = new ArrayList<>();
        public class TelBillBean1s {
            public String fee;
            public String cat_id;
            public String is_show;
            public String code;
            public String id;
            public String price;
            public String money;
            public String type;

        }
    }
    public class TelBillBean2 {
        public String cat_name;
        public String is_show;
        public String sort;
        public String operator;
        public String create_time;
        public String cat_id;
        public String content;
        public List<TelBillBean2s> item = new ArrayList<>();
        public class TelBillBean2s {
            public String fee;
            public String cat_id;
            public String is_show;
            public String code;
            public String id;
            public String price;
            public String money;
            public String type;
        }
    }
    public class TelBillBean3 {
        public String cat_name;
        public String is_show;
        public String sort;
        public String operator;
        public String create_time;
        public String cat_id;
        public String content;
        public List<TelBillBean3s> item = new ArrayList<>();
        public class TelBillBean3s {
            public String fee;
            public String cat_id;
            public String is_show;
            public String code;
            public String id;
            public String price;
            public String money;
            public String type;
        }
    }
}
