/*
 * Exercises the web page screen by giving it a title, a URL and extra pairs, then feeding links to
 * its WebViewClient and page fragments to its JavaScript bridges through Robolectric's shadow.
 * Payment pages are checked end to end. Bridges hand over the figures taken from the page, a
 * cashier link with a stubbed pay status triggers the report, and the report is read back from the
 * backend's rebates table under the controller name. Tests on app links follow each started intent
 * with next().
 */
package com.zalnovio.rongshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.login.WelActivity;
import com.zalnovio.rongshi.my.MyShareUrlActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class WebViewActivityTest extends ServerTest {

    /**
     * A cashier link with a percent-encoded return_url; every payment test follows this link to
     * reach the pay step.
     */
    private static final String CASHIER = "https://mclient.alipay.com/cashier/mobilepay.htm?return_url=https%3A%2F%2Fpage.example%2Fdone";

    private static WebViewActivity open(String url, String... extras) {
        Intent intent = new Intent().putExtra("title", "活动").putExtra("url", url);
        // Extras are read as key and value pairs, so an odd count would fail on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(WebViewActivity.class, intent);
    }

    private static boolean link(WebViewActivity page, String url) {
        // Calls the screen's own client directly, as the page would when navigating; the returned
        // boolean says whether the screen handled the link itself.
        return shadowOf(page.wv).getWebViewClient().shouldOverrideUrlLoading(page.wv, url);
    }

    /** What the page's script hands to a JavaScript bridge. */
    private static void bridge(WebViewActivity page, String name, String html) throws Exception {
        // The bridge classes are not visible here, so getSource is found and called by reflection
        // with the page markup.
        Object bridge = shadowOf(page.wv).getJavascriptInterface(name);
        bridge.getClass().getMethod("getSource", String.class).invoke(bridge, html);
    }

    private JsonArray rebates(String controller) {
        return backend.db.getAsJsonObject("rebates").getAsJsonArray(controller);
    }

    private JsonObject paid(WebViewActivity page, String controller) throws Exception {
        // The stubbed pay task returns this status. The unpaid oil test shows that without it no
        // report is made.
        PayTask.setResultStatus("9000");
        assertTrue(link(page, CASHIER));
        // The report is sent after the pay step, so the test waits for a row under this
        // controller.
        until(() -> rebates(controller).size() == 1);
        return rebates(controller).get(0).getAsJsonObject();
    }

    @Test
    public void showsTheTitleLoadsThePageWithRefererAndGoesBack() {
        WebViewActivity page = open("https://page.example/act");
        ShadowWebView web = shadowOf(page.wv);
        assertEquals("活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://page.example/act", web.getLastLoadedUrl());
        assertEquals("https://www.referer-site.example", web.getLastAdditionalHttpHeaders().get("Referer"));

        // With two history entries, the first back press goes back inside the page and leaves the
        // screen open. One entry then remains, so the second press finishes the screen.
        web.pushEntryToHistory("https://page.example/act");
        web.pushEntryToHistory("https://page.example/act/2");
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // A fresh screen is needed because the first one is finishing.
        WebViewActivity other = open("https://page.example/act");
        assertEquals(View.VISIBLE, other.findViewById(R.id.tv_left).getVisibility());
        other.findViewById(R.id.tv_left).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void appLinksOpenTheirScreens() {
        login();
        WebViewActivity page = open("https://page.example/invite");
        assertTrue(link(page, "zalnovio://toShare"));
        MyShareUrlActivity share = start(MyShareUrlActivity.class, next(page));
        TextView url = share.findViewById(R.id.tv_share_url);
        until(() -> url.length() > 0);
        assertEquals("http://api.example/share.html?invite=13800138000", url.getText().toString());
        share.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());

        // Each app link returns true and starts its own intent, and next() reads those intents one
        // at a time.
        assertTrue(link(page, "zalnovio://toLogin"));
        assertEquals(WelActivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(link(page, "weixin://dl/business/?t=abc"));
        Intent view = next(page);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://dl/business/?t=abc", view.getDataString());
        assertFalse(page.isFinishing());
        // This link toasts and closes the page, which is why the error link below uses a new
        // screen.
        assertTrue(link(page, "zalnovio://noActivity"));
        assertEquals("目前没有拉新活动", toast());
        assertTrue(page.isFinishing());

        WebViewActivity failed = open("https://page.example/invite");
        // The code in the query string is stored under coded, and the page closes.
        link(failed, "https://page.example/error?code=4004");
        assertEquals("4004", SPUtils.getStringData(failed, "coded", ""));
        assertTrue(failed.isFinishing());
    }

    @Test
    public void theShareLinkAsksToLogInWithoutAToken() {
        start(MyShareUrlActivity.class);
        until(() -> toast() != null);
        assertEquals("请先登录", toast());
    }

    @Test
    public void anUnpaidOilPaymentReportsNothingAPaidOneReportsTheAmount() throws Exception {
        WebViewActivity page = open("https://oil.example/czb/station?id=7", "id", "7", "name", "中石化92#");
        bridge(page, "java_obj0", "<head>￥300.00</head>");
        assertTrue(link(page, CASHIER));
        // Nothing should be reported, but a report would arrive later, so the test waits half a
        // second of wall time before checking that the table is still empty.
        long end = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > end);
        assertEquals(0, rebates("OilOrder").size());

        // The price sent through java_obj0 is reported without its currency sign, and goods_id
        // begins with the id extra followed by a comma.
        JsonObject report = paid(page, "OilOrder");
        assertEquals("300.00", report.get("money").getAsString());
        assertEquals("中石化92#", report.get("oil_name").getAsString());
        assertTrue(report.get("goods_id").getAsString().startsWith("7,"));
    }

    @Test
    public void anOilReportTheServerRefusesShowsItsMessage() {
        WebViewActivity page = open("https://oil.example/czb/station?id=7", "id", "7", "name", "中石化92#");
        // No bridge gets a price here and the report is refused; the server's message is toasted
        // and no row is stored.
        PayTask.setResultStatus("9000");
        link(page, CASHIER);
        until(() -> toast() != null);
        assertEquals("加油金额有误", toast());
        assertEquals(0, rebates("OilOrder").size());
    }

    @Test
    public void aPaidInsurancePageReportsTheBuyer() throws Exception {
        WebViewActivity page = open("https://api.iyunbao.com/insure/detail?id=3", "type", "2");
        bridge(page, "java_obj", "<head>13900001111</head>");
        bridge(page, "java_obj2", "<head>张三</head>");
        bridge(page, "java_obj1", "<head>￥128.00</head>");
        // Phone, name and price come from three separate bridges and are reported together with
        // the type extra.
        JsonObject report = paid(page, "Bx");
        assertEquals("张三", report.get("bx_name").getAsString());
        assertEquals("13900001111", report.get("bx_phone").getAsString());
        assertEquals("128.00", report.get("bx_price").getAsString());
        assertEquals("2", report.get("type").getAsString());
    }

    @Test
    public void aPaidNumberCardPageReportsTheNumberAndPrice() throws Exception {
        WebViewActivity page = open("http://web.maker-site.example/Phone/detail?id=5");
        bridge(page, "java_obj4", "<head>138</head>");
        bridge(page, "java_obj5", "<head>0013</head>");
        bridge(page, "java_obj6", "<head>8888</head>");
        // Before any price bridge runs, the number is joined from three bridges and the price is
        // reported empty, which is why the expected string ends in a space. The row is then
        // removed so that the next paid() waits for a fresh one.
        assertEquals("13800138888 ", paid(page, "Hotphone").get("phone_num").getAsString() + " "
                + rebates("Hotphone").remove(0).getAsJsonObject().get("price").getAsString());
        // The markup and the currency sign are stripped from the price bridge's input, leaving
        // only the digits.
        bridge(page, "java_obj3", "<head>￥50<span>元</span></head>");
        JsonObject report = paid(page, "Hotphone");
        assertEquals("13800138888", report.get("phone_num").getAsString());
        assertEquals("50", report.get("price").getAsString());
    }
}
