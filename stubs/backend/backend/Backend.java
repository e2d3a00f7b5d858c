package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's own HTTP API, which can't be had here. A small server on 127.0.0.1 that
 * takes the app's form POSTs, routed by both URL forms (/app.php/Controller/action and
 * /app.php?c=Controller&a=action), and answers {"code":0,"msg":"","data":{...}} from its own
 * state, which starts from seed.json. Errors answer code 1 with a message and data in the shape
 * the caller reads. start() points the app at it through the rongshi.server setting.
 */
public class Backend {

    /** One endpoint: the form parameters in, the reply out. */
    public interface Route {
        Reply handle(Map<String, String> params) throws Fail;
    }

    public record Reply(String msg, JsonElement data) {
    }

    /** An error reply: code 1, the message, and data in the shape the caller reads. */
    public static class Fail extends Exception {
        final JsonElement data;

        public Fail(String msg, JsonElement data) {
            super(msg);
            this.data = data;
        }

        public Fail(String msg) {
            this(msg, list(new JsonArray()));
        }
    }

    public final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastRequest;

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        System.setProperty("rongshi.server", "http://127.0.0.1:" + backend.server.getAddress().getPort());
        return backend;
    }

    private Backend() throws IOException {
        db = new Gson().fromJson(new InputStreamReader(Backend.class.getResourceAsStream("/seed.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        UserRoutes.register(this);
        WebRoutes.register(this);
        OrderRoutes.register(this);
        MallRoutes.register(this);
        InfoRoutes.register(this);
        ElectricityRoutes.register(this);
        ArticleRoutes.register(this);
        PhoneBillRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /**
     * Stops once the app has been quiet for a moment and the replies being written are out, so no
     * request of the app is cut off and retried into the next test.
     */
    public void stop() throws InterruptedException {
        long quiet = System.currentTimeMillis();
        for (int i = 0; i < 200 && (answering.get() > 0 || System.currentTimeMillis() - Math.max(quiet, lastRequest) < 100); i++) {
            Thread.sleep(10);
        }
        server.stop(0);
        System.clearProperty("rongshi.server");
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    public static Reply ok(JsonElement data) {
        return new Reply("", data);
    }

    /** {"list": [...]}, the data shape most callers read. */
    public static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    /** Logs a user in and returns the new token. */
    public String login(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    /** The user the token belongs to. */
    public JsonObject user(Map<String, String> params, JsonElement shape) throws Fail {
        String phone = tokens.get(params.get("token"));
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return user.getAsJsonObject();
            }
        }
        throw new Fail("请先登录", shape);
    }

    public JsonObject user(Map<String, String> params) throws Fail {
        return user(params, list(new JsonArray()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        lastRequest = System.currentTimeMillis();
        try {
            answer(exchange);
        } finally {
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+app\\.php/?", "");
        String name = path.isEmpty() ? params.get("c") + "/" + params.get("a") : path;
        JsonObject reply = new JsonObject();
        try {
            Route route = routes.get(name);
            if (route == null) {
                throw new Fail("没有这个接口: " + name);
            }
            Reply ok = route.handle(params);
            reply.addProperty("code", 0);
            reply.addProperty("msg", ok.msg());
            reply.add("data", ok.data());
        } catch (Fail fail) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", fail.getMessage());
            reply.add("data", fail.data);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
