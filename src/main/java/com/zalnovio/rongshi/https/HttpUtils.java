package com.zalnovio.rongshi.https;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * Sends the app's requests. When the system property rongshi.server is set (for example
 * http://127.0.0.1:41234), it replaces the scheme and host of every request URL.
 */
public class HttpUtils {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(getUrl(url), params, handler);
    }

    private static String getUrl(String url) {
        String server = System.getProperty("rongshi.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }
}
