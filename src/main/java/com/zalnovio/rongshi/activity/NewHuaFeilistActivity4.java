/*
 * Aims the shared order list at the PointRecharge endpoints; getOrderList and queryOrder are
 * appended to this path.
 */
package com.zalnovio.rongshi.activity;

/** The PointRecharge orders (PayDFActivity5's), rows with their 积分. */
public class NewHuaFeilistActivity4 extends OrderListActivity {

    @Override
    protected String getServer() {
        return "http://shop.example//app.php/PointRecharge/";
    }
}
