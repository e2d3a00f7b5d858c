/*
 * Reuses OrderListActivity's list-and-query screen, aimed at the TelBill endpoints through
 * getServer.
 */
package com.zalnovio.rongshi.activity;

/** The TelBill phone-bill orders (NewChoongzhiActivity's list). */
public class HuaFeilistActivity3 extends OrderListActivity {

    @Override
    protected String getServer() {
        return "http://shop.example//app.php/TelBill/";
    }
}
