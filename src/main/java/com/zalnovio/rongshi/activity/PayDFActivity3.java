/*
 * Sends PayActivity's order request to the ElectricityApebig createOrder endpoint; nothing else
 * changes.
 */
package com.zalnovio.rongshi.activity;

/** Pays for ElectricityApebig items (the logic is PayActivity's). */
public class PayDFActivity3 extends PayActivity {

    @Override
    protected String getServer() {
        return "http://api.example//app.php/ElectricityApebig/createOrder";
    }
}
