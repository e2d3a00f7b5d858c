/*
 * Reuses OrderListActivity for ElectricityBill orders; getOrderList and queryOrder are appended to
 * the path returned here.
 */
package com.zalnovio.rongshi.activity;

/** The ElectricityBill orders (DFCZActivity's list; rows with the electricity type). */
public class HuaFeilistActivity4 extends OrderListActivity {

    @Override
    protected String getServer() {
        return "http://api.example//app.php/ElectricityBill/";
    }
}
