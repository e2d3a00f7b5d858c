/*
 * Tests MessageIndexActivity, the post list with location, category filter, search, paging and a
 * region picker, against the backend's seeded infos. AMapLocationClient.setFix decides the fix the
 * screen receives and is cleared after every test. rows() reads one TextView per attached list row
 * into a string joined by "|". drag() scrolls the list to an end and pushes a gesture through the
 * enclosing SmartRefreshLayout to trigger a refresh or a load more.
 */
package com.zalnovio.rongshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.login.WelActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MessageIndexActivityTest extends ServerTest {

    @After
    public void noFix() {
        // The fix is static, so one left set would make later tests locate.
        AMapLocationClient.setFix(null);
    }

    static String rows(View screen, int textId) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StringBuilder texts = new StringBuilder();
        // Reads only the children attached to the list, each followed by "|": rows A and B give
        // "A|B|".
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(((TextView) list.getChildAt(i).findViewById(textId)).getText()).append('|');
        }
        return texts.toString();
    }

    private static String rows(MessageIndexActivity activity) {
        return rows(activity.getWindow().getDecorView(), R.id.txt_name);
    }

    /** A click, then the main looper runs, as ButterKnife's click gate opens again only then. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(View screen) {
        // Counts adapter items, including rows that are not laid out.
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** A pull (dy > 0) or a drag up (dy < 0) on the list's refresh layout, after scrolling its list to that end. */
    public static void drag(View screen, int dy) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Scrolls to the first item for a pull or to the last one for a drag up, then waits until
        // the list can't scroll further that way, so the refresh layout takes the gesture.
        list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        until(() -> !list.canScrollVertically(-dy));
        View refresh = list;
        // Climbs the parents to the nearest SmartRefreshLayout, which receives the raw touches.
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        long t = SystemClock.uptimeMillis();
        // A down at y 300, a move by dy and an up there, all with one timestamp; dy = -300 ends at
        // y 0.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    @Test
    public void locatingShowsTheDistrictAndItsPosts() throws InterruptedException {
        AMapLocationClient.setFix(new AMapLocation(0, "广东省", "广州市", "天河区"));
        ActivityController<MessageIndexActivity> controller = Robolectric.buildActivity(MessageIndexActivity.class).create();
        // create() alone already shows the locating progress dialog.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("定位中", shadowOf(dialog).getMessage());
        // The whole list is asked for before the fix arrives; its reply comes first, as on a device.
        Thread.sleep(500);
        // Once started, the screen's request for the fixed district must replace the whole list
        // that arrived first, leaving one post.
        MessageIndexActivity activity = controller.start().resume().visible().get();
        until(() -> rows(activity).equals("张三: 招聘服务员|"));
        assertEquals("天河区", ((TextView) activity.findViewById(R.id.txt_city)).getText().toString());
        // The progress dialog closes once the location has been handled.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leavingTheScreenStopsTheLocating() {
        AMapLocationClient.setFix(new AMapLocation(0, "广东省", "广州市", "天河区"));
        ActivityController<MessageIndexActivity> controller = Robolectric.buildActivity(MessageIndexActivity.class).setup();
        TextView city = controller.get().findViewById(R.id.txt_city);
        until(() -> "天河区".contentEquals(city.getText()));
        // After destroy, a new fix plus five minutes of looper time must leave the label
        // unchanged, which shows locating stopped with the screen.
        controller.pause().stop().destroy();
        AMapLocationClient.setFix(new AMapLocation(0, "广东省", "深圳市", "福田区"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("天河区", city.getText().toString());
    }

    @Test
    public void withoutAFixTheWholeListOfReviewedPostsStays() {
        MessageIndexActivity activity = start(MessageIndexActivity.class);
        // Without a fix all three seeded posts show.
        until(() -> rows(activity).equals("王五: 二手自行车|李四: 两室一厅出租|张三: 招聘服务员|"));
        View row = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(2);
        assertEquals("发布时间: 2024-03-01", ((TextView) row.findViewById(R.id.txt_time)).getText().toString());
        assertEquals("天河路餐厅招聘服务员两名，包吃住。", ((TextView) row.findViewById(R.id.txt_content)).getText().toString());
        // Each row nests its own image list under the same id recyclerView, so it is looked up
        // inside the row.
        RecyclerView images = row.findViewById(R.id.recyclerView);
        assertEquals(2, images.getAdapter().getItemCount());

        // Tapping the second image hands all of the post's paths to the viewer along with that
        // index, which the viewer shows as 2/2.
        images.getChildAt(1).findViewById(R.id.img).performClick();
        Intent viewer = next(activity);
        assertEquals("http://images.example/upload/info/1b.jpg", viewer.getStringArrayListExtra("paths").get(1));
        TaskBigImgActivity big = start(TaskBigImgActivity.class, viewer);
        assertEquals("2/2", ((TextView) big.findViewById(R.id.txt_index)).getText().toString());
        assertEquals("图片", ((TextView) big.findViewById(R.id.tv_title)).getText().toString());

        row.performClick();
        assertEquals(PubDetailActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void theCategoryAndTheSearchTextFilter() {
        MessageIndexActivity activity = start(MessageIndexActivity.class);
        TextView spinner = activity.findViewById(R.id.nice_sp);
        // Waits for the category's default label and the full list before filtering.
        until(() -> "全部".contentEquals(spinner.getText()) && count(activity.getWindow().getDecorView()) == 3);
        spinner.performClick();
        // Item 1 of the category popup narrows the list to one post, and item 0 later brings all
        // three back.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        until(() -> rows(activity).equals("李四: 两室一厅出租|"));
        assertEquals("租房", spinner.getText().toString());

        spinner.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        until(() -> count(activity.getWindow().getDecorView()) == 3);
        ((EditText) activity.findViewById(R.id.et_address)).setText("自行车");
        // The typed text filters the list once txt_search is tapped.
        tap(activity.findViewById(R.id.txt_search));
        until(() -> rows(activity).equals("王五: 二手自行车|"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndPullReloadsTheFirst() {
        JsonArray posts = backend.db.getAsJsonArray("infos");
        // Ten copies of the second post make 13 in all: the first page shows 10, load more adds 3,
        // and a pull reloads back to 10.
        for (int i = 0; i < 10; i++) {
            posts.add(posts.get(1).deepCopy());
        }
        MessageIndexActivity activity = start(MessageIndexActivity.class);
        View screen = activity.getWindow().getDecorView();
        until(() -> count(screen) == 10);
        drag(screen, -300);
        until(() -> count(screen) == 13);
        drag(screen, 300);
        until(() -> count(screen) == 10);
    }

    @Test
    public void theCityLabelOpensTheRegionPicker() {
        MessageIndexActivity activity = start(MessageIndexActivity.class);
        tap(activity.findViewById(R.id.txt_city));
        // The picker is an AlertDialog whose three ListView wheels are found by walking its decor
        // view.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<ListView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        assertEquals(3, wheels.size());
        // Choosing index 1 for the province and then for the city fills the district wheel.
        wheels.get(0).performItemClick(null, 1, 1);
        wheels.get(1).performItemClick(null, 1, 1);
        assertEquals("福田区", wheels.get(2).getAdapter().getItem(1));
        wheels.get(2).performItemClick(null, 1, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirmed district replaces the city label once its reply has been handled.
        until(() -> "福田区".equals(((TextView) activity.findViewById(R.id.txt_city)).getText().toString()));
    }

    private static void collect(View view, List<ListView> wheels) {
        // Depth-first, so wheels are collected in layout order, and a ListView's own children are
        // not searched.
        if (view instanceof ListView) {
            wheels.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void publishAndMyPostsNeedALogin() {
        MessageIndexActivity activity = start(MessageIndexActivity.class);
        // Before login, the publish and my-posts buttons both show a toast and send the user to
        // WelActivity.
        for (int id : new int[]{R.id.img_add, R.id.img_search}) {
            tap(activity.findViewById(id));
            assertEquals("请先登录", toast());
            assertEquals(WelActivity.class.getName(), next(activity).getComponent().getClassName());
        }
        // Logging in after the screen started is enough for the same buttons to open
        // PubMesActivity and MessageMyActivity.
        login();
        tap(activity.findViewById(R.id.img_add));
        assertEquals(PubMesActivity.class.getName(), next(activity).getComponent().getClassName());
        tap(activity.findViewById(R.id.img_search));
        assertEquals(MessageMyActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
