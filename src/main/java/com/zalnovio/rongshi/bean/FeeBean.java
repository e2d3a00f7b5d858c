/*
 * Holds a list of FeesBean options parsed from the response shown below. Each option carries fee,
 * money, id, title and point as strings. Each option also carries an isChecked flag that the
 * response does not contain, which keeps a UI selection on the object itself.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class FeeBean {
    /**
     * list : [{"fee":0.88,"money":99.12,"id":"JKUNICOM100","title":"联通100元","point":69.384},{"fee":0.88,"money":49.12,"id":"JKUNICOM50","title":"联通50元","point":34.384},{"fee":8.8,"money":491.2,"id":"JKMOBILE500","title":"移动500元","point":343.84},{"fee":4.4,"money":245.6,"id":"JKMOBILE300","title":"移动300元","point":171.92},{"fee":2.95,"money":147.05,"id":"JKTELECOM200","title":"电信200元","point":103.135},{"fee":0.98,"money":49.02,"id":"JKTELECOM50","title":"电信50元","point":34.342}]
     * type : 0
     */

    public List<FeesBean> list;

    public static class FeesBean {
        /**
         * fee : 0.88
         * money : 99.12
         * id : JKUNICOM100
         * title : 联通100元
         * point : 69.384
         */

        public String fee;
        public String money;
        /**
         * If the source never sets id, it stays "11" rather than null.
         */
        public String id="11";
        public String title;
        public String point;
        /**
         * Only local selection state. It starts false and changes only through setChecked.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
