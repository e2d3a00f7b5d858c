/*
 * Flat record of one listed item: ids, titles, picture fields, prices, coupon fields, shop fields
 * and sale counts, all held as Strings with no parsing or checks.
 */
package com.zalnovio.rongshi.bean;

public class Vipptitem {
    public String itemid;
    public String brand_name;
    public String itempic;
    public String itempic_copy;
    public String itemshorttitle;
    public String itemtitle;
    public String itemsale2;
    public String itemprice;
    public String itemendprice;
    public String shopid;
    public String itemdesc;
    public String activity_type;
    public String son_category;
    public String tktype;
    public String tkrates;
    public String tkmoney;
    public String couponurl;
    public String couponmoney;
    /**
     * Start and end values, like these coupon times, are kept as raw Strings, so comparing them
     * needs parsing first.
     */
    public String couponstarttime;
    public String couponexplain;
    public String couponendtime;
    public String shopname;
    public String shoptype;
    public String sellernick;
    public String todaysale;
    public String itemsale;
    public String start_time;
    public String end_time;
    public String general_index;


}
