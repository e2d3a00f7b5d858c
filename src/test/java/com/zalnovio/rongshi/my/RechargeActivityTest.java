/*
 * Checks the fee lists of the two phone-recharge screens, RechargeActivity2 and RechargeActivity3,
 * opened through NewChoongzhiActivityTest.launch by their menu title. rows renders every row as
 * one string, so a single compare covers the amounts, the prices, which row is checked and each
 * row's background. tap selects a row the way a user would, and after each tap exactly one row
 * must be checked.
 */
package com.zalnovio.rongshi.my;

import static com.zalnovio.rongshi.activity.NewChoongzhiActivityTest.launch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;

import org.junit.Test;

public class RechargeActivityTest extends ServerTest {

    /** The rows as the list draws them: "amount price [x]", the checked one marked. */
    private static String rows(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_fee);
        // Waits until the adapter has rows; getCount reads the adapter, not the laid-out children.
        until(() -> list.getCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so rows off screen
            // are read from the adapter's current state too.
            View row = list.getAdapter().getView(i, null, list);
            // The last row must use icon_gray_fee3 and every other row icon_gray_fee. With three
            // rows, rows 0 and 1 get icon_gray_fee and row 2 gets icon_gray_fee3. Comparing
            // constant states checks the drawable resource without comparing pixels.
            Drawable background = activity.getDrawable(i == list.getCount() - 1 ? R.mipmap.icon_gray_fee3 : R.mipmap.icon_gray_fee);
            assertEquals(background.getConstantState(), row.findViewById(R.id.ll_head).getBackground().getConstantState());
            // Each row becomes title, a space, the second title, " [x]" if its box is ticked, then
            // ';'. For example: "50元 优惠价 34.38 [x];".
            shown.append(((TextView) row.findViewById(R.id.tv_title)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_title2)).getText())
                    .append(((CheckBox) row.findViewById(R.id.rb_one)).isChecked() ? " [x]" : "").append(';');
        }
        return shown.toString();
    }

    /**
     * Clicks by position with a null view, through the list's item-click listener.
     */
    private static void tap(Activity activity, int position) {
        ((ListView) activity.findViewById(R.id.lv_fee)).performItemClick(null, position, position);
    }

    @Test
    public void pointsRechargeShowsPointPricesAndATapChecksOneRow() {
        login();
        RechargeActivity2 activity = launch("积分话费充值", RechargeActivity2.class);
        assertEquals("积分话费充值", ((TextView) activity.findViewById(R.id.tv_title)).getText());
        assertEquals("100元 优惠价 69.38;50元 优惠价 34.38;200元 优惠价 137.94;", rows(activity));
        // Tapping row 1 and then row 2 must move the tick rather than add a second one.
        tap(activity, 1);
        assertEquals("100元 优惠价 69.38;50元 优惠价 34.38 [x];200元 优惠价 137.94;", rows(activity));
        tap(activity, 2);
        assertEquals("100元 优惠价 69.38;50元 优惠价 34.38;200元 优惠价 137.94 [x];", rows(activity));
    }

    @Test
    public void discountRechargeShowsFeePricesAndATapChecksOneRow() {
        login();
        RechargeActivity3 activity = launch("优惠话费充值", RechargeActivity3.class);
        assertEquals("300元 优惠价 295.60;50元 优惠价 49.02;", rows(activity));
        tap(activity, 0);
        assertEquals("300元 优惠价 295.60 [x];50元 优惠价 49.02;", rows(activity));
    }

    @Test
    public void withoutLoginTheFeeListSaysSo() {
        // Started without logging in, so the fee-list request is refused and its message is
        // toasted.
        start(RechargeActivity2.class);
        until(() -> toast() != null);
        assertEquals("请先登录", toast());
    }
}
