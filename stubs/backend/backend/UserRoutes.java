package backend;

import com.google.gson.JsonObject;

/** The stand-in's users: login. */
class UserRoutes {

    static void register(Backend backend) {
        backend.route("User/login", params -> {
            for (var element : backend.db.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("phone").getAsString().equals(params.get("phone"))
                        && user.get("password").getAsString().equals(params.get("password"))) {
                    JsonObject userMsg = new JsonObject();
                    userMsg.add("phone", user.get("phone"));
                    JsonObject data = new JsonObject();
                    data.addProperty("token", backend.login(user.get("phone").getAsString()));
                    data.add("rate", user.get("rate"));
                    data.add("user_msg", userMsg);
                    return Backend.ok(data);
                }
            }
            throw new Backend.Fail("手机号或密码错误", new JsonObject());
        });
    }
}
