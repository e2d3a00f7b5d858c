/*
 * Drives the post detail screen against the test backend. Each test starts the screen with the
 * first stored post as its bean extra, reads its views, and uses until to wait for rows that
 * arrive after network replies. The backend's JSON tables are both input and output: they are
 * edited before a screen starts, and they are read afterwards to see whether a sent comment was
 * stored. Paging of all comments, and the article mode reached through actionStart, are followed
 * onto the screens they start by taking the next started intent.
 */
package com.zalnovio.rongshi.activity;

import static com.zalnovio.rongshi.activity.MessageIndexActivityTest.count;
import static com.zalnovio.rongshi.activity.MessageIndexActivityTest.drag;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.bean.MessageListBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PubDetailActivityTest extends ServerTest {

    private PubDetailActivity open() {
        // Deserialises the first row of the backend's infos table into the bean the screen
        // expects, so what the screen shows can be checked against the stored post.
        MessageListBean.Item post = new Gson().fromJson(backend.db.getAsJsonArray("infos").get(0), MessageListBean.Item.class);
        return start(PubDetailActivity.class, new Intent().putExtra("bean", post));
    }

    private static String text(PubDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePostAndItsFirstComments() {
        PubDetailActivity activity = open();
        assertEquals("招聘服务员", text(activity, R.id.tv_title));
        assertEquals("联系人: 张三   13900000001", text(activity, R.id.read_small_title));
        assertEquals("地址: 广东省广州市天河区天河路1号", text(activity, R.id.read_address));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_img)).getChildCount());
        RecyclerView comments = activity.findViewById(R.id.ll_com);
        // Comments load after the screen is drawn, so the count is awaited rather than read at
        // once; the stored post has two.
        until(() -> comments.getChildCount() == 2);
        View row = comments.getChildAt(0);
        assertEquals("工资多少？", ((TextView) row.findViewById(R.id.txt_content)).getText().toString());
        assertEquals("小红", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("2024-03-02 16:00", ((TextView) row.findViewById(R.id.txt_time)).getText().toString());
    }

    @Test
    public void aCommentNeedsTextThenIsStored() {
        PubDetailActivity activity = open();
        activity.findViewById(R.id.txt_time2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking OK while the box is still empty must only toast, which leaves the dialog open
        // for the second try below.
        dialog.findViewById(R.id.txt_ok).performClick();
        assertEquals("请输入留言内容", toast());

        ((EditText) dialog.findViewById(R.id.etcon)).setText("还招人吗");
        dialog.findViewById(R.id.txt_ok).performClick();
        RecyclerView comments = activity.findViewById(R.id.ll_com);
        // The third row is the new comment. It is read at position 0, while the backend stores it
        // at index 2, so the list shows the newest first while the table appends.
        until(() -> comments.getChildCount() == 3);
        assertEquals("留言成功", toast());
        assertEquals("还招人吗", ((TextView) comments.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());
        assertEquals("还招人吗", backend.db.getAsJsonArray("info_comments").get(2).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aCommentThatCannotBeSentSaysSo() throws Exception {
        PubDetailActivity activity = open();
        activity.findViewById(R.id.txt_time2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etcon)).setText("还招人吗");
        // The server is taken down after the text is typed, so only the send fails, not the
        // screen's load.
        serverDown();
        dialog.findViewById(R.id.txt_ok).performClick();
        until(() -> "网络异常，请稍后再试".equals(toast()));
    }

    @Test
    public void aPostWithAnEmptyImageListShowsNoImages() {
        // The img field holds a JSON array as a string, so an empty list is the two-character
        // text, not a missing field.
        backend.db.getAsJsonArray("infos").get(0).getAsJsonObject().addProperty("img", "[]");
        MessageIndexActivity index = start(MessageIndexActivity.class);
        until(() -> count(index.getWindow().getDecorView()) == 3);
        ((RecyclerView) index.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
        PubDetailActivity activity = start(PubDetailActivity.class, next(index));
        assertEquals("招聘服务员", text(activity, R.id.tv_title));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ll_img)).getChildCount());
    }

    @Test
    public void allCommentsArePaged() {
        JsonArray comments = backend.db.getAsJsonArray("info_comments");
        // Two stored comments plus ten copies make twelve, which is more than one page.
        for (int i = 0; i < 10; i++) {
            comments.add(comments.get(0).deepCopy());
        }
        PubDetailActivity detail = open();
        detail.findViewById(R.id.txt_all).performClick();
        Intent intent = next(detail);
        assertEquals("1", intent.getStringExtra("id"));
        AllLiuyanActivity all = start(AllLiuyanActivity.class, intent);
        View screen = all.getWindow().getDecorView();
        // The first page holds ten rows; dragging up loads the remaining two, reaching twelve.
        until(() -> count(screen) == 10);
        drag(screen, -300);
        until(() -> count(screen) == 12);
    }

    @Test
    public void actionStartShowsTheArticle() {
        PubDetailActivity post = open();
        // actionStart is given the running screen as its context and only starts an intent, which
        // next() picks up to open a second screen in article mode.
        PubDetailActivity.actionStart(post, "61", "须知");
        PubDetailActivity activity = start(PubDetailActivity.class, next(post));
        assertEquals("须知", text(activity, R.id.tv_title));
        until(() -> text(activity, R.id.titleOne).equals("电费充值说明"));
        assertEquals("2024-01-02 | 21人已读", text(activity, R.id.read_data_v));
        assertEquals("电费,户号", text(activity, R.id.read_small_title));
        assertEquals("请核对户号与地区，充错户号无法退回。", text(activity, R.id.read_content).trim().split("\n")[0]);
        // An article shows no comments, so both the list and the row holding the all-comments link
        // are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_com).getVisibility());
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.txt_all).getParent()).getVisibility());
    }
}
