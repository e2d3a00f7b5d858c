/*
 * Sends PayActivity's order request to the PointRecharge createOrder endpoint; nothing else
 * changes.
 */
package com.zalnovio.rongshi.activity;

/** Pays for PointRecharge items (the logic is PayActivity's). */
public class PayDFActivity5 extends PayActivity {

    @Override
    protected String getServer() {
        return "http://shop.example//app.php/PointRecharge/createOrder";
    }
}
