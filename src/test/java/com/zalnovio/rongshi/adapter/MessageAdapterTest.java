/*
 * Binds one message from a parsed list through two adapters, both inflating into a bare
 * FrameLayout. The RecyclerView adapter's holder is created and bound by hand, and the list-style
 * adapter is used through getView.
 */
package com.zalnovio.rongshi.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.bean.MessageCenterBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MessageAdapterTest extends ServerTest {

    private final MessageCenterBean messages = new Gson().fromJson(
            "{\"list\":[{\"title\":\"系统升级通知\",\"pubtime\":\"2024-03-05\",\"clicknum\":\"36\"}]}", MessageCenterBean.class);
    /**
     * A plain parent made from the test application's context is enough for inflation; nothing is
     * attached to a window.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bothAdaptersDrawAMessageRow() {
        MessageAdapter adapter = new MessageAdapter(R.layout.item_message_center, messages.list);
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("系统升级通知", text(holder.itemView, R.id.txt_title));
        assertEquals("2024-03-05", text(holder.itemView, R.id.txt_date));
        // The click count is shown with a space and a read suffix appended.
        assertEquals("36 人已读", text(holder.itemView, R.id.txt_content));

        View row = new MessageCenterAdapter(parent.getContext(), R.layout.item_message_title, messages.list).getView(0, null, parent);
        assertEquals("系统升级通知", text(row, R.id.title));
    }
}
