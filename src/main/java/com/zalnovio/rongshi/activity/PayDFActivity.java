/*
 * Sends PayActivity's order request to the ElectricityBill createOrder endpoint; nothing else
 * changes.
 */
package com.zalnovio.rongshi.activity;

/** Pays for ElectricityBill items (the logic is PayActivity's). */
public class PayDFActivity extends PayActivity {

    @Override
    protected String getServer() {
        return "http://api.example//app.php/ElectricityBill/createOrder";
    }
}
