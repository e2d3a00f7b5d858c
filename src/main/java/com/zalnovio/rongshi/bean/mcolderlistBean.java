/*
 * Record of one entry with order, payment, recharge and location fields as Strings. Its list field
 * can nest further records of the same type, and extra_data is kept both as a raw String and as a
 * nested instance. Only toString has behaviour.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

public class mcolderlistBean {
   public List<mcolderlistBean> list;
    public String  id;
    public String  order_num;
    public String  user_id;
    public String  tel;
    public String  phone;
    public String  money;
    public String  fee;
    public String  point;
    public String  card_num;
    public String  create_time;
    public String  pay_method;
    public String  pay_time;
    public String  is_recharge;
    public String  recharge_msg;
    public String  recharge_account;
    public String  identity_last;
    public String  province;
    public String  city;
    public String  electricity_type;
    public String  operator_type;
    public String  name;
    public String  cat_name;
    /**
     * Typed as this same class, so it can carry a full nested record alongside the raw extra_data
     * String.
     */
    public mcolderlistBean extra_data_arr;

    public String  extra_data;

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null String field prints as null inside quotes: a
        // null id gives id='null'. The list field prints through List.toString, which calls
        // toString on each nested record.
        return "mcolderlistBean{" +
                "list=" + list +
                ", id='" + id + '\'' +
                ", order_num='" + order_num + '\'' +
                ", user_id='" + user_id + '\'' +
                ", tel='" + tel + '\'' +
                ", phone='" + phone + '\'' +
                ", money='" + money + '\'' +
                ", fee='" + fee + '\'' +
                ", point='" + point + '\'' +
                ", card_num='" + card_num + '\'' +
                ", create_time='" + create_time + '\'' +
                ", pay_method='" + pay_method + '\'' +
                ", pay_time='" + pay_time + '\'' +
                ", is_recharge='" + is_recharge + '\'' +
                ", recharge_msg='" + recharge_msg + '\'' +
                ", recharge_account='" + recharge_account + '\'' +
                ", identity_last='" + identity_last + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", electricity_type='" + electricity_type + '\'' +
                ", operator_type='" + operator_type + '\'' +
                ", name='" + name + '\'' +
                ", cat_name='" + cat_name + '\'' +
                ", extra_data='" + extra_data + '\'' +
                '}';
    }

    public class extra_data_arr{

    }
}
