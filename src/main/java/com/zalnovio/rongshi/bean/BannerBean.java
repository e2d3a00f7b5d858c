/*
 * Field names are the reply's JSON keys, so renaming one leaves that field null after parsing. One
 * class serves banner items and category items alike, and list and catlist nest this same type.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

/**
 * A banner (img, type, href, title) or an info-board category (cat_id, cat_name). As the data of a
 * reply it holds the banners in list and the categories in catlist.
 */
public class BannerBean {
    private String img;
    private String type;
    private String href;
    private String title;
    private String cat_id;
    public String cat_name;
    public String icon;
    private List<BannerBean> list;
    public List<BannerBean> catlist;

    public BannerBean() {
    }

    /**
     * Builds a category on the device with only cat_id and cat_name set; every other field stays
     * null.
     */
    public BannerBean(String cat_id, String cat_name) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }

    public String getCat_id() {
        return cat_id;
    }

    /**
     * Null when the reply has no list key, so callers check before iterating.
     */
    public List<BannerBean> getList() {
        return list;
    }
}
