/*
 * Sends login posts through HttpUtils with a handler that parses the reply into a typed Response.
 * A single list collects either the parsed reply or the failure's throwable. Each post blocks
 * until that list has an entry, so tests can read results.get(0) straight after. The second test
 * points the server setting at a local HTTP server that answers with markup, to reach the failure
 * path.
 */
package com.zalnovio.rongshi.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.sun.net.httpserver.HttpServer;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.bean.UserInfoBean;

import cz.msebera.android.httpclient.Header;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HttpUtilsTest extends ServerTest {

    private final List<Object> results = new ArrayList<>();

    private void post(String url, RequestParams params) {
        // The TypeToken carries the full generic type so the handler can build a Response of
        // UserInfoBean; the anonymous subclass keeps that type at runtime.
        HttpUtils.post(url, params, new onOKJsonHttpResponseHandler<UserInfoBean>(new TypeToken<Response<UserInfoBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<UserInfoBean> response) {
                results.add(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                results.add(throwable);
            }
        });
        // Both callbacks add to the list, so the wait ends on success and on failure alike.
        until(() -> !results.isEmpty());
    }

    @Test
    public void theSettingSendsRequestsToTheServerAndTheReplyIsParsed() {
        RequestParams params = new RequestParams();
        params.put("phone", "13800138000");
        params.put("password", "123456");
        post("http://api.example//app.php/User/login", params);
        Response<UserInfoBean> response = (Response<UserInfoBean>) results.get(0);
        assertTrue(response.isSuccess());
        // A successful login carries an empty message, not null.
        assertEquals("", response.getMsg());
        assertEquals("13800138000", response.getData().user_msg.phone);
        assertFalse(response.getData().token.isEmpty());
    }

    @Test
    public void aReplyThatIsNotJsonGoesToOnFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the setting.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> {
            byte[] body = "<html>维护中</html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        // Requests still name the same login URL; the test relies on this property to send them to
        // the local server instead.
        System.setProperty("rongshi.server", "http://127.0.0.1:" + page.getAddress().getPort());
        try {
            post("http://api.example//app.php/User/login", new RequestParams());
        } finally {
            // Stopping the server in finally shuts it down even if the wait fails.
            page.stop(0);
        }
        assertTrue(results.get(0) instanceof Throwable);
    }
}
