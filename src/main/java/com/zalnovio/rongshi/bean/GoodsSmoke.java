/*
 * Wraps a list of Item entries matching the sample below. phone and avatar also exist on Item,
 * though the sample does not include them.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class GoodsSmoke {

    /**
     * list : [{"action":1,"action_id":4,"smoke":140,"time":"01:07"}]
     */

    public List<Item> list;

    /**
     * A non-static inner class, so each Item is tied to a GoodsSmoke instance. The sample's
     * numbers, such as smoke 140, are kept as strings.
     */
    public class Item{
        /**
         * action : 1
         * action_id : 4
         * smoke : 140
         * time : 01:07
         */

        public String action;
        public String action_id;
        public String phone;
        public String smoke;
        public String time;
        public String avatar;
    }
}
