package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's recharge orders: each recharge creates unpaid orders from its own catalogue item,
 * lists and queries the user's orders; MerchantOrder/getRanking is the merchant queue.
 */
class OrderRoutes {

    static final String[] RECHARGES = {"ElectricityBill", "ElectricityApe", "ElectricityApebig", "TelBill", "TelApe",
            "ManualRecharge", "PointRecharge"};

    static void register(Backend backend) {
        for (String recharge : RECHARGES) {
            backend.route(recharge + "/createOrder", params -> createOrder(backend, recharge, params));
            backend.route(recharge + "/getOrderList", params -> {
                String phone = phone(backend.user(params));
                List<JsonElement> mine = new ArrayList<>();
                for (JsonElement order : backend.db.getAsJsonArray("orders")) {
                    if (recharge.equals(text(order, "recharge")) && phone.equals(text(order, "phone"))) {
                        mine.add(0, order);
                    }
                }
                mine.sort(Comparator.comparing((JsonElement order) -> text(order, "create_time")).reversed());
                return Backend.ok(Backend.list(page(mine, params)));
            });
            Backend.Route query = params -> {
                String phone = phone(backend.user(params, new JsonObject()));
                for (JsonElement order : backend.db.getAsJsonArray("orders")) {
                    if (recharge.equals(text(order, "recharge")) && phone.equals(text(order, "phone"))
                            && text(order, "order_num").equals(params.get("order_num"))) {
                        String msg = text(order, "pay_time").isEmpty() ? "未支付"
                                : "Y".equals(text(order, "is_recharge")) ? "充值成功" : "充值处理中";
                        return new Backend.Reply(msg, new JsonObject());
                    }
                }
                throw new Backend.Fail("订单不存在", new JsonObject());
            };
            backend.route(recharge + "/queryOrder", query);
            if (recharge.equals("ManualRecharge")) {
                backend.route(recharge + "/queryBizOrder", query);
            }
        }
        backend.route("MerchantOrder/getRanking", params -> {
            String phone = phone(backend.user(params));
            List<JsonElement> queue = new ArrayList<>();
            backend.db.getAsJsonArray("merchant_orders").forEach(queue::add);
            queue.sort(Comparator.comparing((JsonElement order) -> text(order, "create_time")));
            List<JsonElement> ranked = new ArrayList<>();
            for (JsonElement element : queue) {
                JsonObject order = element.getAsJsonObject();
                String owner = text(order, "phone");
                JsonObject entry = new JsonObject();
                entry.add("id", order.get("id"));
                entry.addProperty("phone", owner.substring(0, 3) + "****" + owner.substring(7));
                entry.add("user_name", order.get("user_name"));
                entry.add("price", order.get("price"));
                entry.add("return_price", order.get("return_price"));
                entry.addProperty("ranking", String.valueOf(ranked.size() + 1));
                entry.addProperty("is_owner", owner.equals(phone) ? "Y" : "N");
                ranked.add(entry);
            }
            return Backend.ok(Backend.list(page(ranked, params)));
        });
    }

    /** An unpaid order of the catalogue item `id`; the pay string goes back to the pay screen. */
    private static Backend.Reply createOrder(Backend backend, String recharge, Map<String, String> params) throws Backend.Fail {
        String phone = phone(backend.user(params, new JsonObject()));
        if ("".equals(params.get("phone")) || "".equals(params.get("recharge_account"))) {
            throw new Backend.Fail("请输入充值账号", new JsonObject());
        }
        JsonElement catalogue = backend.db.getAsJsonObject("catalogues").get(recharge);
        JsonArray groups = new JsonArray();
        if (catalogue.isJsonObject()) {
            catalogue.getAsJsonObject().entrySet().forEach(operator -> groups.addAll(operator.getValue().getAsJsonArray()));
        } else {
            groups.addAll(catalogue.getAsJsonArray());
        }
        for (JsonElement element : groups) {
            JsonObject group = element.getAsJsonObject();
            for (JsonElement item : group.getAsJsonArray("item")) {
                if (text(item, "id").equals(params.get("id"))) {
                    return order(backend, recharge, phone, group, item.getAsJsonObject(), params);
                }
            }
        }
        throw new Backend.Fail("充值项目不存在", new JsonObject());
    }

    private static Backend.Reply order(Backend backend, String recharge, String phone, JsonObject group, JsonObject item,
                                       Map<String, String> params) {
        JsonArray orders = backend.db.getAsJsonArray("orders");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("recharge", recharge);
        order.addProperty("phone", phone);
        order.addProperty("order_num", now.replaceAll("\\D", "") + String.format("%04d", orders.size()));
        order.addProperty("item_id", text(item, "id"));
        String tel = params.getOrDefault("phone", phone);
        order.addProperty("tel", tel);
        order.addProperty("recharge_account", params.getOrDefault("recharge_account", tel));
        for (String key : new String[] {"province", "city", "electricity_type"}) {
            if (params.containsKey(key)) {
                order.addProperty(key, params.get(key));
            }
        }
        if (params.containsKey("shenfenID")) {
            order.addProperty("identity_last", params.get("shenfenID"));
        }
        for (String key : new String[] {"name", "money", "fee", "point"}) {
            if (item.has(key)) {
                order.add(key, item.get(key));
            }
        }
        if (group.has("cat_name")) {
            order.add("cat_name", group.get("cat_name"));
        }
        if (group.has("extra_data")) {
            JsonObject extra = new JsonObject();
            JsonArray labels = group.getAsJsonArray("extra_data");
            for (int i = 0; i < labels.size(); i++) {
                extra.addProperty(text(labels.get(i), "column" + (i + 1)),
                        params.getOrDefault("extra_data" + (i == 0 ? "" : i + 1), ""));
            }
            order.addProperty("extra_data", extra.toString());
        }
        order.addProperty("create_time", now);
        order.addProperty("pay_time", "");
        order.addProperty("is_recharge", "N");
        orders.add(order);
        JsonObject data = new JsonObject();
        data.add("order_num", order.get("order_num"));
        data.addProperty("pay_info", "out_trade_no=" + text(order, "order_num") + "&total_amount=" + text(order, "fee")
                + "&subject=" + recharge);
        return Backend.ok(data);
    }

    /** The page `p` of `per` rows when the caller pages, else every row. */
    private static JsonArray page(List<JsonElement> rows, Map<String, String> params) {
        int per = Integer.parseInt(params.getOrDefault("per", "10"));
        int from = params.containsKey("p") ? (Integer.parseInt(params.get("p")) - 1) * per : 0;
        int to = params.containsKey("p") ? Math.min(rows.size(), from + per) : rows.size();
        JsonArray page = new JsonArray();
        rows.subList(Math.min(from, to), to).forEach(page::add);
        return page;
    }

    private static String phone(JsonObject user) {
        return user.get("phone").getAsString();
    }

    private static String text(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
