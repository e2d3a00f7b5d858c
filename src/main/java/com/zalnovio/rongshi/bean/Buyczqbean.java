/*
 * Public string fields for a payment amount, merchant, top flag, denomination and card category,
 * with no logic.
 */
package com.zalnovio.rongshi.bean;

public class Buyczqbean {

    public String payment_money;
    public String merchant_id;
    public String is_top;
    public String denomination;
    public String card_cat_id;
    public String cat_name;
}
