package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The mall's routes: banners, sub-categories by pid ("0" is the root), the goods of a category
 * (its own and its sub-categories'), paged, one goods item, a paged search by title, and the
 * user's favourites (list and delete), all from db.goods_cats, db.goods, db.mall_banners and
 * db.favourites.
 */
class MallRoutes {

    static void register(Backend backend) {
        JsonObject db = backend.db;
        backend.route("UserGoodsCat/getBannerList", params -> Backend.ok(Backend.list(db.getAsJsonArray("mall_banners"))));
        backend.route("UserGoodsCat/getSubCatList", params -> Backend.ok(Backend.list(
                filter(db.getAsJsonArray("goods_cats"), cat -> str(cat, "pid").equals(params.get("pid"))))));
        backend.route("UserGoods/getGoodsList", params -> {
            Set<String> cats = new HashSet<>(Set.of(params.getOrDefault("cat_id", "")));
            for (JsonElement cat : db.getAsJsonArray("goods_cats")) {
                if (cats.contains(str(cat, "pid"))) {
                    cats.add(str(cat, "cat_id"));
                }
            }
            return page(params, filter(db.getAsJsonArray("goods"), goods -> cats.contains(str(goods, "cat_id"))));
        });
        backend.route("UserGoods/getGoodsDetail", params -> Backend.ok(goods(db, params.get("goods_id"))));
        backend.route("UserGoods/search", params -> page(params, filter(db.getAsJsonArray("goods"),
                goods -> str(goods, "title").contains(params.getOrDefault("keyword", "")))));
        backend.route("UserCollect/getList", params -> {
            String phone = str(backend.user(params), "phone");
            JsonArray list = new JsonArray();
            for (JsonElement favourite : db.getAsJsonArray("favourites")) {
                if (str(favourite, "phone").equals(phone)) {
                    list.add(goods(db, str(favourite, "goods_id")));
                }
            }
            return Backend.ok(Backend.list(list));
        });
        backend.route("UserCollect/delete", params -> {
            String phone = str(backend.user(params, new JsonObject()), "phone");
            JsonArray favourites = db.getAsJsonArray("favourites");
            for (JsonElement favourite : favourites) {
                if (str(favourite, "phone").equals(phone) && str(favourite, "goods_id").equals(params.get("goods_id"))) {
                    favourites.remove(favourite);
                    return new Backend.Reply("删除成功", new JsonObject());
                }
            }
            throw new Backend.Fail("没有这个收藏", new JsonObject());
        });
    }

    private static String str(JsonElement element, String key) {
        return element.getAsJsonObject().get(key).getAsString();
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonElement> test) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (test.test(item)) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject goods(JsonObject db, String goodsId) throws Backend.Fail {
        JsonArray found = filter(db.getAsJsonArray("goods"), goods -> str(goods, "goods_id").equals(goodsId));
        if (found.size() == 0) {
            throw new Backend.Fail("商品不存在", new JsonObject());
        }
        return found.get(0).getAsJsonObject();
    }

    /** The p-th page (from 1) of per items. */
    private static Backend.Reply page(Map<String, String> params, JsonArray items) {
        int per = Integer.parseInt(params.getOrDefault("per", "10"));
        int from = (Integer.parseInt(params.getOrDefault("p", "1")) - 1) * per;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + per, items.size()); i++) {
            page.add(items.get(i));
        }
        return Backend.ok(Backend.list(page));
    }
}
