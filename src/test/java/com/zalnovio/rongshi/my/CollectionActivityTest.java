/*
 * Checks the favourites screen, CollectionActivity. Logged in, it lists the user's saved goods
 * with title and estimated earnings, and deleting a row removes it from both the list and the
 * server's data in backend.db. Logged out, it toasts a request to log in.
 */
package com.zalnovio.rongshi.my;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;

import org.junit.Test;

public class CollectionActivityTest extends ServerTest {

    /**
     * row is a child index, so it matches list positions only while every row is on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFavourites_deleteRemovesOne() {
        login();
        RecyclerView list = start(CollectionActivity.class).findViewById(R.id.recyclerView);
        until(() -> list.getChildCount() == 2);
        assertEquals("烟台红富士苹果 5斤装", text(list, 0, R.id.title_child));
        assertEquals("预估赚5.98", text(list, 0, R.id.tx4));
        assertEquals("原木抽纸 24包", text(list, 1, R.id.title_child));

        // After the first favourite is deleted, the remaining one moves up to row 0, and the
        // stored favourites must keep only goods 5.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        until(() -> list.getChildCount() == 1);
        assertEquals("删除成功", toast());
        assertEquals("原木抽纸 24包", text(list, 0, R.id.title_child));
        assertEquals(1, backend.db.getAsJsonArray("favourites").size());
        assertEquals("5", backend.db.getAsJsonArray("favourites").get(0).getAsJsonObject().get("goods_id").getAsString());
    }

    @Test
    public void withoutLoginItAsksToLogIn() {
        start(CollectionActivity.class);
        until(() -> toast() != null);
        assertEquals("请先登录", toast());
    }
}
