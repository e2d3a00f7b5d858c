/*
 * Tests the electricity recharge screens DFCZActivity and DFCZActivity3 and the adapters
 * DFBillAdapter2 and DFDQAdapter2 against the backend's seeded catalogues, regions, articles and
 * last accounts. Helpers find a group's amount grid inside the outer RecyclerView, drive the
 * region picker and the ID dialog through Robolectric's dialog shadows, and render what a tap
 * launched as the target's simple name followed by seven extras. The shared choices in Constants
 * are reset before each test, because the screens and DFBillAdapter2 read them across instances.
 */
package com.zalnovio.rongshi.activity;

import static com.zalnovio.rongshi.activity.OrderListTest.row;
import static com.zalnovio.rongshi.activity.OrderListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnovio.rongshi.MainActivity;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.adapter.DFBillAdapter2;
import com.zalnovio.rongshi.adapter.DFDQAdapter2;
import com.zalnovio.rongshi.bean.DFBean;
import com.zalnovio.rongshi.bean.RegionBean;
import com.zalnovio.rongshi.config.Constants;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

public class DFCZActivityTest extends ServerTest {

    @Before
    public void clearChoices() {
        // The chained assignment sets all four fields to the empty string, so a type or region
        // picked in an earlier test can't carry over.
        Constants.Huhao = Constants.electricityType = Constants.province = Constants.city = "";
        Constants.Huhao2 = Constants.electricityType2 = Constants.province2 = Constants.city2 = "";
    }

    /**
     * Unlike BoundScreensTest.open there is no early return: every entry equal to the title is
     * clicked, and next() takes the first intent recorded.
     */
    private <T extends Activity> T open(String title, Class<T> screen) {
        login();
        MainActivity main = start(MainActivity.class);
        ListView list = main.findViewById(R.id.lv_main);
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // If no entry matched, next() gives null and start fails on it.
        return start(screen, next(main));
    }

