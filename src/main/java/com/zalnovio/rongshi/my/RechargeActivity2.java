/*
 * Shows the recharge fee options of one type and lets the user check exactly one. title, type and
 * adapter are the hooks a subclass overrides. initUI sets the title; initData builds the adapter
 * over fees, posts the token and type, and the reply refills fees in place. initListener closes on
 * back and, when a row is tapped, marks only that row checked. Both the reply and the tap work
 * through the shared fees list and notifyDataSetChanged.
 */
package com.zalnovio.rongshi.my;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.FeeAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.FeeBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;
import com.zhy.adapter.abslistview.CommonAdapter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The fee options of the points phone-bill recharge (type 1) through FeeAdapter; tapping one
 * checks it and unchecks the rest.
 */
public class RechargeActivity2 extends BaseActivity {

    private TextView tvLeft;
    private ListView lvFee;
    private CommonAdapter<FeeBean.FeesBean> adapter;
    /**
     * Protected so that a subclass's adapter() can wrap the same list this class fills.
     */
    protected List<FeeBean.FeesBean> fees = new ArrayList<>();

    protected String title() {
        return "积分话费充值";
    }

    protected String type() {
        return "1";
    }

    protected CommonAdapter<FeeBean.FeesBean> adapter() {
        return new FeeAdapter(this, R.layout.item_fee, fees);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_recharge);
        tvLeft = findViewById(R.id.tv_left);
        TextView tvTitle = findViewById(R.id.tv_title);
        lvFee = findViewById(R.id.lv_fee);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(title());
    }

    @Override
    protected void initData() {
        // adapter() builds a new adapter on every call, so it is called once and the result is
        // kept for the reply and the row taps.
        adapter = adapter();
        lvFee.setAdapter(adapter);
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        // type() selects which option set is requested: 1 here, 2 in RechargeActivity3.
        params.put("type", type());
        HttpUtils.post("http://api.example//app.php/Recharge/getFeeList", params, new onOKJsonHttpResponseHandler<FeeBean>(new TypeToken<Response<FeeBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<FeeBean> response) {
                if (response.isSuccess()) {
                    fees.clear();
                    fees.addAll(response.getData().list);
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
        lvFee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with four options and a tap on position 2, options 0, 1 and 3 are
                // unchecked and 2 is checked, so one option at most stays checked.
                for (int i = 0; i < fees.size(); i++) {
                    fees.get(i).setChecked(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
