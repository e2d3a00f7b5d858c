package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's billing SDK (not served by the registry, and a billing service can't be
 * had here): the app-pay call answers unpaid (resultStatus "6001") unless a test has set the next
 * answer with setResultStatus.
 */
public class PayTask {

    private static String nextStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Alipay's app-pay call; runs on a worker thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", nextStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(nextStatus) ? "" : "用户取消");
        nextStatus = "6001";
        return result;
    }

    /** Test only: the status of the next answer. */
    public static void setResultStatus(String resultStatus) {
        nextStatus = resultStatus;
    }
}
