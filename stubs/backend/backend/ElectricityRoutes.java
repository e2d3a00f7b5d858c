package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The electricity recharges' screens: the amount groups of db.catalogues, the electricity types,
 * the regions (ElectricityBill as name/second, the others as city_name/city) and the account of the
 * user's latest order of that recharge.
 */
class ElectricityRoutes {

    static void register(Backend backend) {
        for (String recharge : new String[] {"ElectricityBill", "ElectricityApebig", "ElectricityApe"}) {
            backend.route(recharge + "/getList", params -> {
                backend.user(params);
                return Backend.ok(Backend.list(backend.db.getAsJsonObject("catalogues").getAsJsonArray(recharge)));
            });
            backend.route(recharge + "/getElectricityType",
                    params -> Backend.ok(Backend.list(backend.db.getAsJsonArray("electricity_types"))));
            backend.route(recharge + "/getRegion", params -> {
                JsonArray regions = backend.db.getAsJsonArray("electricity_regions");
                return Backend.ok(Backend.list(recharge.equals("ElectricityBill") ? regions : cityNames(regions)));
            });
            backend.route(recharge + "/getLastRechargeAccount", params -> {
                String phone = backend.user(params, new JsonObject()).get("phone").getAsString();
                JsonObject latest = null;
                for (JsonElement element : backend.db.getAsJsonArray("orders")) {
                    JsonObject order = element.getAsJsonObject();
                    if (recharge.equals(order.get("recharge").getAsString()) && phone.equals(order.get("phone").getAsString())
                            && (latest == null || order.get("create_time").getAsString()
                            .compareTo(latest.get("create_time").getAsString()) >= 0)) {
                        latest = order;
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("recharge_account", latest == null ? "" : latest.get("recharge_account").getAsString());
                return Backend.ok(data);
            });
        }
    }

    /** The regions as [{"city_name": province, "city": [{"city_name": city}]}]. */
    private static JsonArray cityNames(JsonArray regions) {
        JsonArray provinces = new JsonArray();
        for (JsonElement region : regions) {
            JsonObject province = new JsonObject();
            province.add("city_name", region.getAsJsonObject().get("name"));
            JsonArray cities = new JsonArray();
            for (JsonElement second : region.getAsJsonObject().getAsJsonArray("second")) {
                JsonObject city = new JsonObject();
                city.add("city_name", second.getAsJsonObject().get("name"));
                cities.add(city);
            }
            province.add("city", cities);
            provinces.add(province);
        }
        return provinces;
    }
}
