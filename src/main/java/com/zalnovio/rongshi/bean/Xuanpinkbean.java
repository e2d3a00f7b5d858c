/*
 * Flat record of one item's price, coupon, seller and link fields, every one a String with no
 * logic. Numbers such as zk_final_price and tk_rate, and the event and coupon times, must be
 * parsed by the caller before use.
 */
package com.zalnovio.rongshi.bean;

public class Xuanpinkbean {
    public String zk_final_price_wap;
    public String volume;
    public String category;
    public String zk_final_price;
    public String item_url;
    public String shop_title;
    public String event_end_time;
    public String event_start_time;
    public String num_iid;
    public String reserve_price;
    public String coupon_click_url;
    public String seller_id;
    public String coupon_info;
    public String title;
    public String coupon_end_time;
    public String coupon_start_time;
    public String nick;
    public String status;
    public String provcity;
    public String user_type;
    public String coupon_remain_count;
    public String coupon_total_count;
    public String type;
    public String pict_url;
    public String tk_rate;
    public String click_url;
    public String coupon_amount;
}
