/*
 * Holds a list of group entries, each with an id, title, description text and fee_user, all as
 * strings, as in the sample below.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class GroupListBean {

    /**
     * list : [{"id":"3","title":"大沙河1组视频群","exp":"群内关注精彩视频，远离低俗","fee_user":"5"}]
     */

    public List<Item> list;

    /**
     * A non-static inner class. In the sample, fee_user is "5", stored as text.
     */
    public class Item{
        /**
         * id : 3
         * title : 大沙河1组视频群
         * exp : 群内关注精彩视频，远离低俗
         * fee_user : 5
         */

        public String id;
        public String title;
        public String exp;
        public String fee_user;
    }
}
