/*
 * A flat record of one fuel order: who placed it, its status, times, amounts, pump and oil
 * details, prices and payment identifiers. Every field is a public String, so money, litre and
 * time values must be parsed before any arithmetic or comparison.
 */
package com.zalnovio.rongshi.bean;

public class Jiayouorderbean {

    public String phone;
    public String orderSource;
    public String orderStatusName;
    public String orderTime;
    public String couponMoney;
    public String amountDiscounts;
    public String amountGun;
    /**
     * This is one of three amount fields. The others are amountGun and amountDiscounts. Nothing
     * here ties them together, so any relation between them comes from the source.
     */
    public String amountPay;
    public String refundTime;
    public String payType;
    public String payTime;
    public String litre;
    public String couponCode;//卡号
    public String couponId;
    public String gasName;
    public String province;
    public String city;
    public String county;
    public String gunNo;
    public String oilNo;
    public String priceGun;
    public String priceUnit;
    public String priceOfficial;
    public String qrCode4PetroChina;
    public String orderId;
    public String paySn;//支付单号
}
