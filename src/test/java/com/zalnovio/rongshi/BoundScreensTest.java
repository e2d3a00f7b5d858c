/*
 * Robolectric tests that reach screens through the entries of MainActivity's launcher list. They
 * check that every View-typed field on the opened screen was filled by binding, that each
 * activity's back control finishes it, and that the copy and favourites controls act. open()
 * clicks an entry by its title and returns either the fragment now in R.id.fl_main or a freshly
 * started activity for the recorded intent. Each test must log in and start MainActivity into main
 * before calling open(), click() on it or clip().
 */
package com.zalnovio.rongshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnovio.rongshi.fragments.MyFragment;
import com.zalnovio.rongshi.fragments.VIPFragment;
import com.zalnovio.rongshi.my.AuditOrderFragment;
import com.zalnovio.rongshi.my.CollectionActivity;

import java.lang.reflect.Field;

import org.junit.Test;

/** The twelve screens known from their bindings, opened from the launcher's list. */
public class BoundScreensTest extends ServerTest {

    /**
     * Set at the start of every test, because open() and clip() read it.
     */
    private MainActivity main;

    /** Taps the launcher's entry; returns the screen it opened (the fragment when it shows one). */
    private Object open(String title) throws Exception {
        ListView list = main.findViewById(R.id.lv_main);
        for (int i = 0; i < list.getCount(); i++) {
            // Items are compared with equals, so the adapter's items must be the plain title
            // strings.
            if (title.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                Intent intent = next(main);
                // No started activity means the entry put a fragment into fl_main instead of
                // launching a screen.
                if (intent == null) {
                    return main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
                }
                // The intent is only recorded, not run, so the target class is resolved by name
                // and started through ServerTest.start, which reuses the same intent and keeps its
                // extras.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                return start(screen, intent);
            }
        }
        // A title that is missing from the list fails the test instead of returning null.
        throw new AssertionError("no entry " + title);
    }

    private static void assertBound(Object screen) throws Exception {
        // Only fields declared on the screen's own class are checked, not inherited ones; a null
        // View field names the class and field in the failure message.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                assertNotNull(screen.getClass().getSimpleName() + "." + field.getName(), field.get(screen));
            }
        }
    }

    /** Butter Knife ignores clicks until the main looper has run after the last one. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so it throws when nothing has been copied yet.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenOpensBoundAndItsBackFinishes() throws Exception {
        login();
        main = start(MainActivity.class);
        // Each row pairs a launcher title with the fragment class it must show.
        Object[][] fragments = {{"我的", MyFragment.class}, {"VIP", VIPFragment.class}, {"审核订单", AuditOrderFragment.class}};
        for (Object[] entry : fragments) {
            Fragment fragment = (Fragment) open((String) entry[0]);
            assertEquals(entry[1], fragment.getClass());
            // The container must also be visible, not merely hold the fragment.
            assertEquals(View.VISIBLE, main.findViewById(R.id.fl_main).getVisibility());
            assertBound(fragment);
        }
        // Each row pairs a launcher title with the id of that screen's back control.
        Object[][] activities = {{"每日签到", R.id.img_back}, {"京东商品详情", R.id.tv_left}, {"拼多多商品详情", R.id.tv_left},
                {"推广商品详情", R.id.tv_left}, {"确认订单", R.id.tv_left}, {"积分确认订单", R.id.tv_left}, {"评价", R.id.tv_left},
                {"订单详情", R.id.tv_left}, {"积分订单详情", R.id.tv_left}};
        for (Object[] entry : activities) {
            Activity screen = (Activity) open((String) entry[0]);
            assertBound(screen);
            click(screen, (Integer) entry[1]);
            // isFinishing is true once finish() has run, so this proves the back control calls it.
            assertTrue(entry[0] + " finishes", screen.isFinishing());
        }
    }

    @Test
    public void copyButtonsCopyTheTextBesideThem() throws Exception {
        login();
        main = start(MainActivity.class);
        open("我的");
        click(main, R.id.btn_copy);
        // The copied code must equal the text shown in txt_code, and a confirming toast must
        // follow.
        assertEquals(shown(main, R.id.txt_code), clip());
        assertEquals("已复制", toast());

        Object[][] goods = {{"京东商品详情", R.id.copy_taobao_btn}, {"拼多多商品详情", R.id.copy_friends_qq},
                {"推广商品详情", R.id.copy_friends_btn}};
        for (Object[] entry : goods) {
            Activity screen = (Activity) open((String) entry[0]);
            click(screen, (Integer) entry[1]);
            // Each goods screen copies its title and price joined by one space: a title T and a
            // price P must give "T P".
            assertEquals(shown(screen, R.id.title_tv) + " " + shown(screen, R.id.price_tv), clip());
        }
    }

    @Test
    public void myCollectOpensTheFavourites() throws Exception {
        login();
        main = start(MainActivity.class);
        open("我的");
        click(main, R.id.txt_collect);
        // Only the started intent's target is checked; CollectionActivity itself is never started.
        assertEquals(CollectionActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
