/*
 * Serializable record of money, fee and point Strings whose list field nests more records of the
 * same type, so one instance can wrap many.
 */
package com.zalnovio.rongshi.bean;

import java.io.Serializable;
import java.util.List;

public class XiaoquListBean  implements Serializable {
    public String eq_id;
    public String id;
    public String money;
    public String fee;
    public String point;
    public List<XiaoquListBean> list;
    public String is_show;
    public String create_time;
}
