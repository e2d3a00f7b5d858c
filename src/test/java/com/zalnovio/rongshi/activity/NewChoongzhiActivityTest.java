/*
 * Exercises the phone-bill recharge screens and the catalogue adapters behind them against the
 * test backend. Each test logs in and opens a screen through the launcher list or directly. It
 * waits for the screen's replies by counting the log lines the screen writes, then checks rows,
 * banners and dialogs, and which screen each tap opens with which extras. Helpers turn an outgoing
 * intent into one comparable string, read a row's detail dialog, and list or fill the fields of
 * the add-information dialog. Constants.Phone and Phone3 are static and outlive a test, so they
 * are cleared before each one.
 */
package com.zalnovio.rongshi.activity;

import static com.zalnovio.rongshi.activity.DFCZActivityTest.amount;
import static com.zalnovio.rongshi.activity.DFCZActivityTest.click;
import static com.zalnovio.rongshi.activity.DFCZActivityTest.list;
import static com.zalnovio.rongshi.activity.OrderListTest.row;
import static com.zalnovio.rongshi.activity.OrderListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnovio.rongshi.CaiNiaoApplication;
import com.zalnovio.rongshi.MainActivity;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.adapter.DialogssAdapter;
import com.zalnovio.rongshi.adapter.TelBillAdapters;
import com.zalnovio.rongshi.adapter.TelBillAdapters4;
import com.zalnovio.rongshi.bean.TelBillBean;
import com.zalnovio.rongshi.bean.UserInfoBean;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.config.Constants;

