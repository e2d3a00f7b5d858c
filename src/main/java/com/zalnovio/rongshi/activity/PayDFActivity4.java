/*
 * Sends PayActivity's order request to the ManualRecharge createOrder endpoint; nothing else
 * changes.
 */
package com.zalnovio.rongshi.activity;

/** Pays for ManualRecharge items (the logic is PayActivity's). */
public class PayDFActivity4 extends PayActivity {

    @Override
    protected String getServer() {
        return "http://shop.example//app.php/ManualRecharge/createOrder";
    }
}
