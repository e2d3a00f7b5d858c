/*
 * Holds moduleList, a list of items whose every field is kept as a String, including flags such as
 * is_vip and is_index_show.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class SetBean {


    public List<Item> moduleList;

    public class Item {

        public String id;
        public String name;
        public String icon;
        public String type;
        public String is_vip;
        public String is_index_show;
        public String url;
        public String href;

    }

}
