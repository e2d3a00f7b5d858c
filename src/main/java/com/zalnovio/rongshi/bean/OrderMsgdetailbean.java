/*
 * One line of an order's detail: order and product ids, name, image path, SKU, prices, quantities,
 * points and counts, all as strings. The trailing sample comments show the value each field
 * carried in one response.
 */
package com.zalnovio.rongshi.bean;

public class OrderMsgdetailbean {



//    "sku":<span style=\"color:#ff0000;\">37<\/span>,
    public String sku;
//    "order_num":"20181201154754004",
    public String order_num;
    public String num;
//    "order_id":"38",
    public String order_id;
//    "goods_name":"伊利奶",
    public String goods_name;
//    "old_price":"0.01",
    public String old_price;
//    "order_detail_id":"33",
    public String order_detail_id;
//    "price":"0.01",
    public String price;
//    "img":"street16\/20181201\/1543652917.jpg",
    public String img;
//    "give_point":"0.1",
    public String give_point;
//    "sku_str":"尺寸:37",
    public String sku_str;
//    "goods_id":"6",
    public String goods_id;
//    "clicknum":"6",
    public String clicknum;
//    "allprice":"0.01",
    public String allprice;
//    "all_give_point":"0.10",
    public String all_give_point;
//    "sales_volume":"2"

    public String sales_volume;
}
