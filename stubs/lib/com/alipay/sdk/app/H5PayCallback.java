package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * Stand-in for Alipay's H5PayCallback (not served by the registry): told the result of a payment
 * that PayTask took over from a web page, on a worker thread.
 */
public interface H5PayCallback {

    void onPayResult(H5PayResultModel result);
}
