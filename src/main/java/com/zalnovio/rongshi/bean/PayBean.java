/*
 * A selectable payment option with an id, a title, an int type and a local isChecked flag.
 * isChecked starts false and changes only through setChecked.
 */
package com.zalnovio.rongshi.bean;

public class PayBean {
    public String id;
    public String title;
    public int type;//1.微信 2.支付宝
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