    /** Butter Knife and the dialogs' buttons act through the main looper. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View amount(RecyclerView groups, int group, int item) {
        // Finds the group's row, then the nested recharge_recy grid of amount cells inside it.
        RecyclerView grid = row(groups, group, group).findViewById(R.id.recharge_recy);
        // Only holders already laid out are found; an off-screen position would give null here.
        return grid.findViewHolderForAdapterPosition(item).itemView;
    }

    private static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The reset means later lookups see only dialogs shown after this one, which the null
        // checks in other tests rely on.
        ShadowAlertDialog.reset();
        return dialog;
    }

    /** Opens the region picker once the regions are in, taps a province and a city and confirms. */
    private static void pickRegion(Activity activity, int province, int city) {
        // The picker has nothing to offer until the region reply fills options2Items, which is
        // read by reflection.
        until(() -> !ReflectionHelpers.<List<?>>getField(activity, "options2Items").isEmpty());
        click(activity.findViewById(R.id.linesss));
        AlertDialog picker = dialog();
        // The picker's view is a LinearLayout whose first two children are the province and city
        // wheels, each a ListView.
        LinearLayout wheels = (LinearLayout) shadowOf(picker).getView();
        ((ListView) wheels.getChildAt(0)).performItemClick(null, province, province);
        ((ListView) wheels.getChildAt(1)).performItemClick(null, city, city);
        // click() idles the looper so that the dialog's listener has run before the caller reads
        // the result.
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Types the keys into the ID dialog the amount opened and confirms. */
    private static void enterId(String keys) {
        AlertDialog dialog = dialog();
        assertEquals("身份证后六位", shadowOf(dialog).getTitle());
        EditText input = (EditText) shadowOf(dialog).getView();
        // Keys are turned into virtual keyboard events and dispatched, so the field's own input
        // rules apply; the test types 12a34X5678 and expects 1234X5 to be sent.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray())) {
            input.dispatchKeyEvent(key);
        }
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The screen the activity opened and the extras it handed over. */
    private static String opened(Activity activity) {
        Intent intent = next(activity);
        // Keeps only the simple class name by stripping everything up to the last dot.
        StringBuilder shown = new StringBuilder(intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        // Absent extras append the word null, and empty ones leave nothing between two spaces,
        // which the expected strings rely on.
        for (String key : new String[] {"id", "money", "recharge_account", "electricity_type", "province", "city", "shenfenID"}) {
            shown.append(' ').append(intent.getStringExtra(key));
        }
        return shown.toString();
    }

    private static String article(RecyclerView groups) {
        // Taps the detail link in the first row and waits for the article reply to open a dialog.
        row(groups, 0, 0).findViewById(R.id.detail).performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Spanned html = (Spanned) shadowOf(dialog()).getMessage();
        // The message must carry exactly one StyleSpan, that is one bold or italic run from the
        // HTML.
        assertEquals(1, html.getSpans(0, html.length(), StyleSpan.class).length);
        // Runs of whitespace collapse to single spaces, so paragraph breaks compare as one space.
        return html.toString().trim().replaceAll("\\s+", " ");
    }

    /**
     * Hosts an adapter under test in a MATCH_PARENT RecyclerView laid over the host's content, so
     * its rows are laid out and can be found by position.
     */
    static RecyclerView list(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.addContentView(list, new ViewGroup.LayoutParams(-1, -1));
        return list;
    }

    private List<DFBean> catalogue(String recharge) {
        // Parses backend.db's catalogues entry for that recharge as the List<DFBean> the adapter
        // takes; the anonymous TypeToken keeps the generic type.
        return new Gson().fromJson(backend.db.getAsJsonObject("catalogues").get(recharge), new TypeToken<List<DFBean>>() { }.getType());
    }

    @Test
    public void opensWithGroupsTypesAndLastAccountAndChoosesTypeAndRegion() {
        DFCZActivity activity = open("电费充值", DFCZActivity.class);
        assertEquals("电费充值 订单", text(activity, R.id.tv_title) + " " + text(activity, R.id.tv_right));
        assertEquals("广东电网(户号直充) 国家电网(需身份证后六位)", text(row(activity.rechargeRecy, 1, 0), R.id.text_name)
                + " " + text(row(activity.rechargeRecy, 1, 1), R.id.text_name));
        // Cell 1 of group 1 shows a face value of 300 and a sale price of 296.50 from the
        // catalogue.
        View cell = amount(activity.rechargeRecy, 1, 1);
        assertEquals("300元 售价：296.50元", text(cell, R.id.price) + " " + text(cell, R.id.pay_price));
        // The type labels and the last account come from the backend, so the test waits until both
        // are non-empty.
        until(() -> activity.dianpu.length() > 0 && activity.etHH.length() > 0);
        assertEquals("住宅 企事业 店铺 0300123456", activity.zhuzhai.getText() + " " + activity.qishiye.getText() + " "
                + activity.dianpu.getText() + " " + activity.etHH.getText());

        // DFTYPE opens the type row lineTwo; picking a type writes its label into DF_TYPE and
        // closes the row again.
        activity.DFTYPE.performClick();
        assertEquals(View.VISIBLE, activity.lineTwo.getVisibility());
        activity.dianpu.performClick();
        assertEquals("店铺", text(activity, R.id.DF_TYPE));
        assertEquals(View.GONE, activity.lineTwo.getVisibility());
        // Province 0 and city 1 give the region shown below.
        pickRegion(activity, 0, 1);
        assertEquals("广东省 深圳市", text(activity, R.id.et_DQ));

        // The right title action opens the order list, and the left one finishes the screen.
        click(activity.tvRight);
        assertEquals(HuaFeilistActivity4.class.getName(), next(activity).getComponent().getClassName());
        click(activity.tvLeft);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAmountChecksAccountRegionAndTypeThenPaysAndAType2GroupAsksForTheId() {
        login();
        DFCZActivity activity = start(DFCZActivity.class);
        until(() -> activity.etHH.length() > 0);
        // Measures and lays out the field at 600×96 so that getWidth() is known to
        // AutoClearEditText's hit test; x = 598 falls inside the right padding that holds the
        // clear icon.
        activity.etHH.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        activity.etHH.layout(0, 0, 600, 96);
        long now = SystemClock.uptimeMillis();
        activity.etHH.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 598, 40, 0));
        activity.etHH.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 598, 40, 0));
        // The down and up pair on the icon empties the last account that was prefilled.
        assertEquals("", activity.etHH.getText().toString());

        // Tapping an amount checks the account, then the region, then the type; each missing one
        // stops with its own toast, and PayDFActivity opens only once all three are set.
        View cell = amount(activity.rechargeRecy, 0, 1);
        cell.performClick();
        assertEquals("请确认户号", toast());
        activity.etHH.setText("0300999888");
        cell.performClick();
        assertEquals("请选择电费地区", toast());
        pickRegion(activity, 0, 0);
        cell.performClick();
        assertEquals("请选择电费类型", toast());
        activity.zhuzhai.performClick();
        cell.performClick();
        // The extras are id EB100, money 99.50, the account, type, province and city; group 0
        // sends no shenfenID, hence null.
        assertEquals("PayDFActivity EB100 99.50 0300999888 住宅 广东省 广州市 null", opened(activity));

