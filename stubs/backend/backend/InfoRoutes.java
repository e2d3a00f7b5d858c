package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in's info board: categories, posts (the public list of reviewed posts, a user's own,
 * publish, delete, pay) and their comments. Lists are newest first and paged by p and per.
 */
class InfoRoutes {

    static void register(Backend backend) {
        JsonArray posts = backend.db.getAsJsonArray("infos");
        JsonArray comments = backend.db.getAsJsonArray("info_comments");
        backend.route("Info/getInfoCat", params -> {
            JsonObject data = new JsonObject();
            data.add("catlist", backend.db.get("info_cats"));
            return Backend.ok(data);
        });
        backend.route("Info/getAllCheckedList", params -> page(params, posts, post -> "Y".equals(text(post, "is_check"))
                && matches(params, post, "cat_id") && matches(params, post, "province")
                && matches(params, post, "city") && matches(params, post, "county")
                && (text(post, "title") + text(post, "content") + text(post, "address"))
                .contains(params.getOrDefault("address", ""))));
        backend.route("Info/getMyList", params -> {
            String phone = backend.user(params).get("phone").getAsString();
            return page(params, posts, post -> phone.equals(text(post, "owner")));
        });
        backend.route("Info/publish", params -> {
            String phone = backend.user(params, new JsonObject()).get("phone").getAsString();
            if (params.getOrDefault("title", "").isEmpty() || params.getOrDefault("content", "").isEmpty()) {
                throw new Backend.Fail("请填写标题和内容", new JsonObject());
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", String.valueOf(nextId(posts)));
            for (String key : new String[]{"cat_id", "title", "contacter", "phone", "province", "city", "county", "address", "content"}) {
                post.addProperty(key, params.getOrDefault(key, ""));
            }
            post.addProperty("pubtime", LocalDate.now().toString());
            post.addProperty("have_img", "N");
            post.addProperty("img", "");
            post.addProperty("is_pay", "N");
            post.addProperty("is_check", "N");
            post.addProperty("is_check_zh", "待审核");
            post.addProperty("owner", phone);
            posts.add(post);
            return new Backend.Reply("发布成功，支付后等待审核", post);
        });
        backend.route("Info/delete", params -> {
            posts.remove(own(backend, params, posts));
            return new Backend.Reply("删除成功", new JsonObject());
        });
        backend.route("Info/pay", params -> {
            JsonObject post = own(backend, params, posts);
            if ("Y".equals(text(post, "is_pay"))) {
                throw new Backend.Fail("该信息已支付", new JsonObject());
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_info", "out_trade_no=INFO" + text(post, "id") + "&total_amount=5.00&subject=信息发布");
            return Backend.ok(data);
        });
        backend.route("Info/getInfoCommentList", params ->
                page(params, comments, comment -> text(comment, "info_id").equals(params.get("info_id"))));
        backend.route("Info/InfoComment", params -> {
            find(posts, params.get("info_id"));
            if (params.getOrDefault("content", "").isEmpty()) {
                throw new Backend.Fail("请输入留言内容", new JsonObject());
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("info_id", params.get("info_id"));
            comment.addProperty("content", params.get("content"));
            comment.addProperty("comment_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            comment.addProperty("nickname", "游客");
            comment.addProperty("avatar", "");
            comments.add(comment);
            return new Backend.Reply("留言成功", new JsonObject());
        });
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) ? item.get(key).getAsString() : "";
    }

    /** An absent or empty filter matches every item. */
    private static boolean matches(Map<String, String> params, JsonObject item, String key) {
        String wanted = params.get(key);
        return wanted == null || wanted.isEmpty() || wanted.equals(text(item, key));
    }

    /** The matching items, newest (last added) first, page p of per (all of them without p). */
    private static Backend.Reply page(Map<String, String> params, JsonArray items, Predicate<JsonObject> filter) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement item : items) {
            if (filter.test(item.getAsJsonObject())) {
                found.add(item);
            }
        }
        Collections.reverse(found);
        int per = Integer.parseInt(params.getOrDefault("per", "10"));
        int from = params.containsKey("p") ? (Integer.parseInt(params.get("p")) - 1) * per : 0;
        int to = params.containsKey("p") ? from + per : found.size();
        JsonArray list = new JsonArray();
        found.subList(Math.min(from, found.size()), Math.min(to, found.size())).forEach(list::add);
        return Backend.ok(Backend.list(list));
    }

    private static JsonObject find(JsonArray posts, String id) throws Backend.Fail {
        for (JsonElement post : posts) {
            if (text(post.getAsJsonObject(), "id").equals(id)) {
                return post.getAsJsonObject();
            }
        }
        throw new Backend.Fail("信息不存在", new JsonObject());
    }

    /** The caller's own post named by id. */
    private static JsonObject own(Backend backend, Map<String, String> params, JsonArray posts) throws Backend.Fail {
        String phone = backend.user(params, new JsonObject()).get("phone").getAsString();
        JsonObject post = find(posts, params.get("id"));
        if (!phone.equals(text(post, "owner"))) {
            throw new Backend.Fail("信息不存在", new JsonObject());
        }
        return post;
    }

    private static int nextId(JsonArray posts) {
        int max = 0;
        for (JsonElement post : posts) {
            max = Math.max(max, Integer.parseInt(text(post.getAsJsonObject(), "id")));
        }
        return max + 1;
    }
}
