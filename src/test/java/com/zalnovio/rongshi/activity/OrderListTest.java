/*
 * Checks the recharge order list screens, their row adapters and the ranking tab against the test
 * backend. The static helpers are shared with other tests. text reads a TextView under an activity
 * or a view. row waits for the adapter and forces a layout so holders exist. rebind binds a holder
 * onto another item, as recycling does, to catch visibility left over from the previous item.
 * query clears the result text, taps a row's progress button and waits for the reply. requests
 * reaches the app's HTTP thread pool through reflection, so a test can wait for a paging request
 * to finish before counting rows.
 */
package com.zalnovio.rongshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.adapter.McolderListAdapter2;
import com.zalnovio.rongshi.adapter.XiaoquorderAdapter;
import com.zalnovio.rongshi.bean.mcolderlistBean;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.login.WelActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderListTest extends ServerTest {

    static String text(Object root, int id) {
        // A view found under the id that is not a TextView makes the cast throw.
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Row i of the list once it holds more than `min` rows, laid out. */
    static View row(RecyclerView list, int min, int i) {
        // The adapter must hold more than min items, so min 0 waits for at least one. The list is
        // then measured at exactly 1080x4000 and laid out. findViewHolderForAdapterPosition
        // returns null for a position with no laid-out holder, and reading itemView would then
        // throw.
        until(() -> list.getAdapter().getItemCount() > min);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Binds the holder of row `from` to the item at `to`, as when the list recycles it. */
    static View rebind(RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, to);
        return holder.itemView;
    }

    private static View row(Activity activity, int i) {
        return row((RecyclerView) activity.findViewById(R.id.recyclerView), 0, i);
    }

    private static String query(Activity activity, View row) {
        TextView message = activity.findViewById(R.id.congetxt);
        // Clearing first means the wait below can end only on the reply to this tap, not on text
        // left from an earlier query.
        message.setText("");
        row.findViewById(R.id.jindu).performClick();
        until(() -> message.length() > 0);
        return message.getText().toString();
    }

    /** The app's HTTP threads; a finished request has posted its reply to the main looper. */
    private static ThreadPoolExecutor requests() throws ReflectiveOperationException {
        // The field is private and static, so it is made accessible and read with a null receiver.
        Field client = HttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        return (ThreadPoolExecutor) ((AsyncHttpClient) client.get(null)).getThreadPool();
    }

    @Test
    public void diFeilistShowsMyOrdersQueriesOneAndCloses() throws Exception {
        login();
        DiFeilistActivity activity = start(DiFeilistActivity.class);
        View row = row(activity, 0);
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // The row's fields are joined by spaces in this order: phone, region, item name, id
        // digits, amount, time, paid amount, order number, state.
        assertEquals("0755654321 广东省深圳市 充值项目名称：国网电费500元 身份证后六位：654321 ¥500 2024-02-11 11:03:00 ¥495.00 20240211110002 未到账",
                String.join(" ", text(row, R.id.tel_phone), text(row, R.id.shnfen_diqu), text(row, R.id.namesss),
                        text(row, R.id.shenfen_id), text(row, R.id.chongzhi_money), text(row, R.id.pay_time),
                        text(row, R.id.shiji_money), text(row, R.id.older_id), text(row, R.id.recharge)));
        // An unpaid row hides the type and shows the progress button. The paid row below hides the
        // progress button and the id digits.
        assertTrue(!shown(row, R.id.dainfei_type) && shown(row, R.id.jindu));
        View paid = row(activity, 1);
        assertEquals("已到账", text(paid, R.id.recharge));
        assertTrue(!shown(paid, R.id.jindu) && !shown(paid, R.id.shenfen_id));
        // The paid holder rebound onto the unpaid item must show the id digits again.
        assertTrue(shown(rebind(activity.recyclerView, 1, 0), R.id.shenfen_id));

        assertEquals("充值处理中", query(activity, row));
        // The two lines and the OK button each close the result panel; query reopens it before
        // each tap.
        for (int target : new int[] {R.id.line, R.id.line2, R.id.text_ok}) {
            query(activity, row);
            assertEquals(View.VISIBLE, activity.line1.getVisibility());
            activity.findViewById(target).performClick();
            assertEquals(View.GONE, activity.line1.getVisibility());
        }
        // With the backend down, the query shows the network error text instead of an order state.
        serverDown();
        assertEquals("网络异常，请稍后再试", query(activity, row));
        activity.findViewById(R.id.tv_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachListShowsItsRechargesRows() {
        login();
        View row = row(start(HuaFeilistActivity4.class), 0);
        assertEquals("电费类型：店铺 身份证后六位：12345X", text(row, R.id.dainfei_type) + " " + text(row, R.id.shenfen_id));
        row = row(start(DiFeilistActivity3.class), 0);
        assertEquals("充值项目名称：国网电费1000元 20240212120002", text(row, R.id.namesss) + " " + text(row, R.id.older_id));
        assertTrue(!shown(row, R.id.dainfei_type));
        row = row(start(HuaFeilistActivity3.class), 0);
        assertEquals("13800138000 ¥50 ¥49.50", text(row, R.id.tel_phone) + " " + text(row, R.id.chongzhi_money) + " " + text(row, R.id.shiji_money));
        assertTrue(!shown(row, R.id.line_item));
        // Row 1 of that list carries the second number.
        assertEquals("13911112222", text(row(start(NewHuaFeilistActivity.class), 1), R.id.tel_phone));
        row = row(start(NewHuaFeilistActivity4.class), 0);
        assertEquals("积分视频会员 会员账号:zhangsan@example.com 积分：3 ¥28.00", text(row, R.id.dainfei_type) + " "
                + text(row, R.id.namesss) + " " + text(row, R.id.jifen_fee) + " " + text(row, R.id.shiji_money));
        // Adds a third points order with no card details to the backend.
        backend.db.getAsJsonArray("orders").add(new Gson().fromJson("{\"recharge\":\"PointRecharge\",\"phone\":\"13800138000\","
                + "\"order_num\":\"20240101160003\",\"money\":\"50\",\"fee\":\"48.00\",\"create_time\":\"2024-01-01 16:00:00\",\"is_recharge\":\"N\"}", JsonObject.class));
        RecyclerView points = start(NewHuaFeilistActivity4.class).findViewById(R.id.recyclerView);
        row(points, 2, 2);
        // Rebinding the holder of row 2 onto item 0 must show the name field again.
        assertTrue(shown(rebind(points, 2, 0), R.id.namesss));
    }

    @Test
    public void aNewOrderFromEachPayScreenShowsUnpaidInItsList() {
        login();
        // Each entry names a pay screen, the list its orders appear in, and a catalogue item id.
        Object[][] pairs = {{PayDFActivity.class, HuaFeilistActivity4.class, "EB50"},
                {PayDFActivity2.class, DiFeilistActivity.class, "EA100"}, {PayDFActivity3.class, DiFeilistActivity3.class, "EAB1000"},
                {PayActivity.class, HuaFeilistActivity3.class, "TBYD50"}, {PayActivity2.class, NewHuaFeilistActivity.class, "TAYD100"},
                {PayDFActivity4.class, NewHuaFeilistActivity33.class, "MR100"}, {PayDFActivity5.class, NewHuaFeilistActivity4.class, "PR100"}};
        JsonArray orders = backend.db.getAsJsonArray("orders");
        for (Object[] pair : pairs) {
            // Toasts are reset so the wait below ends on this payment's reply and not on the
            // previous loop's.
            ShadowToast.reset();
            Activity pay = start((Class<Activity>) pair[0], new Intent().putExtra("id", (String) pair[2]).putExtra("money", "1")
                    .putExtra("recharge_account", "0300999888").putExtra("extra_data", "8888").putExtra("extra_data2", "王五"));
            pay.findViewById(R.id.btn_pay).performClick();
            until(() -> toast() != null);
            // The newest order is the last element of the backend array.
            String orderNum = orders.get(orders.size() - 1).getAsJsonObject().get("order_num").getAsString();
            Activity list = start((Class<Activity>) pair[1]);
            // Waits for more than two rows; the new order must be row 0.
            View row = row((RecyclerView) list.findViewById(R.id.recyclerView), 2, 0);
            // The list class is the assertion message, so a failure names the pair that broke.
            assertEquals(pair[1] + " 未支付", orderNum + " 未支付", text(row, R.id.older_id) + " " + text(row, R.id.pay_time));
            assertEquals("未支付", query(list, row));
        }
        // The pay screen used for this list ran last, and its extra_data and extra_data2 show as
        // two labelled lines.
        assertEquals("卡号:8888\n姓名:王五", text(row(start(NewHuaFeilistActivity4.class), 0), R.id.namesss));
    }

    @Test
    public void manualRechargeListShowsOrdersAndQueueAndAPullReloadsBoth() throws ReflectiveOperationException {
        login();
        NewHuaFeilistActivity33 activity = start(NewHuaFeilistActivity33.class);
        assertEquals("视频会员 会员账号:zhangsan@example.com", text(row(activity, 0), R.id.dainfei_type) + " " + text(row(activity, 0), R.id.namesss));
        assertEquals("卡号:1000113300001234\n姓名:张三", text(row(activity, 1), R.id.namesss));
        // The ranking list starts with three entries.
        until(() -> activity.recyclerView1.getAdapter().getItemCount() == 3);

        backend.db.getAsJsonArray("merchant_orders").add(new Gson().fromJson(
                "{\"id\":\"90\",\"phone\":\"13600003333\",\"user_name\":\"\",\"price\":\"30\",\"return_price\":\"6\",\"create_time\":\"2024-03-01 09:00:00\"}", JsonObject.class));
        backend.db.getAsJsonArray("orders").add(new Gson().fromJson("{\"recharge\":\"ManualRecharge\",\"phone\":\"13800138000\","
                + "\"order_num\":\"20240301150003\",\"cat_name\":\"加油卡\",\"money\":\"100\",\"fee\":\"98.00\",\"create_time\":\"2024-03-01 15:00:00\",\"is_recharge\":\"N\"}", JsonObject.class));
        // Builds a pull-down gesture. All three events share one down time: a press at y 10, a
        // move to 500 and a release at 500, a drag of 490 px.
        long now = SystemClock.uptimeMillis();
        for (int[] event : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], 100, event[1], 0));
        }
        // The pull reloads both lists: the ranking grows to four with the added merchant order.
        until(() -> activity.recyclerView1.getAdapter().getItemCount() == 4);
        assertEquals("20240301150003", text(row(activity.recyclerView, 2, 0), R.id.older_id));
        // Rebinding holder 0 onto item 1 must show the name field.
        assertTrue(shown(rebind(activity.recyclerView, 0, 1), R.id.namesss));

        ThreadPoolExecutor requests = requests();
        // Paging is awaited by the completed-request count: a drag up is done when two more
        // requests finish. Idling the main looper then lets their posted replies run before the
        // rows are counted.
        long answered = requests.getCompletedTaskCount();
        MessageIndexActivityTest.drag(activity.getWindow().getDecorView(), -300);
        until(() -> requests.getCompletedTaskCount() == answered + 2);
        shadowOf(Looper.getMainLooper()).idle();
        // No further page arrived, so the three orders remain.
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        // After the end was reached, a pull lets a drag up load the next page again.
        for (int i = 0; i < 10; i++) {
            // Ten copies of element 11 are added; deepCopy keeps each added element separate from
            // the original.
            backend.db.getAsJsonArray("orders").add(backend.db.getAsJsonArray("orders").get(11).deepCopy());
        }
        MessageIndexActivityTest.drag(activity.getWindow().getDecorView(), 300);
        // A pull reloads the first page of 10 of the now 13 orders; the drag up that follows loads
        // the remaining 3.
        until(() -> activity.recyclerView.getAdapter().getItemCount() == 10);
        MessageIndexActivityTest.drag(activity.getWindow().getDecorView(), -300);
        until(() -> activity.recyclerView.getAdapter().getItemCount() == 13);

        activity.rbXiaofeilist.performClick();
        // The ranking tab shows its list and hides the orders.
        assertTrue(activity.recyclerView1.getVisibility() == View.VISIBLE && activity.recyclerView.getVisibility() == View.GONE);
        View first = row(activity.recyclerView1, 3, 0);
        assertEquals("1 李四 ¥100 返¥20", text(first, R.id.tv_ranking) + " " + text(first, R.id.tv_name) + " "
                + text(first, R.id.tv_price) + " " + text(first, R.id.tv_return_price));
        View mine = row(activity.recyclerView1, 3, 2);
        // The user's own entry and the added merchant order both show masked phones, at ranks 3
        // and 4.
        assertEquals("3 138****8000 4 136****3333", text(mine, R.id.tv_ranking) + " " + text(mine, R.id.tv_name) + " "
                + text(row(activity.recyclerView1, 3, 3), R.id.tv_ranking) + " " + text(row(activity.recyclerView1, 3, 3), R.id.tv_name));
        // The owner marker appears on the user's own row only.
        assertTrue(!shown(first, R.id.tv_owner) && shown(mine, R.id.tv_owner));
    }

    @Test
    public void withoutLoginTheListSaysSoAndAnUnknownOrderGetsTheServersMessage() {
        // Without a login, the list shows the login toast.
        start(DiFeilistActivity.class);
        until(() -> toast() != null);
        assertEquals("请先登录", toast());
        login();
        DiFeilistActivity activity = start(DiFeilistActivity.class);
        View row = row(activity, 0);
        JsonArray orders = backend.db.getAsJsonArray("orders");
        // Walking backwards keeps a removal from shifting the next unvisited element. Every order
        // whose JSON contains the shown order number is removed.
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).toString().contains(text(row, R.id.older_id))) {
                orders.remove(i);
            }
        }
        // The query then shows the server's message for a missing order.
        assertEquals("订单不存在", query(activity, row));
    }

    @Test
    public void mcolderListAdapter2AndXiaoquorderAdapterDrawTheirRows() {
        // Three orders: a paid one with card and points, an unpaid one with a message, and one
        // with only money, fee, number and an empty state.
        List<mcolderlistBean> orders = new Gson().fromJson("[{\"phone\":\"13800138000\",\"card_num\":\"6222000011112222\",\"point\":\"10\","
                + "\"money\":\"100\",\"fee\":\"98\",\"order_num\":\"A1\",\"create_time\":\"2024-01-01 08:00\",\"pay_time\":\"2024-01-01 09:00\",\"is_recharge\":\"Y\"},"
                + "{\"phone\":\"13900001111\",\"money\":\"50\",\"fee\":\"49\",\"order_num\":\"A2\",\"create_time\":\"2024-01-02 08:00\","
                + "\"is_recharge\":\"N\",\"recharge_msg\":\"等待充值\"},{\"money\":\"20\",\"fee\":\"19\",\"order_num\":\"A3\",\"is_recharge\":\"\"}]",
                new TypeToken<List<mcolderlistBean>>() {
        }.getType());
        // WelActivity only hosts a bare RecyclerView with a linear layout manager.
        Activity activity = start(WelActivity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);

        list.setAdapter(new McolderListAdapter2(activity, orders));
        View row = row(list, 1, 0);
        // McolderListAdapter2 shows the points as the amount and shows the create time.
        assertEquals("13800138000 ¥10 2024-01-01 08:00 A1 ¥98 充值成功", text(row, R.id.tel_phone) + " " + text(row, R.id.chongzhi_money) + " "
                + text(row, R.id.pay_time) + " " + text(row, R.id.older_id) + " " + text(row, R.id.shiji_money) + " " + text(row, R.id.recharge));
        // An unpaid order shows its recharge message as the state.
        assertEquals("等待充值", text(row(list, 1, 1), R.id.recharge));
        assertTrue(!shown(row, R.id.jindu) && !shown(row(list, 1, 1), R.id.jindu) && !shown(row, R.id.line_item));

        list.setAdapter(new XiaoquorderAdapter(activity, orders));
        row = row(list, 1, 0);
        // XiaoquorderAdapter shows the card number, points, money and pay time.
        assertEquals("6222000011112222 积分：10 ¥100 2024-01-01 09:00 充值成功", text(row, R.id.tel_phone) + " " + text(row, R.id.jifen) + " "
                + text(row, R.id.chongzhi_money) + " " + text(row, R.id.pay_time) + " " + text(row, R.id.recharge));
        row = row(list, 1, 1);
        // With no points the row shows 0, and with no pay time it shows the create time.
        assertEquals("积分：0 2024-01-02 08:00 等待充值", text(row, R.id.jifen) + " " + text(row, R.id.pay_time) + " " + text(row, R.id.recharge));
        assertTrue(shown(row, R.id.recharge) && shown(row(list, 1, 0), R.id.recharge));
        // Rebinding holder 0 onto the order with an empty state shows the progress button.
        assertTrue(shown(rebind(list, 0, 2), R.id.jindu));
    }
}
