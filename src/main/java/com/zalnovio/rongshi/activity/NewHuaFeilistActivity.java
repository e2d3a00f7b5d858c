/*
 * Gives OrderListActivity the TelApe base path, which is the only thing that differs from the
 * other order lists.
 */
package com.zalnovio.rongshi.activity;

/** The TelApe phone-bill orders (NewChoongzhiActivity2's list). */
public class NewHuaFeilistActivity extends OrderListActivity {

    @Override
    protected String getServer() {
        return "http://api.example//app.php/TelApe/";
    }
}