        // A cell in group 1 asks for the last six characters of the ID in a dialog before it pays.
        View idCell = amount(activity.rechargeRecy, 1, 0);
        idCell.performClick();
        // Confirming an empty entry shows a toast and opens nothing.
        enterId("");
        assertEquals("请输入身份证后六位", toast());
        assertNull(next(activity));
        idCell.performClick();
        enterId("12a34X5678");
        // The filtered ID is sent as shenfenID, together with the group's own id EBG100 and price
        // 98.80.
        assertEquals("PayDFActivity EBG100 98.80 0300999888 住宅 广东省 广州市 1234X5", opened(activity));
    }

    @Test
    public void aBigRechargeTypeChosenOnAnEarlierVisitIsNotSentAgain() {
        login();
        // The first DFCZActivity3 records a type choice; the second instance then pays with an
        // empty type, shown as two spaces in a row.
        start(DFCZActivity3.class).qishiye.performClick();
        DFCZActivity3 big = start(DFCZActivity3.class);
        until(() -> big.ethh.length() > 0);
        pickRegion(big, 1, 1);
        amount(big.rechargeRecy, 0, 0).performClick();
        assertEquals("PayDFActivity3 EAB1000 990.00 0300777777  广西壮族自治区 桂林市 null", opened(big));
    }

    @Test
    public void eachDetailLinkShowsItsArticleAndAMissingOneSaysSo() {
        login();
        DFCZActivity activity = start(DFCZActivity.class);
        assertEquals("请核对户号与地区，充错户号无法退回。 一般1-3个工作日到账。", article(activity.rechargeRecy));
        // Removing the second seeded article makes the same link's lookup fail, which the screen
        // reports in a toast.
        backend.db.getAsJsonArray("articles").remove(1);
        row(activity.rechargeRecy, 0, 0).findViewById(R.id.detail).performClick();
        until(() -> toast() != null);
        assertEquals("文章不存在", toast());

        // DFCZActivity3 and DFBillAdapter2 each show their own first-row article.
        assertEquals("大额电费适用于企事业与店铺用户，1-5个工作日到账。", article(start(DFCZActivity3.class).rechargeRecy));
        MainActivity host = start(MainActivity.class);
        assertEquals("南方电网户号为10位数字，见电费单。", article(list(host, new DFBillAdapter2(host, catalogue("ElectricityApe")))));
    }

    @Test
    public void dfczActivity3WorksOverTheBigRechargeAndItsOwnRegions() {
        DFCZActivity3 activity = open("电费充值（大额）", DFCZActivity3.class);
        // In DFCZActivity3 the liness row starts hidden.
        assertEquals(View.GONE, activity.liness.getVisibility());
        until(() -> activity.ethh.length() > 0 && activity.dianpu.length() > 0);
        // The account is prefilled from the backend's last account for the big recharge.
        assertEquals("0300777777", activity.ethh.getText().toString());
        View cell = amount(activity.rechargeRecy, 0, 0);
        cell.performClick();
        assertEquals("请选择电费地区", toast());
        // The third row of group 2 is marked as paused, and its amount opens neither a dialog nor
        // a payment.
        assertEquals("南方电网(暂停充值)", text(row(activity.rechargeRecy, 2, 2), R.id.text_name));
        amount(activity.rechargeRecy, 2, 0).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(next(activity));

        pickRegion(activity, 1, 1);
        assertEquals("广西壮族自治区 桂林市", text(activity, R.id.et_DQ));
        activity.DFTYPE.performClick();
        activity.qishiye.performClick();
        // With the region and the type set, group 0 pays EAB1000 at 990.00.
        cell.performClick();
        assertEquals("PayDFActivity3 EAB1000 990.00 0300777777 企事业 广西壮族自治区 桂林市 null", opened(activity));
        // Group 1 goes through the ID dialog first and pays EABG1000 at 992.00.
        amount(activity.rechargeRecy, 1, 0).performClick();
        enterId("112233");
        assertEquals("PayDFActivity3 EABG1000 992.00 0300777777 企事业 广西壮族自治区 桂林市 112233", opened(activity));

        click(activity.tvRight);
        assertEquals(DiFeilistActivity3.class.getName(), next(activity).getComponent().getClassName());
        click(activity.tvLeft);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dfBillAdapter2PaysFromTheSharedValuesAndDfdqAdapter2DrawsARegion() {
        login();
        // MainActivity only hosts the adapter's list; the adapter pays from the Constants fields
        // ending in 2, so setting them here is enough.
        MainActivity host = start(MainActivity.class);
        RecyclerView list = list(host, new DFBillAdapter2(host, catalogue("ElectricityApe")));
        Constants.Huhao2 = "0755654321";
        Constants.province2 = "广东省";
        Constants.city2 = "深圳市";
        Constants.electricityType2 = "住宅";
        amount(list, 0, 1).performClick();
        assertEquals("PayDFActivity2 EA200 198.00 0755654321 住宅 广东省 深圳市 null", opened(host));

        // The cities are the "second" list of the first electricity region in the seed data.
        List<RegionBean.RegionBeans> cities = new Gson().fromJson(backend.db.getAsJsonArray("electricity_regions").get(0)
                .getAsJsonObject().get("second"), new TypeToken<List<RegionBean.RegionBeans>>() { }.getType());
        RecyclerView regions = list(host, new DFDQAdapter2(R.layout.item_df_region, cities));
        // The third city in that list is drawn into province_name.
        assertEquals("深圳市", text(row(regions, 2, 1), R.id.province_name));
    }

    @Test
    public void withoutRegionsTheRegionRowOpensNoPicker() throws Exception {
        login();
        // With every request answered by 500 the regions never load, so tapping the region row
        // must show no picker.
        serverDown();
        DFCZActivity activity = start(DFCZActivity.class);
        click(activity.findViewById(R.id.linesss));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutLoginTheScreenSaysSo() {
        // With no login() no token is stored, and the screen says so in a toast.
        start(DFCZActivity.class);
        until(() -> toast() != null);
        assertEquals("请先登录", toast());
    }
}
