/*
 * Sends PayActivity's order request to the TelApe createOrder endpoint; nothing else changes.
 */
package com.zalnovio.rongshi.activity;

/** Pays for TelApe items (the logic is PayActivity's). */
public class PayActivity2 extends PayActivity {

    @Override
    protected String getServer() {
        return "http://api.example//app.php/TelApe/createOrder";
    }
}
