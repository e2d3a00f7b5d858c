/*
 * Shows two paged server lists on one screen and switches between them with a radio group: orders
 * from getOrderList in recyclerView, and items from getRanking in recyclerView1. initUI inflates
 * and binds the layout, initData attaches the adapters and starts the first refresh, and
 * initListener wires the tab switch and the pull-to-refresh and load-more callbacks. Both lists
 * share the one SmartRefreshLayout, so every refresh reloads both lists from page 1. Each response
 * handler ends the refresh or load-more indicator. Tapping a row's query action opens the line1
 * overlay and fills congetxt from queryBizOrder.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.McolderListAdapter;
import com.zalnovio.rongshi.adapter.PaiduiAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.PaiduiBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHuaFeilistActivity33 extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_icon)
    FrameLayout tvRightIcon;
    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text_ok)
    TextView textOk;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line)
    FrameLayout line;
    @BindView(R.id.congetxt)
    TextView congetxt;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.rb_dingadnlist)
    RadioButton rbDingadnlist;
    @BindView(R.id.rb_xiaofeilist)
    RadioButton rbXiaofeilist;
    @BindView(R.id.rg_type_list)
    RadioGroup rg_type_list;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Holds the same instance as list, so changing list and then calling notifyDataSetChanged
     * updates the rows.
     */
    private McolderListAdapter mcolderListAdapter;
    private List<mcolderlistBean> list = new ArrayList<>();
    /**
     * Page number sent by getOrderList as "p". Page 1 means the response replaces the list instead
     * of adding to it.
     */
    private int page=1;
    /**
     * Page number sent by getRanking, with the same page-1 rule as page.
     */
    private int page1=1;
    /**
     * Set to false when an order page comes back empty, which stops further load-more requests.
     * onRefresh sets it back to true.
     */
    private boolean hasdata=true;
    private boolean hasdata1=true;
    private PaiduiAdapter paiduiAdapter;
    /**
     * The same instance is held by paiduiAdapter, so getRanking edits it in place and then
     * notifies the adapter.
     */
    private List<PaiduiBean> paiduiList=new ArrayList<>();
    @Override
    protected void initUI() {
        // The content view must be set before ButterKnife.bind, because the binding looks up every
        // view in this layout.
        setContentView(R.layout.huafei_list);
        ButterKnife.bind(this);
        rg_type_list.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("订单列表");
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mcolderListAdapter = new McolderListAdapter(NewHuaFeilistActivity33.this, list);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mcolderListAdapter);
        // Starts the first load through the refresh listener, which fetches both lists from page
        // 1.
        refreshLayout.autoRefresh();
        LinearLayoutManager manager1=new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        paiduiAdapter = new PaiduiAdapter(R.layout.new_list_activity_item, paiduiList);
        recyclerView1.setLayoutManager(manager1);
        recyclerView1.setAdapter(paiduiAdapter);
        mcolderListAdapter.setsubClickListener(new McolderListAdapter.SubClickListener() {
            @Override
            public void OntopicClickListener(View view, String type, int position) {
                // Only the "chaxun" action reacts. Any other type from the adapter is ignored.
                if (type.equals("chaxun")) {
                    line1.setVisibility(View.VISIBLE);
                    // position indexes into list, so it is valid only while list matches what the
                    // adapter is showing.
                    queryBizOrder(list.get(position).order_num);
                    // Three views can close the overlay. Each query sets these listeners again,
                    // replacing the earlier ones.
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
        rg_type_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each tab triggers a refresh, which reloads both lists, and then shows only its
                // own RecyclerView. The hidden list keeps its data.
                switch (checkedId) {
                    case R.id.rb_dingadnlist:
                        refreshLayout.autoRefresh();
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView1.setVisibility(View.GONE);
                        break;
                    case R.id.rb_xiaofeilist:
                        refreshLayout.autoRefresh();
                        recyclerView.setVisibility(View.GONE);
                        recyclerView1.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances both lists, whichever tab is visible. Each list checks its
                // own flag, so when both lists are used up the user sees two toasts.
                if (hasdata1) {
                    page1++;
                    getRanking();
                } else {
                    showToast("没有更多数据了");
                    refreshLayout.finishLoadMore();
                }
                if (hasdata) {
                    page++;
                    getOrderList();
                } else {
                    showToast("没有更多数据了");
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pages and flags are reset before the requests go out, because the response
                // handlers read page and page1 to decide whether to clear their list.
                page = 1;
                hasdata = true;
                getOrderList();
                page1 = 1;
                hasdata1 = true;
                getRanking();
            }
        });
    }


    /**
     * Only the back view is handled, and it closes the activity.
     */
    @OnClick({R.id.tv_left,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
    /**
     * Posts the stored token, the current page and a page size of 10. The order rows are taken
     * from the "data" object of the response.
     */
    public void getOrderList() {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("p", page);
        params.put("per", "10");
        HttpUtils.post("https://shop.example//app.php/ManualRecharge/getOrderList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the indicators stop even when
                // the request fails. The null check covers the case where unbind has already
                // cleared refreshLayout.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Page 1 replaces the list, later pages add to it. For example, a refresh
                        // that returns 10 rows shows 10, and loading page 2 with 10 more shows 20.
                        if (page == 1) {
                            list.clear();
                        }
                        Gson gson = new Gson();
                        // The whole "data" object is parsed as one mcolderlistBean, and only its
                        // list field is used.
                        List<mcolderlistBean> more = gson.fromJson(data.toString(), mcolderlistBean.class).list;
                        list.addAll(more);
                        mcolderListAdapter.notifyDataSetChanged();
                        // Only an empty page stops paging. A short page, such as 4 rows, still
                        // lets the next load-more ask for one more page, and that empty page then
                        // sets the flag.
                        if (more.size() <= 0) {
                            hasdata = false;
                        }
                    } else {
                        showToast(msg);
                    }
                    // Ends the indicator that matches this request, page 1 for a refresh and later
                    // pages for a load-more. onFinish ends both indicators again afterwards.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("数据异常，请稍后再试");
                }
            }
        });
    }

    /**
     * Sends the stored token and the order number. Whatever the result, the reply text is shown in
     * congetxt inside the overlay.
     */
    public void queryBizOrder(String order_num) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("order_num", order_num);
        Log.d("Foajg", "order_num=" + order_num);
        HttpUtils.post("https://shop.example//app.php/ManualRecharge/queryBizOrder", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                congetxt.setText("网络异常，请稍后再试");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("foagd", responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    // Both branches show the server's msg, so the code only decides nothing here.
                    if (code == 0) {
                        congetxt.setText(msg);
                    } else {
                        congetxt.setText(msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
    //排队Adapter
    private void getRanking() {
        // Posts the stored token, page1 and a page size of 20. Each element of data.list is turned
        // into one PaiduiBean.
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("p", page1);
        params.put("per", "20");
        Log.d("dskhdasdsa", "p=" + page1 + "&per=20");
        HttpUtils.post("https://shop.example//app.php/MerchantOrder/getRanking", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout != null) {
                    // Chooses which indicator to stop by page1: page 1 ends the refresh, later
                    // pages end the load-more.
                    if (page1 == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("dahda", responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        // Page 1 clears the list before new items are added, just as getOrderList
                        // does.
                        if (page1 == 1) {
                            paiduiList.clear();
                        }
                        // An empty array marks this list as finished until the next refresh.
                        if (jsonArray.length() <= 0) {
                            hasdata1 = false;
                        }
                        // Elements are parsed one at a time, so one malformed element throws and
                        // skips the rest of the page along with notifyDataSetChanged.
                        for (int j = 0; jsonArray.length() > j; j++) {
                            Gson gson = new Gson();
                            paiduiList.add(gson.fromJson(jsonArray.get(j).toString(), PaiduiBean.class));
                        }
                        paiduiAdapter.notifyDataSetChanged();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
