/*
 * Wraps a list of product items whose prices, counts and rates are all plain Strings, so callers
 * must parse them before doing arithmetic.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class ShuangshiyiBean {


    public List<Item> list;

    public class Item {

        public String title;
        public String pict_url;
        public String user_type;
        public String coupon_amount;
        public String zk_final_price;
        public String volume;
        public String item_id;
        public String coupon_remain_count;
        public String coupon_total_count;
        public String commission_rate;
        public String presale_discount_fee_text;

    }
}
