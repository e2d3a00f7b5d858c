package com.alipay.sdk.util;

/**
 * Stand-in for Alipay's H5PayResultModel (not served by the registry): the result of a payment
 * taken over from a web page, its code ("9000" paid, "6001" unpaid) and the page to return to.
 */
public class H5PayResultModel {

    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
