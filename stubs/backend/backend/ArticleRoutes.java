package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Articles (db.articles) by article_id, as {"article_msg": {...}}. */
class ArticleRoutes {

    static void register(Backend backend) {
        backend.route("Article/getArticleMsg", params -> {
            for (JsonElement article : backend.db.getAsJsonArray("articles")) {
                if (article.getAsJsonObject().get("article_id").getAsString().equals(params.get("article_id"))) {
                    JsonObject data = new JsonObject();
                    data.add("article_msg", article);
                    return Backend.ok(data);
                }
            }
            throw new Backend.Fail("文章不存在", new JsonObject());
        });
    }
}
