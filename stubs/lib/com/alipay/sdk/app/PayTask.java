package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * Stand-in for Alipay's PayTask (not served by the registry): the billing service can't be had
 * here, so every payment ends unpaid ("6001"); only a test's own setNextResultCode call makes the
 * next one answer otherwise.
 */
public class PayTask {

    private static String nextResultCode = "6001";

    public PayTask(Activity activity) {
    }

    /** Sets the result code of the next payment only; called by tests alone. */
    public static void setNextResultCode(String resultCode) {
        nextResultCode = resultCode;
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
        final H5PayResultModel result = new H5PayResultModel(nextResultCode, returnUrl == null ? "" : returnUrl);
        nextResultCode = "6001";
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(result);
            }
        }).start();
        return true;
    }
}
