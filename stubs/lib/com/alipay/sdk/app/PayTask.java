package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's payment SDK (a billing service, not rebuilt here): a payment answers
 * unpaid, resultStatus "6001", unless a test's own call to setResultStatus gave the next answer.
 */
public class PayTask {

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payment. */
    public static void setResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    static String takeResultStatus() {
        String resultStatus = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        return resultStatus;
    }

    /** Pays an order; the app calls it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", takeResultStatus());
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
