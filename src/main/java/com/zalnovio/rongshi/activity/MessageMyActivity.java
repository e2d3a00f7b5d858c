/*
 * Lists the logged-in user's posts from Info/getMyList and acts on child taps in each row. The
 * itemorderlist_tvbttwo view posts Info/delete, and any other child view posts Info/pay. Both
 * requests go through post: a reply that carries an order_info string starts payment, and any
 * other reply is toasted and the list reloaded. pay runs the Alipay PayTask off the main thread
 * and reloads the list on the main thread afterwards.
 */
package com.zalnovio.rongshi.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.MessageListAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.MessageListBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's own posts, reviewed or not: 删除 deletes one, 支付 pays for an unpaid one.
 */
public class MessageMyActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * Adapter positions index into this list, so the position in the child-click listener is an
     * index here; only getList changes it, with clear and addAll.
     */
    private final List<MessageListBean.Item> items = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_message_my);
        recyclerView = findViewById(R.id.recyclerView);
        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("我的发布");
    }

    @Override
    protected void initData() {
        adapter = new MessageListAdapter(R.layout.item_message_list, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getList();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is read from items as they are at tap time, before either request
                // is sent.
                String id = items.get(position).id;
                if (view.getId() == R.id.itemorderlist_tvbttwo) {
                    post("Info/delete", id);
                } else {
                    post("Info/pay", id);
                }
            }
        });
    }

    private void getList() {
        RequestParams params = new RequestParams();
        // The token is empty when nobody has logged in, and it is sent as it is.
        params.put("token", SPUtils.getStringData(this, "token", ""));
        HttpUtils.post("http://api.example//app.php/Info/getMyList", params, new onOKJsonHttpResponseHandler<MessageListBean>(new TypeToken<Response<MessageListBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<MessageListBean> response) {
                if (response.isSuccess()) {
                    // The whole list is replaced on every load, since this screen has no paging.
                    items.clear();
                    items.addAll(response.getData().list);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /** Deletes a post, or asks the server for its pay string and pays it. */
    private void post(final String path, String id) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("id", id);
        HttpUtils.post("http://api.example//app.php/" + path, params, new onOKJsonHttpResponseHandler<JsonObject>(new TypeToken<Response<JsonObject>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<JsonObject> response) {
                // Payment starts only for a successful reply whose data object has an order_info
                // field; any other reply shows its message and reloads the list.
                if (response.isSuccess() && response.getData().has("order_info")) {
                    pay(response.getData().get("order_info").getAsString());
                } else {
                    showToast(response.getMsg());
                    getList();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    private void pay(final String orderInfo) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread, and the toast and
        // reload are posted back with runOnUiThread because views may only change on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(MessageMyActivity.this).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a resultStatus of "9000" counts as paid, and any other value or a
                        // missing key shows 支付未完成; the list is reloaded in both cases so each row
                        // follows the server's state.
                        showToast("9000".equals(result.get("resultStatus")) ? "支付成功" : "支付未完成");
                        getList();
                    }
                });
            }
        }).start();
    }
}
