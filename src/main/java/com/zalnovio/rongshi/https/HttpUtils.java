/*
 * Sends every request as a POST through one shared AsyncHttpClient. post first rewrites the URL
 * with getUrl, then hands the params and handler to the client, which calls the handler back when
 * the reply arrives.
 */
package com.zalnovio.rongshi.https;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Sends the app's requests. When the system property rongshi.server is set (for example
 * http://127.0.0.1:41234), it replaces the scheme and host of every request URL.
 */
public class HttpUtils {

    /**
     * Each request runs in its own context over the client's shared one: in the shared context
     * alone, a request sent at the same time as another can read the other's connection after it
     * was released, and fails with "Connection has been shut down".
     */
    private static final AsyncHttpClient client = new AsyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
                                                       String contentType, ResponseHandlerInterface responseHandler, Context context) {
            // BasicHttpContext with the shared context as parent: attributes this request sets
            // stay in its own child context, while reads fall back to the shared one.
            return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
        }
    };

    /**
     * Returns at once; the result arrives later through handler.
     */
    public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(getUrl(url), params, handler);
    }

    private static String getUrl(String url) {
        // Read on every call, so setting or clearing the property applies from the next request.
        String server = System.getProperty("rongshi.server");
        // The pattern is anchored at the start and takes a lowercase scheme, :// and everything up
        // to the first slash, so the path and query survive. A URL of scheme, host and /a/b?c
        // becomes the property's value followed by /a/b?c. The value is used as a regex
        // replacement, so a $ or backslash in it is read as a group reference or an escape.
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }
}