import java.lang.reflect.Type;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class NewChoongzhiActivityTest extends ServerTest {

    @Before
    public void clearPhones() {
        // A Phone3 left set by one test would let the next confirm the add-information form
        // instead of getting the missing-account toast checked below.
        Constants.Phone = Constants.Phone3 = "";
    }

    /** Opens the launcher entry with that title (the user is logged in). */
    public static <T extends Activity> T launch(String title, Class<T> screen) {
        MainActivity main = start(MainActivity.class);
        ListView list = main.findViewById(R.id.lv_main);
        // Every entry whose item equals the title is clicked, so the list items must be the title
        // strings themselves.
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // The screen is started from the intent the click produced, so it gets whatever extras the
        // launcher entry put there.
        return start(screen, next(main));
    }

    /** Waits until the screen has handled `count` amount-group replies (it logs each under `tag`). */
    private static void lists(String tag, int count) {
        until(() -> ShadowLog.getLogsForTag(tag).size() == count);
    }

    /** The screen the activity opened and the extras it handed over. */
    private static String opened(Activity activity, String... keys) {
        Intent intent = next(activity);
        // Keeps only the simple class name, e.g. "com.a.PayActivity" becomes "PayActivity", then
        // appends each extra in the order of the keys; a missing extra appends "null".
        StringBuilder shown = new StringBuilder(intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        for (String key : keys) {
            shown.append(' ').append(intent.getStringExtra(key));
        }
        return shown.toString();
    }

    /**
     * Resets the dialog record first so the latest dialog is the one this tap opened; the message
     * is trimmed, so a blank description compares as "".
     */
    private static String detail(RecyclerView groups, int group) {
        ShadowAlertDialog.reset();
        row(groups, group, group).findViewById(R.id.detail).performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().trim();
    }

    @Test
    public void regionalBillShowsTheOperatorsGroupsBannersAndArticleAndPaysAnAmount() {
        login();
        NewChoongzhiActivity activity = launch("区域话费", NewChoongzhiActivity.class);
        // The tag must match exactly: this screen logs under "ssonSuccess: " with a trailing
        // space, and the agent screen logs under "ssonSuccess:" without one.
        lists("ssonSuccess: ", 3);
        assertEquals("区域话费 查看订单 13800138000", activity.tvTitle.getText() + " " + activity.tvRight.getText() + " "
                + activity.phone.getText());
        assertTrue(activity.yidong.isChecked());
        // Mobile is checked by default, so only its group list is visible.
        assertEquals(View.VISIBLE + " " + View.GONE, activity.recharge_recy1.getVisibility() + " " + activity.recharge_recy3.getVisibility());
        assertEquals("移动快充 移动慢充", text(row(activity.recharge_recy1, 1, 0), R.id.text_name) + " "
                + text(row(activity.recharge_recy1, 1, 1), R.id.text_name));
        // Amount cell 1 of group 0: a face value of 100 sold at 99.00.
        View cell = amount(activity.recharge_recy1, 0, 1);
        assertEquals("100元 售价：99.00元", text(cell, R.id.price) + " " + text(cell, R.id.pay_price));
        // Banners and the article arrive apart from the groups, so they are awaited on their own.
        until(() -> activity.mainBanner.getChildCount() == 2 && activity.context.length() > 0);
        assertEquals("话费一般10分钟内到账，高峰期可能延迟。", activity.context.getText().toString().trim());

        // The second banner opens no screen; the first opens a web page with its title and url as
        // extras.
        activity.mainBanner.getChildAt(1).performClick();
        assertNull(next(activity));
        activity.mainBanner.getChildAt(0).performClick();
        assertEquals("WebViewActivity 话费特惠 http://page.example/telbill", opened(activity, "title", "url"));
        // An amount tap goes straight to payment with the item id and the sale price, not the face
        // value.
        cell.performClick();
        assertEquals("PayActivity TBYD100 99.00", opened(activity, "id", "money"));
        assertEquals("移动话费快充，10分钟内到账", detail(activity.recharge_recy1, 0));
        assertEquals("", detail(activity.recharge_recy1, 1));

        // Switching operator swaps the visible list. Loading the new operator's groups makes the
        // fourth logged reply awaited below.
        activity.liantong.performClick();
        assertEquals(View.GONE + " " + View.VISIBLE, activity.recharge_recy1.getVisibility() + " " + activity.recharge_recy2.getVisibility());
        assertEquals("联通快充", text(row(activity.recharge_recy2, 0, 0), R.id.text_name));
        lists("ssonSuccess: ", 4);
        click(activity.tvRight);
        assertEquals(HuaFeilistActivity3.class.getName(), next(activity).getComponent().getClassName());
        click(activity.tvLeft);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agentRechargePaysForTheShownPhoneOrAnEditedOne() {
        login();
        NewChoongzhiActivity2 activity = launch("话费代充", NewChoongzhiActivity2.class);
        lists("ssonSuccess:", 3);
        assertEquals("话费代充 13800138000", activity.tvTitle.getText() + " " + activity.phone.getText());
        assertTrue(activity.yidong.isChecked());
        View cell = amount(activity.recharge_recy1, 0, 0);
        cell.performClick();
        // The phone extra is read from the field at tap time, so editing the field changes the
        // next payment intent without reopening the screen.
        assertEquals("PayActivity2 TAYD100 98.00 13800138000", opened(activity, "id", "money", "phone"));
        activity.phone.setText("13911112222");
        cell.performClick();
        assertEquals("PayActivity2 TAYD100 98.00 13911112222", opened(activity, "id", "money", "phone"));

        until(() -> activity.mainBanner.getChildCount() == 1 && activity.context.length() > 0);
        activity.mainBanner.getChildAt(0).performClick();
        assertEquals("WebViewActivity 代充活动 http://page.example/telape", opened(activity, "title", "url"));
        click(activity.tvRight);
        assertEquals(NewHuaFeilistActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void anUnknownNumberAndAStaleLoginAreToldToTheUser() {
        login();
        UserInfoBean user = CaiNiaoApplication.getUserInfoBean();
        // The user gets a number the screen cannot map to an operator, and a token the backend
        // refuses. Each failure produces its own toast.
        user.user_msg.phone = "12000000000";
        CaiNiaoApplication.setUserInfoBean(user);
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "stale");
        NewChoongzhiActivity activity = start(NewChoongzhiActivity.class);
        // The two toasts must not stop the banners and article from loading.
        until(() -> ShadowToast.shownToastCount() == 2 && activity.mainBanner.getChildCount() == 2 && activity.context.length() > 0);
        assertTrue(ShadowToast.showedToast("无法识别该号码的运营商"));
        assertTrue(ShadowToast.showedToast("请先登录"));
    }

    /**
     * Gson needs a TypeToken here because a plain List class loses its element type.
     */
    private static final Type GROUPS = new TypeToken<List<TelBillBean>>() { }.getType();

    private <T> T catalogue(String recharge, Type type) {
        // Reads catalogues.<recharge> from the backend store, so adapters get the same data the
        // server would answer with.
        return new Gson().fromJson(backend.db.getAsJsonObject("catalogues").get(recharge), type);
    }

    /**
     * Taps the first amount of a group. The title is checked here, so a tap that opens a different
     * dialog fails at once.
     */
    private static AlertDialog tap(RecyclerView groups, int group) {
        ShadowAlertDialog.reset();
        amount(groups, group, 0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("添加充值信息", shadowOf(dialog).getTitle());
        return dialog;
    }

    /**
     * FIELDS and TITLES are parallel arrays: index i pairs an edit field with its label, for at
     * most five fields.
     */
    private static final int[] FIELDS = {R.id.edit_id, R.id.edit_id2, R.id.edit_id3, R.id.edit_id4, R.id.edit_id5};
    private static final int[] TITLES = {R.id.text_title, R.id.text_title2, R.id.text_title3, R.id.text_title4, R.id.text_title5};

    /** Each shown field as "label: hint", or fills the shown fields with the values and confirms. */
    private static String fields(AlertDialog dialog, String... values) {
        View form = shadowOf(dialog).getView();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < FIELDS.length; i++) {
            EditText field = form.findViewById(FIELDS[i]);
            // A field counts as shown when its parent row is visible. Values are indexed by field
            // position, not by how many shown fields came before. With no values, every shown
            // field is left empty.
            if (((View) field.getParent()).getVisibility() == View.VISIBLE) {
                shown.append(text(form, TITLES[i])).append(field.getHint()).append(';');
                field.setText(i < values.length ? values[i] : "");
            }
        }
        // Confirms even with empty fields, so the caller can check the validation toast.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return shown.toString();
    }

    @Test
    public void telBillAdaptersAskForEachLabelThenTheAccountThenPay() {
        login();
        MainActivity host = start(MainActivity.class);
        RecyclerView groups = list(host, new TelBillAdapters(host, catalogue("ManualRecharge", GROUPS)));
        // Waits for at least five groups and checks the name of the last one.
        assertEquals("燃气缴费（1-3个工作日）", text(row(groups, 4, 4), R.id.text_name));
        // One label list per group, holding two, one, three, four and five fields in group order.
        String[][] labels = {{"卡号", "姓名"}, {"会员账号"}, {"游戏账号", "区服", "角色名"}, {"宽带账号", "姓名", "地区", "联系电话"},
                {"燃气户号", "姓名", "地区", "联系电话", "身份证号"}};
        for (int group = 0; group < labels.length; group++) {
            StringBuilder expected = new StringBuilder();
            for (String label : labels[group]) {
                // For group 1 this builds "会员账号: 请输入会员账号;".
                expected.append(label).append(": 请输入").append(label).append(';');
            }
            assertEquals(expected.toString(), fields(tap(groups, group)));
            // Confirming with every field empty is refused with a toast that names the first
            // field; the trailing space is part of the toast.
            assertEquals("请输入" + labels[group][0] + " ", ShadowToast.getTextOfLatestToast());
        }
        fields(tap(groups, 4), "0101", "张三", "广州", "13900000000", "440101199001011234");
        // All fields are filled, but Phone3 is empty, so the form is refused for the missing
        // account and no screen opens.
        assertEquals("请输入充值账户", toast());
        assertNull(next(host));
        // With Phone3 set, the same form opens PayDFActivity4. Phone3 is the account, and the five
        // values go out as extra_data through extra_data5.
        Constants.Phone3 = "13800138000";
        fields(tap(groups, 4), "0101", "张三", "广州", "13900000000", "440101199001011234");
        assertEquals("PayDFActivity4 MRR100 99.50 13800138000 0101 张三 广州 13900000000 440101199001011234",
                opened(host, "id", "money", "recharge_account", "extra_data", "extra_data2", "extra_data3", "extra_data4", "extra_data5"));

        // The points adapter additionally passes the points value as the jinfen extra, seen as 10
        // below.
        RecyclerView points = list(host, new TelBillAdapters4(host, catalogue("PointRecharge", GROUPS)));
        assertEquals("卡号: 请输入卡号;姓名: 请输入姓名;", fields(tap(points, 0), "1000113300005678", "张三"));
        assertEquals("PayDFActivity5 PR100 99.00 13800138000 10 1000113300005678 张三",
                opened(host, "id", "money", "recharge_account", "jinfen", "extra_data", "extra_data2"));
    }

    @Test
    public void aCancelledThreeFieldFormAsksForItsFieldsAgain() {
        login();
        MainActivity host = start(MainActivity.class);
        // Both adapters are given the same ManualRecharge catalogue; group 2 is the three-field
        // form.
        for (RecyclerView groups : new RecyclerView[] {list(host, new TelBillAdapters(host, catalogue("ManualRecharge", GROUPS))),
                list(host, new TelBillAdapters4(host, catalogue("ManualRecharge", GROUPS)))}) {
            // Cancelling must leave all three fields shown for the next tap of the same group.
            click(tap(groups, 2).getButton(AlertDialog.BUTTON_NEGATIVE));
            assertEquals("游戏账号: 请输入游戏账号;区服: 请输入区服;角色名: 请输入角色名;", fields(tap(groups, 2)));
        }
    }

    @Test
    public void dialogssAdapterDrawsOneRowPerItemFromItsLayout() {
        login();
        MainActivity host = start(MainActivity.class);
        // The items are the "yd" list of the TelBill catalogue.
        List<TelBillBean.TelBillBean2> items = new Gson().fromJson(backend.db.getAsJsonObject("catalogues").getAsJsonObject("TelBill")
                .get("yd"), new TypeToken<List<TelBillBean.TelBillBean2>>() { }.getType());
        RecyclerView rows = list(host, new DialogssAdapter(R.layout.new_chongzhi_item_item, items));
        // Called only to wait for two items and force a layout; the row it returns is unused.
        row(rows, 1, 1);
        assertEquals(2, rows.getChildCount());
        assertEquals(R.id.pay_price, rows.getChildAt(1).findViewById(R.id.pay_price).getId());
    }
}
