/*
 * A product record whose fields follow the keys in the sample below. It is Serializable, so whole
 * instances can be put into a Bundle or Intent. In the sample, monthlySales and couponActiveId are
 * JSON numbers, but both are held as Strings here. In the sample, couponSpecialPrice 28.5 equals
 * commodityPrice 29.9 minus couponAmount 1.4. baoyou and sellingPoint are extra fields that the
 * sample does not include.
 */
package com.zalnovio.rongshi.bean;

import java.io.Serializable;

public class HaoDanBeankuaiqiang implements Serializable {
    /**
     * "commodityCode": "5737330",
     *             "commodityName": "妙飞帆【拍3赠2】A类宝宝拉拉裤婴儿超薄透气尿不湿拉拉裤干爽不刺激!",
     *             "supplierCode": "116750078",
     *             "commodityType": "0",
     *             "monthlySales": 7096,
     *             "commissionRate": "7.5",
     *             "commissionPrice": "1.12",
     *             "snPrice": "0.00",
     *             "saleStatus": "0",
     *             "priceTypeCode": 4,
     *             "priceType": "补贴价/抵扣价",
     *             "couponSpecialPrice": "28.5",//优惠券补贴/抵扣价
     *             "couponActiveId": 625864607761,
     *             "commodityPrice": "29.9",
     *             "picList": "http://img.example/29/model/5737330/4/550x.jpg",
     *             "imgVersion": 4,
     *             "pgPrice": "0.00",
     *             "pgActionId": 0,
     *             "pgNum": 0,
     *             "isOwnCommodity": 0,
     *             "couponPrice": "29.9",//优惠后价格
     *             "couponAmount": "1.4",//优惠券金额
     *             "activitySecretKey": "YOUR_ACTIVITY_SECRET_KEY",//淘口令
     *             "cmmdtyUrl": "https://uland.taobao.com/item/edetail?itemId=625864607761&currentCheckedSkuId=4231195682758"
     */
    public String commodityCode;
    public String commodityName;
    public String supplierCode;
    public String commodityType;
    public String monthlySales;//销量
    public String commissionRate;
    public String commissionPrice;
    public String snPrice;
    public String saleStatus;
    public String priceTypeCode;
    public String priceType;//补贴价/抵扣价
    public String couponSpecialPrice;
    public String commodityPrice;
    /**
     * In the sample, this is a single image URL rather than an array.
     */
    public String picList;
    public String imgVersion;
    public String pgPrice;
    public String pgActionId;
    public String pgNum;
    public String isOwnCommodity;
    public String couponPrice;
    /**
     * The sample value is larger than the int range, and storing it as a String keeps every digit.
     */
    public String couponActiveId;
    public String couponAmount;
    public String activitySecretKey;
    public String cmmdtyUrl;
    public String baoyou;
    public String sellingPoint;

}
