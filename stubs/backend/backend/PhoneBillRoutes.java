package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The phone-bill recharges' screens: the operator of a number by its prefix (db.operators), the
 * amount groups of TelBill and TelApe by operator (yd, lt, dx), the banners of a cat_id
 * (db.banners) and the fee options of a recharge type (db.fee_lists).
 */
class PhoneBillRoutes {

    static void register(Backend backend) {
        JsonObject db = backend.db;
        for (String recharge : new String[] {"TelBill", "TelApe"}) {
            backend.route(recharge + "/checkOperator", params -> {
                String tel = params.getOrDefault("tel", "");
                for (Map.Entry<String, JsonElement> operator : db.getAsJsonObject("operators").entrySet()) {
                    for (JsonElement prefix : operator.getValue().getAsJsonArray()) {
                        if (tel.length() == 11 && tel.startsWith(prefix.getAsString())) {
                            JsonObject data = new JsonObject();
                            data.addProperty("operator", operator.getKey());
                            return Backend.ok(data);
                        }
                    }
                }
                throw new Backend.Fail("无法识别该号码的运营商", new JsonObject());
            });
            backend.route(recharge + "/getList", params -> {
                JsonObject none = new JsonObject();
                for (String operator : new String[] {"yd", "lt", "dx"}) {
                    none.add(operator, new JsonArray());
                }
                JsonObject shape = new JsonObject();
                shape.add("list", none);
                backend.user(params, shape);
                JsonObject data = new JsonObject();
                data.add("list", db.getAsJsonObject("catalogues").get(recharge));
                return Backend.ok(data);
            });
        }
        backend.route("Banner/getBannerList", params -> {
            JsonArray banners = new JsonArray();
            for (JsonElement banner : db.getAsJsonArray("banners")) {
                if (banner.getAsJsonObject().get("cat_id").getAsString().equals(params.get("cat_id"))) {
                    banners.add(banner);
                }
            }
            return Backend.ok(Backend.list(banners));
        });
        backend.route("Recharge/getFeeList", params -> {
            backend.user(params);
            JsonElement fees = db.getAsJsonObject("fee_lists").get(params.getOrDefault("type", ""));
            if (fees == null) {
                throw new Backend.Fail("没有这种充值");
            }
            JsonObject data = Backend.list(fees.getAsJsonArray());
            data.addProperty("type", params.get("type"));
            return Backend.ok(data);
        });
    }
}
