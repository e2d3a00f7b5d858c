/*
 * Matches the nested response in the sample below. The outer object's list holds groups, and each
 * group has its own type and list of entries. Because list is typed as DFBean, one class describes
 * both levels. item is a separate list of DFBeans that starts empty.
 */
package com.zalnovio.rongshi.bean;

import java.util.ArrayList;
import java.util.List;

public class DFBean {
    /**
     * describe : 请输入充值金额对应号段的充值
     * type : 0
     * list : [{"type":3,"list":[{"id":"JKUNICOM200","name":"200元","fee":0.88,"money":199.12},{"id":"JKUNICOM100","name":"100元","fee":0.88,"money":99.12},{"id":"JKUNICOM50","name":"50元","fee":0.88,"money":49.12},{"id":"JKMOBILE1000","name":"1000元","fee":8.8,"money":991.2},{"id":"JKMOBILE500","name":"500元","fee":4.4,"money":495.6},{"id":"JKTELECOM300","name":"300元","fee":2.97,"money":297.03},{"id":"JKTELECOM200","name":"200元","fee":1.98,"money":198.02},{"id":"JKMOBILE300","name":"300元","fee":2.64,"money":297.36},{"id":"JKMOBILE200","name":"200元","fee":1.76,"money":198.24},{"id":"JKMOBILE100","name":"100元","fee":0.88,"money":99.12},{"id":"JKTELECOM100","name":"100元","fee":0.99,"money":99.01},{"id":"JKTELECOM50","name":"50元","fee":0.99,"money":49.01},{"id":"JKMOBILE50","name":"50元","fee":0.88,"money":49.12}]}]
     * operator_type : 广东广州
     */

    public String describe;
    public String type;
    public String operator_type;
    /**
     * This list is typed as DFBean itself, so the same class is reused for each nested level.
     */
    public List<DFBean> list;
    /**
     * Starts as an empty ArrayList, so reading it yields null only if something later assigns
     * null.
     */
    public List<DFBeans> item=new ArrayList<>();


    /**
     * A non-static inner class, so each instance is tied to an enclosing DFBean. In the sample,
     * money plus fee equals the amount in name, for example 199.12 + 0.88 = 200.
     */
    public  class DFBeans{
        public String id;
        public String name;
        public String fee;
        public String money;
    }
}
