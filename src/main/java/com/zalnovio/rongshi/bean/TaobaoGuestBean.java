/*
 * Field names follow the reply's keys exactly, so a field whose name differs from its key stays
 * null without any error.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

/**
 * A list of goods as the search and the favourites send them. Prices, coupon, commission and
 * counts are strings.
 */
public class TaobaoGuestBean {

    public List<TaobaoGuesChildtBean> list;

    /**
     * One goods item. The numbers arrive as strings, so arithmetic on price, coupon or commission
     * needs parsing first and must handle null or non-numeric text.
     */
    public static class TaobaoGuesChildtBean {
        private String goods_id;
        private String pict_url;
        private String title;
        private String user_type;
        private String zk_final_price;
        private String coupon_amount;
        private String commission;
        private String volume;
        private String commission_rate;

        public String getGoods_id() {
            return goods_id;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public String getCommission() {
            return commission;
        }

        public String getVolume() {
            return volume;
        }

        public String getCommission_rate() {
            return commission_rate;
        }
    }
}
