/*
 * Shows a list of orders fetched from a server and lets the user check one order's status in an
 * overlay. initUI sets the layout and binds the views, and initData attaches the adapter over the
 * shared list and starts an automatic refresh. The refresh and load-more callbacks registered in
 * initListener both call getOrderList, which replaces the whole list with the server's data. When
 * the adapter reports a "chaxun" action, the overlay line1 is shown and queryBizOrder fills
 * congetxt with the server's message. Tapping line, line2 or textOk hides the overlay again. Both
 * requests send the token read through SPUtils, with an empty default.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.McolderListAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.mcolderlistBean;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiFeilistActivity extends BaseActivity {

    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.congetxt)
    TextView congetxt;
    @BindView(R.id.line1)
    LinearLayout line1;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_icon)
    FrameLayout tvRightIcon;
    @BindView(R.id.line)
    FrameLayout line;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.line2)
    LinearLayout line2;


    @BindView(R.id.text_ok)
    TextView textOk;


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private McolderListAdapter mcolderListAdapter;
    /**
     * Passed to the adapter in initData; getOrderList clears and refills this same object and then
     * calls notifyDataSetChanged, so the field must not be reassigned to a new list.
     */
    private List<mcolderlistBean> list = new ArrayList<>();
    private int page = 1;

    @Override
    protected void initUI() {
        // setContentView must come before ButterKnife.bind, because bind looks up the annotated
        // views in the content that was just set.
        setContentView(R.layout.huafei_list);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("订单列表");
    }

    @Override
    protected void initData() {
        // The adapter and layout manager are attached before autoRefresh, so the rows from the
        // first request have a place to appear.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mcolderListAdapter = new McolderListAdapter(this, list);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mcolderListAdapter);
        // autoRefresh starts the refresh animation and, through the listener set in initListener,
        // makes the first getOrderList call.
        refreshLayout.autoRefresh();
        // Registered after the list exists; the callback's position indexes the same list that
        // getOrderList fills.
        mcolderListAdapter.setsubClickListener(new McolderListAdapter.SubClickListener() {
            @Override
            public void OntopicClickListener(View view, String action,int position) {
                // Actions other than "chaxun" are ignored.
                if (action.equals("chaxun")) {
                    line1.setVisibility(View.VISIBLE);
                    // position must be a valid index into list, otherwise list.get throws before any
                    // request is sent.
                    queryBizOrder(list.get(position).order_num);
                    Log.d("Fojgd",list.get(position).order_num);
                    // These three listeners are set again on every query, and each one only hides
                    // line1, so any of the three closes the overlay.
                    line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            line1.setVisibility(View.GONE);
                        }
                    });
                    line2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            line1.setVisibility(View.GONE);
                        }
                    });
                    textOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            line1.setVisibility(View.GONE);
                        }
                    });


                }
            }
        });

    }

    @Override
    protected void initListener() {
        // Refresh and load-more run the same request, so either gesture replaces the list with the
        // server's current list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderList();
            }
        });
    }
    /**
     * Only tv_left is handled here, and it closes the screen.
     */
    @OnClick(R.id.tv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    public void getOrderList() {
        RequestParams params = new RequestParams();
        // The token comes from SPUtils with an empty default, so when none is stored the request
        // is sent with an empty token.
        params.put("token", SPUtils.getStringData(DiFeilistActivity.this, "token", ""));
        HttpUtils.post("https://shop.example//app.php/ElectricityApe/getOrderList", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            // onFinish runs after both success and failure, so the refresh and load-more
            // indicators stop either way; the null check guards against refreshLayout being null
            // when the response arrives.
            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("foajgd",responseString);
                try {
                    // A body that is not JSON throws here, lands in the catch, and leaves the list
                    // unchanged.
                    JSONObject json = new JSONObject(responseString);
                    int code = json.optInt("code");
                    String msg = json.optString("msg");
                    // A code of 0 is treated as success; any other code shows msg as a toast and
                    // keeps the current rows.
                    if (code==0){
                            // getJSONObject throws when data is missing; because list.clear comes
                            // after it, the old rows stay in that case.
                            JSONObject data = json.getJSONObject("data");
                            list.clear();
                            Gson gson = new Gson();
                            // The whole data object is parsed into a bean, and the bean's list
                            // field supplies the rows that replace the old contents.
                            mcolderlistBean listBean = gson.fromJson(data.toString(), mcolderlistBean.class);
                            list.addAll(listBean.list);
                            mcolderListAdapter.notifyDataSetChanged();

                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
            }
        });
    }


    /**
     * Asks the server for one order's status by order number and writes the reply's msg into
     * congetxt, the text shown inside the overlay.
     */
    public void queryBizOrder(String num) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(DiFeilistActivity.this, "token", ""));
        // num is the order_num of the row the user tapped, taken from list in the chaxun callback.
        params.put("order_num",num);
        HttpUtils.post("https://shop.example//app.php/ElectricityApe/queryOrder", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("foagd",responseString);
                try {
                    JSONObject json = new JSONObject(responseString);
                    int code = json.optInt("code");
                    String msg = json.optString("msg");
                    // Both branches set congetxt to msg, so a nonzero code still shows the
                    // server's own message rather than a fixed error text.
                    if (code==0){
                        congetxt.setText(msg);
                    }else{
                        congetxt.setText(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // A failure shows a network message in place of the last order's.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                congetxt.setText("网络异常，请稍后再试");
            }
        });
    }
}
