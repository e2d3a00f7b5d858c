/*
 * Sends the typed keyword to the mall's goods search and shows the first page, up to 20 items, in
 * a vertical list. The adapter is bound once in initData to the goods list. Each search then
 * refills that same list object in place and notifies the adapter. Server-side errors toast msg,
 * and request failures toast the raw response text.
 */
package com.zalnovio.rongshi.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.ShopRecyclerAdapter2;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.bean.TaobaoGuestBean;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the mall's goods for the typed text and lists the results through ShopRecyclerAdapter2.
 */
public class SearchResultActivity extends BaseActivity {

    private TextView tvLeft;
    private EditText etSearch;
    private TextView tvSearch;
    private RecyclerView recyclerView;
    private ShopRecyclerAdapter2 adapter;
    /**
     * The adapter holds this list object, so it is only cleared and refilled, never reassigned. A
     * new list would leave the adapter showing the old one.
     */
    private List<TaobaoGuestBean.TaobaoGuesChildtBean> goods = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_search_result);
        tvLeft = findViewById(R.id.tv_left);
        TextView tvTitle = findViewById(R.id.tv_title);
        etSearch = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        recyclerView = findViewById(R.id.recyclerView);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("搜索商品");
    }

    @Override
    protected void initData() {
        // Each row is laid out with item_search_goods, and the adapter is created over the empty
        // list before any search runs.
        adapter = new ShopRecyclerAdapter2(this, R.layout.item_search_goods, goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        RequestParams params = new RequestParams();
        params.put("keyword", etSearch.getText().toString().trim());
        // The request always asks for page 1 at 20 per page, so a search with 35 matches shows the
        // first 20.
        params.put("p", 1);
        params.put("per", 20);
        HttpUtils.post("http://shop.example//app.php?c=UserGoods&a=search", params, new onOKJsonHttpResponseHandler<TaobaoGuestBean>(new TypeToken<Response<TaobaoGuestBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<TaobaoGuestBean> response) {
                if (response.isSuccess()) {
                    // Clearing before addAll makes a new search replace the previous results
                    // instead of appending to them. An empty result leaves the list empty and adds
                    // a not-found toast.
                    goods.clear();
                    goods.addAll(response.getData().list);
                    adapter.notifyDataSetChanged();
                    if (goods.isEmpty()) {
                        showToast("没有找到相关商品");
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The raw response text is toasted as it stands, which may be null when no body
                // arrived.
                showToast(responseString);
            }
        });
    }
}
