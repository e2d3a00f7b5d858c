/*
 * Sends PayActivity's order request to the ElectricityApe createOrder endpoint; nothing else
 * changes.
 */
package com.zalnovio.rongshi.activity;

/** Pays for ElectricityApe items (the logic is PayActivity's). */
public class PayDFActivity2 extends PayActivity {

    @Override
    protected String getServer() {
        return "https://shop.example//app.php/ElectricityApe/createOrder";
    }
}
