/*
 * Types a phone and password into the login screen and clicks login, then checks the toasts, the
 * stored token and rate, the cached user and which screen starts next. Empty fields are refused
 * before any request is sent, so those toasts are read at once, while server replies are awaited.
 * The launcher's own check is covered too: it shows its list when a token is stored and hands over
 * to the login screen when there is none.
 */
package com.zalnovio.rongshi.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.zalnovio.rongshi.CaiNiaoApplication;
import com.zalnovio.rongshi.MainActivity;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.common.SPUtils;

import org.junit.Test;

public class WelActivityTest extends ServerTest {

    private WelActivity login(String phone, String password) {
        WelActivity activity = start(WelActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        WelActivity activity = login("13800138000", "000000");
        until(() -> toast() != null);
        assertEquals("手机号或密码错误", toast());
        // A refused login stores no token, so the default value comes back.
        assertEquals("", SPUtils.getStringData(activity, "token", ""));
    }

    @Test
    public void emptyFieldsAreRefused() {
        login("", "123456");
        // No wait is needed because the refusal happens on the click itself.
        assertEquals("请输入手机号", toast());
        login("13800138000", "");
        assertEquals("请输入密码", toast());
    }

    @Test
    public void loginStoresTokenRateAndUserThenMainShowsItsList() {
        WelActivity activity = login("13800138000", "123456");
        // The login screen closes itself once the reply is handled, which marks the end of the
        // request.
        until(activity::isFinishing);
        assertFalse(SPUtils.getStringData(activity, "token", "").isEmpty());
        // This is the same rate, 2000, that appears in the estimate worked out in the search test.
        assertEquals(2000, SPUtils.getIntData(activity, "rate", 0));
        assertEquals("13800138000", CaiNiaoApplication.getUserInfoBean().user_msg.phone);
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());

        MainActivity main = start(MainActivity.class);
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lv_main).getVisibility());
    }

    @Test
    public void mainOpensTheLoginWithoutAToken() {
        MainActivity main = start(MainActivity.class);
        assertTrue(main.isFinishing());
        assertEquals(WelActivity.class.getName(), next(main).getComponent().getClassName());
        // No user is cached when nobody has logged in.
        assertNull(CaiNiaoApplication.getUserInfoBean());
    }
}
