/*
 * Drives one post from publishing to deletion against the test backend. The logged-in user fills
 * and submits the publish form, and the new record appears in the backend "infos" array unchecked.
 * The public message index still shows only its three rows. The user's own list puts the new post
 * first. From that row, the pay button ends with an unfinished-payment toast. The delete button
 * then removes the post from both the list and the backend.
 */
package com.zalnovio.rongshi.activity;

import static com.zalnovio.rongshi.activity.MessageIndexActivityTest.rows;
import static com.zalnovio.rongshi.activity.OrderListTest.rebind;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;

import org.junit.Test;

public class MessageMyActivityTest extends ServerTest {

    @Test
    public void aPublishedPostWaitsInMyPostsToBePaidOrDeleted() {
        login();
        PubMesActivity pub = start(PubMesActivity.class);
        ((EditText) pub.findViewById(R.id.et_title)).setText("招聘厨师");
        ((EditText) pub.findViewById(R.id.et_contacter)).setText("王五");
        ((EditText) pub.findViewById(R.id.et_content)).setText("川菜厨师一名");
        // Submission waits until the category spinner shows its entry, so the cat_id asserted
        // below comes from that choice.
        until(() -> "招聘".contentEquals(((TextView) pub.findViewById(R.id.nice_sp)).getText()));
        pub.findViewById(R.id.txt_pub).performClick();
        until(pub::isFinishing);
        assertEquals("发布成功，支付后等待审核", toast());
        // Index 4 is the fifth record: four posts exist before this one, which matches the size of
        // four asserted after it is deleted.
        JsonObject post = backend.db.getAsJsonArray("infos").get(4).getAsJsonObject();
        assertEquals("招聘厨师", post.get("title").getAsString());
        assertEquals("1", post.get("cat_id").getAsString());
        assertEquals("N", post.get("is_check").getAsString());

        MessageIndexActivity index = start(MessageIndexActivity.class);
        // The index keeps counting three rows, and the unchecked post is not among their names.
        until(() -> MessageIndexActivityTest.count(index.getWindow().getDecorView()) == 3);
        assertFalse(rows(index.getWindow().getDecorView(), R.id.txt_name).contains("招聘厨师"));

        MessageMyActivity my = start(MessageMyActivity.class);
        View screen = my.getWindow().getDecorView();
        // Rows read as "contact: title" joined by '|' with the new post first; polling for the
        // exact string keeps the reply from being read before it is bound.
        until(() -> rows(screen, R.id.txt_name).equals("王五: 招聘厨师|王五: 招聘司机|王五: 二手自行车|"));
        // Of the three rows, only the second has status text.
        assertEquals("|审核中||", rows(screen, R.id.txt_status));
        // The holder that shows the status is rebound onto item 0, and the label must hide again
        // rather than carry over.
        assertEquals(View.GONE, rebind(my.findViewById(R.id.recyclerView), 1, 0).findViewById(R.id.txt_status).getVisibility());
        // The first child is the new post's row, and it offers the pay button.
        View row = ((RecyclerView) my.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemorderlist_tvbtthree).getVisibility());
        row.findViewById(R.id.itemorderlist_tvbtthree).performClick();
        until(() -> "支付未完成".equals(toast()));

        // The delete button on the same row.
        row.findViewById(R.id.itemorderlist_tvbttwo).performClick();
        until(() -> "删除成功".equals(toast()));
        until(() -> rows(screen, R.id.txt_name).equals("王五: 招聘司机|王五: 二手自行车|"));
        // The backend count drops back to four, so the delete reached the server and not only the
        // list.
        assertEquals(4, backend.db.getAsJsonArray("infos").size());
    }
}
