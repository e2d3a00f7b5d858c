/*
 * Uses a single page counter that both refresh callbacks and getList share. Each gesture first
 * adjusts page, then getList posts it with the post id. The reply fills the items list that the
 * LiuYanAdapter reads, and the request's finish stops whichever refresh or load-more animation is
 * running.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.LiuYanAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.MessageListBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments of the post whose id is the "id" extra, ten a page: pull reloads, load more appends.
 */
public class AllLiuyanActivity extends BaseActivity {

    private SmartRefreshLayout refresh;
    private RecyclerView recyclerView;
    /**
     * This is the list handed to the adapter; it is only changed in place, with clear and addAll,
     * and each change is followed by notifyDataSetChanged.
     */
    private final List<MessageListBean.Item> items = new ArrayList<>();
    private LiuYanAdapter adapter;
    /**
     * A 1-based page number sent as p: it is 1 for the first load and after a pull, and grows by
     * one with each load-more.
     */
    private int page = 1;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_all_liuyan);
        refresh = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerView);
        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("全部留言");
    }

    @Override
    protected void initData() {
        adapter = new LiuYanAdapter(R.layout.item_liuyan, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load runs with page 1 and no gesture, so the reply replaces the empty list.
        getList();
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is incremented before the request so getList sends the next page;
                // for example, one load-more after the first load sends p=2, and those rows are
                // appended.
                page++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        RequestParams params = new RequestParams();
        params.put("p", page);
        params.put("per", "10");
        params.put("info_id", getIntent().getStringExtra("id"));
        HttpUtils.post("http://api.example//app.php/Info/getInfoCommentList", params, new onOKJsonHttpResponseHandler<MessageListBean>(new TypeToken<Response<MessageListBean>>() {
        }) {
            @Override
            public void onFinish() {
                // This runs after success and failure alike, so both the refresh and the load-more
                // indicators are told to stop, whichever of them started the request.
                super.onFinish();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, Response<MessageListBean> response) {
                if (response.isSuccess()) {
                    // Page 1 replaces the rows and any later page appends them, so after a pull
                    // the old rows are cleared before the fresh first ten are added.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(response.getData().list);
                    adapter.notifyDataSetChanged();
                } else {
                    // A reply with isSuccess false leaves the list as it was and only shows the
                    // server's message.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }
}
