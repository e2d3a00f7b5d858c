/*
 * Drives the mall screen of MainActivity under Robolectric using ServerTest's helpers (login,
 * start, until, next, toast). openMall logs in, taps the launcher row and waits for the category
 * strip, goods grid and banner to fill, then caches those three views in fields for the test to
 * act on. The tests cover category highlighting and reloading, paging by drag, banner and
 * goods-cell navigation, the detail screen, the back-to-top button, and the toast shown when the
 * fragment is added without a pid. Every check that follows a tap waits with until, because the
 * data arrive asynchronously.
 */
package com.zalnovio.rongshi.mall;

import static com.zalnovio.rongshi.activity.MessageIndexActivityTest.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.zalnovio.rongshi.MainActivity;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.activity.WebViewActivity;

import java.time.Duration;

import org.junit.Test;

public class ShopMallFragment2Test extends ServerTest {

    private MainActivity main;
    /**
     * cats, goods and banner are set only by openMall, so a test that skips it (as the last two
     * do) must not touch them.
     */
    private RecyclerView cats;
    private RecyclerView goods;
    private Banner banner;

    /** Opens 商城 from the launcher and waits for its categories, banners and goods. */
    private void openMall() {
        login();
        main = start(MainActivity.class);
        ListView list = main.findViewById(R.id.lv_main);
        // There is no break, so every row whose item equals 商城 is clicked by position. The click
        // goes through the list's item-click listener with a null view.
        for (int i = 0; i < list.getCount(); i++) {
            if ("商城".equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        cats = main.findViewById(R.id.recyclers);
        goods = main.findViewById(R.id.recyclerView);
        banner = main.findViewById(R.id.main_banner);
        // All three conditions must hold in the same check. cats is counted by laid-out children,
        // but goods by adapter items.
        until(() -> cats.getChildCount() == 3 && goods.getAdapter().getItemCount() == 10 && banner.getChildCount() == 2);
    }

    /**
     * row is a child index, meaning the visible row, not the adapter position. The two agree only
     * while the list is scrolled to the top. A missing id gives null, and the caller's getText
     * then fails.
     */
    private static TextView text(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    /**
     * A category's selection shows only through its name's text colour: red for the chosen one,
     * black for the rest.
     */
    private int colour(int row) {
        return text(cats, row, R.id.service_name).getCurrentTextColor();
    }

    @Test
    public void showsTheRootsCategoriesAndGoods_aTappedCategoryTurnsRedAndReloads() {
        openMall();
        int red = main.getResources().getColor(R.color.red1);
        int black = main.getResources().getColor(R.color.black);
        // The first category is selected on open, so its name is red before any tap.
        assertEquals("水果", text(cats, 0, R.id.service_name).getText().toString());
        assertEquals(red, colour(0));
        assertEquals("烟台红富士苹果 5斤装", text(goods, 0, R.id.title_child).getText().toString());
        assertEquals("￥39.90", text(goods, 0, R.id.tx2).getText().toString());

        // A tap on the second category must both reload the goods (down to two items) and move the
        // red from row 0 to row 1.
        cats.getChildAt(1).performClick();
        until(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("每日坚果礼盒 30袋", text(goods, 0, R.id.title_child).getText().toString());
        assertEquals(black, colour(0));
        assertEquals(red, colour(1));

        cats.getChildAt(2).performClick();
        // This reload is detected by the new first title rather than by a count.
        until(() -> "原木抽纸 24包".equals(text(goods, 0, R.id.title_child).getText().toString()));
        assertEquals(black, colour(1));
        assertEquals(red, colour(2));
    }

    @Test
    public void aDragUpShowsTheNextPageBelow_aPullStartsAgain() {
        openMall();
        // A drag of -300 on the whole window pulls in the next page. The count going from 10 to 11
        // shows the page was appended, not swapped in.
        drag(main.getWindow().getDecorView(), -300);
        until(() -> goods.getAdapter().getItemCount() == 11);
        // The new row is off screen, so the grid is scrolled to it and the test waits for its view
        // holder before reading the title.
        goods.scrollToPosition(10);
        until(() -> goods.findViewHolderForAdapterPosition(10) != null);
        TextView last = goods.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.title_child);
        assertEquals("厨房湿巾 80抽", last.getText().toString());
        // The opposite drag reloads from the start, so the count falls back to the first page's
        // ten.
        drag(main.getWindow().getDecorView(), 300);
        until(() -> goods.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aLinkedBannerOpensItsPage_aGoodsCellOpensItsDetails() {
        openMall();
        // The second banner starts nothing (next gives null). The first starts WebViewActivity
        // with its title and url as extras.
        banner.getChildAt(1).performClick();
        assertNull(next(main));
        banner.getChildAt(0).performClick();
        Intent page = next(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("年货节", page.getStringExtra("title"));
        assertEquals("http://page.example/sale", page.getStringExtra("url"));

        goods.getChildAt(0).performClick();
        // The intent fired by the goods cell is fed into a fresh MallGoodsDetailsActivity2, so the
        // detail screen gets exactly the extras the grid sends.
        MallGoodsDetailsActivity2 details = start(MallGoodsDetailsActivity2.class, next(main));
        TextView name = details.findViewById(R.id.tv_name);
        // A non-empty name is taken as the sign that the details have loaded.
        until(() -> name.length() > 0);
        assertEquals("烟台红富士苹果 5斤装", name.getText().toString());
        assertEquals("￥39.90", ((TextView) details.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("产地直发，脆甜多汁。", ((TextView) details.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(2, ((Banner) details.findViewById(R.id.main_banner)).getChildCount());
    }

    @Test
    public void anUnknownGoodsItemToastsTheServersMessage() {
        // The activity is started directly, without logging in, with a goods_id of 99 that the
        // test data do not hold. The server's error text must come back as a toast.
        start(MallGoodsDetailsActivity2.class, new Intent().putExtra("goods_id", "99"));
        until(() -> toast() != null);
        assertEquals("商品不存在", toast());
    }

    @Test
    public void theTopButtonScrollsTheGridBackUp() {
        openMall();
        GridLayoutManager grid = (GridLayoutManager) goods.getLayoutManager();
        goods.scrollToPosition(5);
        // scrollToPosition(5) only has to move the first visible item past 0 before the button is
        // tried.
        until(() -> grid.findFirstVisibleItemPosition() > 0);
        main.findViewById(R.id.right_icon).performClick();
        // The main looper is run two seconds ahead so the scroll started by the button can finish
        // before position 0 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, grid.findFirstVisibleItemPosition());
    }

    @Test
    public void withoutAPidItToasts() {
        login();
        main = start(MainActivity.class);
        // The fragment is added bare, with no arguments, so it has no parent pid. commitNow runs
        // it before the assert, so the toast is checked with no wait.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, new ShopMallFragment2()).commitNow();
        assertEquals("没有获取到父类pid", toast());
    }
}
