/*
 * A flat record of one product listing with shop, sales, commission, category, coupon, score and
 * image fields. Every field is a public String with no defaults, so any numeric or date value must
 * be parsed by the reader. The commented samples show what some coupon fields hold.
 */
package com.zalnovio.rongshi.bean;

public class Gydlistbean {
    public String favcount;
    public String yongjin_type;
    public String tkrate3;
    public String tkfee3;
    public String sellCount;
    public String nick;//店名
    public String user_type;
//    "provcity":"上海 普陀区",
    public String provcity;
    public String date_time_yongjin;

    public String juhuasuan;

    public String commentCount;
    public String category_name;
    public String category_id;
    public String seller_id;
    public String tao_id;
    public String pict_url;
    public String pcDescContent;
    public String tao_title;
    public String shop_title;
    public String shop_dsr;
    public String zhibo_url;
    public String small_images;
    public String volume;
    public String creditLevel;
    public String title;
//    "coupon_start_time":"2018-11-30",
    public String coupon_start_time;
//    "coupon_end_time":"2018-12-14",
    public String coupon_end_time;
    //    "coupon_info":"满22元减5元",
    public String coupon_info;
//    "coupon_total_count":"",
    public String coupon_total_count;
//    "coupon_remain_count":"",
    public String coupon_remain_count;
//    "coupon_id":"97e05ae40289417795821d5bd61d8b27",
    public String coupon_id;
    public String coupon_info_money;
    public String score1;
    public String score2;
    public String score3;
    public String jinpaimaijia ;
    public String level_one_category_name ;
    public String level_one_category_id ;
    public String jianjie;
    public String code;
    public String taoqianggou;
    public String quanhou_jiage;
    public String yunfeixian;
    public String jiyoujia;
    public String white_image;
    public String item_url;
    public String type_one_id;
    public String shopIcon;
    public String size;
    public String pinpai;
    public String pinpai_name;
    public String haitao;

}
