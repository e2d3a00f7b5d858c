/*
 * Holds a list of message entries. Each Item carries post data, poster contact and profile fields,
 * region codes, review flags and payment fields. Item is Serializable and is a non-static inner
 * class of MessageListBean. The trailing comments show sample values, most of them strings, though
 * have_img, admin_id and check_time appear as numbers.
 */
package com.zalnovio.rongshi.bean;

import java.io.Serializable;
import java.util.List;

public class MessageListBean {

    public List<Item> list;

    public class Item implements Serializable {
        public String clicknum;
        public String id;
        public String cat_id;
        public String title;
        public String is_show;
        public String is_top;
        public String img_arr;
        public String pubtime;
        public String comment_id;
        /**
         * address and wx both appear as empty strings in the samples, so check for empty as well
         * as null.
         */
        public String address;//":"",
        public String contacter;//":"1",
        public String phone;
        public String wx;//":"",
        public String info_id;//":"6",
        public String user_id;//":"5",
        public String content;//":"哦哟哟哟",
        public String comment_time;//":"1544513013",
        public String avatar;//":"",
        public String nickname;
        public String sort;//":"111",
        public String city;//":"130926",
        public String county;//":"13000650443",
        public String province;//":"50",
        /**
         * Two comma-separated coordinates in one string, as in the sample. Split it before using
         * the values as numbers.
         */
        public String lng_lat;//":"39.914850,116.403970",
        public String have_img;//":1,
        public String admin_id;//":0,
        public String check_time;//":0,
        public String img;//":"",
        public String cat_name;//":"",
        /**
         * The sample stores this flag as the text "1". A readable form is kept separately in
         * is_check_zh.
         */
        public String is_check;//":"1"
        public String is_check_zh;
        public String is_pay;
        public String order_id;

    }
}
