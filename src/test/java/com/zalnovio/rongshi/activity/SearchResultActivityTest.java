/*
 * Searches goods by typing into the search box and clicking the search button, then checks either
 * the rows drawn from the backend's reply or the toast shown when nothing matches.
 */
package com.zalnovio.rongshi.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;

import org.junit.Test;

public class SearchResultActivityTest extends ServerTest {

    private SearchResultActivity search(String text) {
        SearchResultActivity activity = start(SearchResultActivity.class);
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        activity.findViewById(R.id.tv_search).performClick();
        return activity;
    }

    @Test
    public void listsTheMatchingGoodsWithTheUsersEstimateAndSales() {
        // Logging in first gives the row the stored rate that its estimate uses.
        login();
        RecyclerView list = search("苹果").findViewById(R.id.recyclerView);
        // Rows are drawn only after the reply arrives, so the single matching row is awaited
        // before it is read.
        until(() -> list.getChildCount() == 1);
        assertEquals("烟台红富士苹果 5斤装", ((TextView) list.getChildAt(0).findViewById(R.id.title_child)).getText().toString());
        assertEquals("￥29.90", ((TextView) list.getChildAt(0).findViewById(R.id.tx2)).getText().toString());
        // 100 × rate 2000 ÷ 1000000 × 29.90
        assertEquals("预估赚5.98", ((TextView) list.getChildAt(0).findViewById(R.id.tx4)).getText().toString());
        assertEquals("已售120", ((TextView) list.getChildAt(0).findViewById(R.id.tx5)).getText().toString());
    }

    @Test
    public void noMatchToasts() {
        search("西瓜");
        // The toast appears after the reply, so it is awaited before its text is checked.
        until(() -> toast() != null);
        assertEquals("没有找到相关商品", toast());
    }
}
