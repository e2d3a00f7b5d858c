/*
 * Lists the user's saved goods and lets them remove one. initData builds the adapter over goods,
 * posts the stored token and refills goods from the reply's list. initListener wires back and the
 * adapter's delete callback, which passes the tapped item to delete. delete posts that item's
 * goods_id and, once the server agrees, drops it from goods. initListener uses adapter, so
 * initData must run before it.
 */
package com.zalnovio.rongshi.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.ShopRecyclerAdapter2;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.bean.TaobaoGuestBean;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite goods through ShopRecyclerAdapter2; 删除 removes one on the server and
 * from the list.
 */
public class CollectionActivity extends BaseActivity {

    private TextView tvLeft;
    private RecyclerView recyclerView;
    private ShopRecyclerAdapter2 adapter;
    /**
     * The one list behind the adapter; every change to it is followed by notifyDataSetChanged.
     */
    private List<TaobaoGuestBean.TaobaoGuesChildtBean> goods = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_collection);
        tvLeft = findViewById(R.id.tv_left);
        TextView tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的收藏");
    }

    @Override
    protected void initData() {
        adapter = new ShopRecyclerAdapter2(this, R.layout.item_shop_goods, goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        RequestParams params = new RequestParams();
        // Uses the token saved in SPUtils; an empty string is sent if none is stored.
        params.put("token", SPUtils.getStringData(this, "token", ""));
        HttpUtils.post("http://shop.example//app.php?c=UserCollect&a=getList", params, new onOKJsonHttpResponseHandler<TaobaoGuestBean>(new TypeToken<Response<TaobaoGuestBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<TaobaoGuestBean> response) {
                if (response.isSuccess()) {
                    // Refilled in place rather than replaced, so the list object given to the
                    // adapter is the one that changes.
                    goods.clear();
                    goods.addAll(response.getData().list);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }
        });
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnDeleteClickListener(new ShopRecyclerAdapter2.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The item is looked up at tap time, so the request and the later removal both
                // refer to that object even if the list shifts in the meantime.
                delete(goods.get(position));
            }
        });
    }

    private void delete(final TaobaoGuestBean.TaobaoGuesChildtBean bean) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("goods_id", bean.getGoods_id());
        // Typed as Response<Object> because only the success flag and msg of the reply are read.
        HttpUtils.post("http://shop.example//app.php?c=UserCollect&a=delete", params, new onOKJsonHttpResponseHandler<Object>(new TypeToken<Response<Object>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<Object> response) {
                if (response.isSuccess()) {
                    // remove takes out the first element equal to bean. When the server refuses,
                    // the list is untouched, but its msg is shown either way.
                    goods.remove(bean);
                    adapter.notifyDataSetChanged();
                }
                showToast(response.getMsg());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }
        });
    }
}
