package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's payment SDK (a billing service, not rebuilt here): a payment answers
 * unpaid, "6001", unless a test's own call to setResultStatus gave the next answer.
 */
public class PayTask {

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payment. */
    public static void setResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static String takeResultStatus() {
        String resultStatus = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        return resultStatus;
    }

    /** Pays an order; the app calls it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Ignores both arguments and shows no cashier, unlike Alipay's payV2, which runs the
        // payment; the status here is 6001 or the one setResultStatus gave, and result and memo
        // stay empty.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", takeResultStatus());
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /**
     * Takes over an Alipay cashier page (https://mclient.alipay.com...) and reports its result to
     * the callback on a worker thread; any other URL is left to the caller.
     */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, final H5PayCallback callback) {
        if (!url.startsWith("https://mclient.alipay.com")) {
            return false;
        }
        String returnUrl = Uri.parse(url).getQueryParameter("return_url");
        final H5PayResultModel result = new H5PayResultModel(takeResultStatus(), returnUrl == null ? "" : returnUrl);
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(result);
            }
        }).start();
        return true;
    }
}
