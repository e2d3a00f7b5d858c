/*
 * Mirrors a three-level response: a platformType and a list of stations, each station with a list
 * of oil prices, and each oil price with a list of pump numbers. Each level is a non-static inner
 * class of the one above it. The sample's numeric prices are held as strings.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class Jymsgbean {


    /**
     * platformType : 1
     * list : [{"gasId":"137601010","gasName":"汇加油(云狮世纪大厦店)","oilPriceList":[{"oilName":"92#","oilNo":"A60675","oilType":"92","priceGun":6.71,"priceOfficial":6.61,"priceYfq":6.71,"gunNos":[{"gunNo":"21"},{"gunNo":"22"},{"gunNo":"23"},{"gunNo":"24"}]},{"oilName":"95#","oilNo":"C52947","oilType":"95","priceGun":7.15,"priceOfficial":7.04,"priceYfq":7.15,"gunNos":[{"gunNo":"31"},{"gunNo":"32"},{"gunNo":"33"},{"gunNo":"34"}]},{"oilName":"0#","oilNo":"B58826","oilType":"0","priceGun":5.36,"priceOfficial":5.28,"priceYfq":5.36,"gunNos":[{"gunNo":"11"},{"gunNo":"12"},{"gunNo":"13"},{"gunNo":"14"}]}]}]
     */

    public String platformType;
    /**
     * Each Item is one station from the sample, identified by gasId and gasName.
     */
    public List<Item> list;

    public class Item {
        /**
         * gasId : 137601010
         * gasName : 汇加油(云狮世纪大厦店)
         * oilPriceList : [{"oilName":"92#","oilNo":"A60675","oilType":"92","priceGun":6.71,"priceOfficial":6.61,"priceYfq":6.71,"gunNos":[{"gunNo":"21"},{"gunNo":"22"},{"gunNo":"23"},{"gunNo":"24"}]},{"oilName":"95#","oilNo":"C52947","oilType":"95","priceGun":7.15,"priceOfficial":7.04,"priceYfq":7.15,"gunNos":[{"gunNo":"31"},{"gunNo":"32"},{"gunNo":"33"},{"gunNo":"34"}]},{"oilName":"0#","oilNo":"B58826","oilType":"0","priceGun":5.36,"priceOfficial":5.28,"priceYfq":5.36,"gunNos":[{"gunNo":"11"},{"gunNo":"12"},{"gunNo":"13"},{"gunNo":"14"}]}]
         */

        public String gasId;
        public String gasName;
        /**
         * The field and its element class share the name oilPriceList, so inside Item the type
         * name and the field name are the same word.
         */
        public List<oilPriceList> oilPriceList;

        /**
         * One oil grade at a station. In the sample, the 92# entry lists priceGun 6.71,
         * priceOfficial 6.61 and priceYfq 6.71.
         */
        public class oilPriceList {
            /**
             * oilName : 92#
             * oilNo : A60675
             * oilType : 92
             * priceGun : 6.71
             * priceOfficial : 6.61
             * priceYfq : 6.71
             * gunNos : [{"gunNo":"21"},{"gunNo":"22"},{"gunNo":"23"},{"gunNo":"24"}]
             */

            public String oilName;
            public String oilNo;
            public String oilType;
            public String priceGun;
            public String priceOfficial;
            public String priceYfq;
            /**
             * Lists the pump numbers that dispense this oil. In the sample, the 92# entry has
             * four: 21 to 24.
             */
            public List<gunNos> gunNos;

            /**
             * Wraps a single gunNo string, so each pump number in the sample becomes one object.
             */
            public class gunNos {
                /**
                 * gunNo : 21
                 */

                public String gunNo;
            }
        }
    }
}
