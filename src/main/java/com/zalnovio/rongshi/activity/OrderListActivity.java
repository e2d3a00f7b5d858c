/*
 * Provides the common order-list screen: subclasses only return a base path, and getOrderList and
 * queryOrder append their action names to it. A refresh, started automatically on entry, loads the
 * user's whole order list into the list that McolderListAdapter shows. A row's 查询 shows the line1
 * overlay and fills congetxt with queryOrder's message. Tapping line, line2 or text_ok hides the
 * overlay again.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.McolderListAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.mcolderlistBean;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An order list shaped like DiFeilistActivity: the logged-in user's orders of one recharge (rows
 * by McolderListAdapter, after the screen's class), and 查询 on a row shows the server's message
 * for that order in the line1 overlay. Each list names its recharge's endpoints.
 */
public abstract class OrderListActivity extends BaseActivity {

    /**
     * The overlay that shows a query result; it stays visible from a row's 查询 until one of the
     * three close views is tapped.
     */
    private LinearLayout line1;
    private TextView congetxt;
    private SmartRefreshLayout refreshLayout;
    private McolderListAdapter mcolderListAdapter;
    /**
     * Only getOrderList fills this list, by clearing it and adding the new rows, and the adapter's
     * positions index into it.
     */
    private List<mcolderlistBean> list = new ArrayList<>();

    /** The recharge's endpoints up to the action, e.g. http://api.example//app.php/ElectricityBill/ */
    protected abstract String getServer();

    @Override
    protected void initUI() {
        setContentView(R.layout.huafei_list);
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("订单列表");
        line1 = findViewById(R.id.line1);
        congetxt = findViewById(R.id.congetxt);
        refreshLayout = findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initData() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mcolderListAdapter = new McolderListAdapter(this, list);
        recyclerView.setAdapter(mcolderListAdapter);
        mcolderListAdapter.setsubClickListener(new McolderListAdapter.SubClickListener() {
            @Override
            public void OntopicClickListener(View v, String action, int position) {
                // The overlay is shown before the query is sent, and congetxt is filled only when
                // the query succeeds.
                line1.setVisibility(View.VISIBLE);
                // The tapped row's order_num is what identifies the order to queryOrder.
                queryOrder(list.get(position).order_num);
            }
        });
        // autoRefresh plays the pull animation and fires onRefresh, so the first load goes through
        // the same getOrderList path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                line1.setVisibility(View.GONE);
            }
        };
        findViewById(R.id.line).setOnClickListener(close);
        findViewById(R.id.line2).setOnClickListener(close);
        findViewById(R.id.text_ok).setOnClickListener(close);
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and refresh both re-fetch the whole list; no page is sent, so
                // load-more replaces the rows rather than appending them.
                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderList();
            }
        });
    }

    private void getOrderList() {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        HttpUtils.post(getServer() + "getOrderList", params, new TextHttpResponseHandler() {
            @Override
            public void onFinish() {
                // Both indicators are stopped after success and failure alike, whichever gesture
                // began the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject json = new JSONObject(responseString);
                    // Code 0 means success; optInt also yields 0 for a missing code, so a reply
                    // without a code takes this branch too.
                    if (json.optInt("code") == 0) {
                        list.clear();
                        // data is turned back into text and parsed with Gson into mcolderlistBean,
                        // whose list field holds the rows; a reply without a data object throws
                        // JSONException, which is caught below.
                        list.addAll(new Gson().fromJson(json.getJSONObject("data").toString(), mcolderlistBean.class).list);
                        mcolderListAdapter.notifyDataSetChanged();
                    } else {
                        // Shows the server's msg text; optString gives an empty string if msg is
                        // absent.
                        showToast(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON fails in the JSONObject constructor before the list
                    // is touched, and it is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    private void queryOrder(String orderNum) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("order_num", orderNum);
        HttpUtils.post(getServer() + "queryOrder", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // Only the msg field is shown, whatever the code; a reply without msg sets
                    // congetxt to an empty string, and non-JSON text is only logged.
                    congetxt.setText(new JSONObject(responseString).optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }
}
