/*
 * A flat record of public string fields for one card or coupon entry, covering goods, fees,
 * status, timing, card data and action labels. Nothing is parsed or defaulted, so callers must
 * convert numbers and allow for nulls themselves.
 */
package com.zalnovio.rongshi.bean;

public class Conerlistbean {
    public String goods_id;
    public String coupons_fee;
    public String goods_name;
    public String use_time;
    public String coupons;
    public String create_time;
    public String status;
    public String card_cat_id;
    public String card_id;
    public String denomination;
    public String password;
    public String action_symbol;
    public String action_zh;
    public String action;
    public String cat_name;
    public String user_id;
    public String id;
    public String card_num ;
    public String all_coupons ;
}
