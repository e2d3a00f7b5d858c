/*
 * Wraps a list of goods items; prices, coupon and subsidy amounts, commission rate and volume are
 * Strings, so callers parse them before any arithmetic.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class ZeroBuyBean {


    public List<Item> list;

    public class Item {

        public String description;
        public String goods_name;
        public String volume;
        public String create_time;
        public String coupon_amount;
        public String zk_final_price;
        public String subsidy_amount;
        public String goods_id;
        public String small_images;
        public String commission_rate;
        public String pict_url;

    }
}
