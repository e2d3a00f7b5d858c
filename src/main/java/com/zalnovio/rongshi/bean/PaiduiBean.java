/*
 * One class serves as both the response wrapper and each entry, because list holds further
 * PaiduiBean objects. In the sample, price 100, return_price 20 and ranking 1 are all stored as
 * strings.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class PaiduiBean {
        /**
         * id : 84
         * price : 100
         * return_price : 20
         * ranking : 1
         */
        public String id;
        public String phone;
        public String user_name;
        public String price;
        public String return_price;
        public String ranking;
        /**
         * A string flag. No comparison for it appears in this class.
         */
        public String is_owner;
        public List<PaiduiBean> list;
}
