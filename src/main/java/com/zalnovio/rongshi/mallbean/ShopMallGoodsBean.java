/*
 * Holds one goods item's fields as strings, with the price in zk_final_price, image URLs in imgs
 * and nested items in list.
 */
package com.zalnovio.rongshi.mallbean;

import java.util.List;

/**
 * A mall goods item (imgs and description come with the single item); as the data of a list
 * reply it holds the goods in list.
 */
public class ShopMallGoodsBean {
    public String goods_id;
    public String title;
    public String pict_url;
    public String zk_final_price;
    public String description;
    public List<String> imgs;
    public List<ShopMallGoodsBean> list;
}
