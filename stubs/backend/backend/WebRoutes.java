package backend;

import com.google.gson.JsonObject;

/**
 * The routes of the web page screen: the user's share link, and the rebate reports a paid page
 * sends (insurance, number card, oil card), each stored as sent under db.rebates.Controller.
 */
class WebRoutes {

    static void register(Backend backend) {
        backend.route("User/getShareUrl", params -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://api.example/share.html?invite=" + backend.user(params, new JsonObject()).get("phone").getAsString());
            return Backend.ok(data);
        });
        rebate(backend, "Bx", "Bxfanli");
        rebate(backend, "Hotphone", "Hotphonefanli");
        rebate(backend, "OilOrder", "Oilfanli");
    }

    private static void rebate(Backend backend, String controller, String action) {
        backend.route(controller + "/" + action, params -> {
            if ("OilOrder".equals(controller) && !(parse(params.get("money")) > 0)) {
                throw new Backend.Fail("加油金额有误", new JsonObject());
            }
            JsonObject report = new JsonObject();
            params.forEach(report::addProperty);
            backend.db.getAsJsonObject("rebates").getAsJsonArray(controller).add(report);
            return Backend.ok(report);
        });
    }

    private static double parse(String money) {
        try {
            return Double.parseDouble(money);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
