/*
 * onOKJsonHttpResponseHandler parses each reply into this. Callers test isSuccess before reading
 * data.
 */
package com.zalnovio.rongshi.bean;

/**
 * The server's reply envelope: {"code": 0, "msg": "", "data": {...}}. Code 0 is success.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // A reply without a code field leaves the int at 0, which also counts as success.
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
