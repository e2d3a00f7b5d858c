/*
 * Lets subclasses change only the order endpoint; everything else on the pay screen is shared.
 * initUI shows the amount and account from the launching intent. The pay button posts all intent
 * extras plus the stored token to getServer(). A code-0 reply's data.pay_info goes to Alipay's
 * PayTask on a worker thread, and the outcome comes back on the UI thread. The loading dialog
 * covers only the order request, not the Alipay step, and only a "9000" resultStatus closes the
 * screen.
 */
package com.zalnovio.rongshi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalnovio.rongshi.CaiNiaoApplication;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays for one recharge item: shows the amount and account handed in; 确认支付 sends every extra
 * with the token to the recharge's createOrder, which makes the unpaid order from its own catalogue
 * and returns the pay string for Alipay; the result is shown, and a paid order closes the screen.
 * This one pays TelBill items; the other pay screens differ only by their server path.
 */
public class PayActivity extends BaseActivity {

    /**
     * Subclasses override only this method. createOrder reads it on each tap, so the same screen
     * and the same extras go to a different recharge endpoint.
     */
    protected String getServer() {
        return "http://shop.example//app.php/TelBill/createOrder";
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pay);
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("确认支付");
        // The shown account falls back in order: the "recharge_account" extra, then "phone", then
        // the logged-in user's phone. It is only displayed; the request sends the raw extras
        // instead.
        String account = getIntent().getStringExtra("recharge_account");
        if (account == null) {
            account = getIntent().getStringExtra("phone");
        }
        if (account == null) {
            // Precondition: when neither extra is present, CaiNiaoApplication.getUserInfoBean()
            // and its user_msg must be non-null, or this line throws.
            account = CaiNiaoApplication.getUserInfoBean().user_msg.phone;
        }
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + getIntent().getStringExtra("money"));
        ((TextView) findViewById(R.id.tv_account)).setText("充值账号：" + account);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The pay button is the only way into createOrder; the back arrow above just finishes
        // without a request.
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
    }

    /**
     * The order request is built from every intent extra, so the server receives exactly the keys
     * the launching screen put in. For example, an Integer extra 50 is sent as "50", and a null
     * extra value is sent as the text "null" through String.valueOf.
     */
    private void createOrder() {
        RequestParams params = new RequestParams();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                params.put(key, String.valueOf(extras.get(key)));
            }
        }
        // The token is added after the loop, so it overrides any "token" extra. A missing stored
        // token is sent as an empty string.
        params.put("token", SPUtils.getStringData(this, "token", ""));
        showLoadingDialog("提交订单中...");
        HttpUtils.post(getServer(), params, new TextHttpResponseHandler() {
            @Override
            public void onFinish() {
                // onFinish runs after both success and failure, so the dialog shown above always
                // closes, even when the reply is not JSON.
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject json = new JSONObject(responseString);
                    // A missing "code" reads as 0 through optInt, so only a present non-zero code
                    // shows msg. A code-0 reply without data or pay_info throws JSONException and
                    // lands on the order-failed toast.
                    if (json.optInt("code") == 0) {
                        pay(json.getJSONObject("data").getString("pay_info"));
                    } else {
                        showToast(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    showToast("下单失败");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Network errors and non-2xx statuses arrive here; the response body is not shown.
                showToast("网络异常，请稍后再试");
            }
        });
    }

    /** Alipay's call blocks, so it runs on a worker thread; the result is shown on the UI thread. */
    private void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument, true, lets the SDK show its own loading UI. Of the returned
                // map, only "resultStatus" is read.
                final Map<String, String> result = new PayTask(PayActivity.this).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the exact string "9000" counts as paid and closes the screen. Any
                        // other status, including a missing key, leaves the user here to tap pay
                        // again, which creates a new order.
                        if ("9000".equals(result.get("resultStatus"))) {
                            showToast("支付成功");
                            finish();
                        } else {
                            showToast("支付未完成");
                        }
                    }
                });
            }
        }).start();
    }
}
