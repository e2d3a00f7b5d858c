/*
 * Points the shared OrderListActivity screen at the ElectricityApebig endpoints by returning their
 * base path.
 */
package com.zalnovio.rongshi.activity;

/** The ElectricityApebig orders (DFCZActivity3's list). */
public class DiFeilistActivity3 extends OrderListActivity {

    @Override
    protected String getServer() {
        return "http://api.example//app.php/ElectricityApebig/";
    }
}
