/*
 * Covers the pay screens' confirm button against the test backend. The screen shows the amount and
 * account taken from its extras. Confirm creates an order in the backend, then reports the payment
 * outcome set through PayTask.setResultStatus. That status is static and shared, so the test that
 * changes it restores it in a finally block. Refused confirms leave the order count unchanged.
 */
package com.zalnovio.rongshi.activity;

import static com.zalnovio.rongshi.activity.OrderListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;

import org.junit.Test;

public class PayActivityTest extends ServerTest {

    private JsonArray orders() {
        return backend.db.getAsJsonArray("orders");
    }

    @Test
    public void confirmCreatesTheUnpaidOrderFromTheCatalogueAndSaysItIsUnpaid() {
        login();
        // The count before confirm is also the index where the new order lands.
        int before = orders().size();
        PayDFActivity activity = start(PayDFActivity.class, new Intent().putExtra("id", "EBG100").putExtra("money", "1.00")
                .putExtra("recharge_account", "0300123456").putExtra("electricity_type", "住宅")
                .putExtra("province", "广东省").putExtra("city", "广州市").putExtra("shenfenID", "12345X"));
        assertEquals("¥1.00", text(activity, R.id.tv_money));
        assertEquals("充值账号：0300123456", text(activity, R.id.tv_account));
        activity.findViewById(R.id.btn_pay).performClick();
        until(() -> toast() != null);
        assertEquals("支付未完成", toast());
        assertFalse(activity.isFinishing());
        assertEquals(before + 1, orders().size());
        JsonObject order = orders().get(before).getAsJsonObject();
        // Each expected field is "key=value"; the split limit of -1 makes "pay_time=" yield an
        // empty value instead of a single element.
        for (String field : new String[] {"recharge=ElectricityBill", "phone=13800138000", "money=100", "fee=98.80",
                "name=国网电费100元", "recharge_account=0300123456", "province=广东省", "city=广州市", "electricity_type=住宅",
                "identity_last=12345X", "pay_time=", "is_recharge=N"}) {
            String[] pair = field.split("=", -1);
            assertEquals(field, pair[1], order.get(pair[0]).getAsString());
        }
    }

    @Test
    public void aPaidAnswerSaysPaidAndCloses() {
        login();
        PayActivity2 activity = start(PayActivity2.class,
                new Intent().putExtra("id", "TAYD100").putExtra("money", "98.00").putExtra("phone", "13911112222"));
        assertEquals("充值账号：13911112222", text(activity, R.id.tv_account));
        // The status is changed only for this confirm and restored in finally, so a failed wait
        // cannot leave later tests with it.
        PayTask.setResultStatus("9000");
        try {
            activity.findViewById(R.id.btn_pay).performClick();
            until(activity::isFinishing);
        } finally {
            PayTask.setResultStatus("6001");
        }
        assertEquals("支付成功", toast());
    }

    @Test
    public void anUnknownItemOrAnEmptyAccountIsRefusedWithTheServersMessage() {
        login();
        int before = orders().size();
        // An unknown item id is refused with the server's message, and no order is added.
        PayActivity activity = start(PayActivity.class, new Intent().putExtra("id", "NOPE").putExtra("money", "1"));
        assertEquals("充值账号：13800138000", text(activity, R.id.tv_account));
        activity.findViewById(R.id.btn_pay).performClick();
        until(() -> toast() != null);
        assertEquals("充值项目不存在", toast());
        assertEquals(before, orders().size());

        // An empty phone extra shows an empty account. Confirm is then refused with the account
        // toast, still without adding an order.
        PayActivity2 erased = start(PayActivity2.class, new Intent().putExtra("id", "TAYD100").putExtra("money", "98.00").putExtra("phone", ""));
        assertEquals("充值账号：", text(erased, R.id.tv_account));
        erased.findViewById(R.id.btn_pay).performClick();
        until(() -> "请输入充值账号".equals(toast()));
        assertEquals(before, orders().size());
    }
}
