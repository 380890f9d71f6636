/*
 * Stand-in for the app's REST backend (ApiInterface, NewAPIInterface, CoinApi): here the endpoints
 * the first screens call (explore, audio home and details, the signed-in badges), each one on(...)
 * line, answered from the records in StubServer.db():
 *   users/<id>      {name, user_name, email, password, image, bio}
 *   categories/<id> {name, image}
 *   audio/<id>      {title, cover, media, user_id, category_ids[], language, view_count,
 *                    likes{<user id>: <ms>}, saves{<user id>: true}, comments{<id>: {...}}}
 *   posts/<id>      {user_id, type (post | group | response_post), group_id?, challenge_id?, post_id? (the
 *                    challenged post), video_describe, category, video, preview_image, audio_url,
 *                    audio_permission, download_price?, share_with_option, challange_with_option,
 *                    created_date, likes{<user id>: <ms>}, coins_earned?}
 *   follows/<follower id>/<followed id>: <ms>     comments/<id> {post_id, user_id, comment, created_date}
 *   groups/<id>     {name, image, admin_id, created_date, members{<user id>: true}, admins{..}, followers{..}}
 *   challenges/<id> {type (post | group), from_user_id, from_group_id?, to_user_id, to_group_id?, post_id,
 *                    status (pending | accepted | rejected), created_date}
 *   notifications/<id> {user_id, from_user_id, message, page_open_type (Profile | Post | Group | Chat),
 *                    open_id, seen, created_date}
 *   explore         the explore screen's layout: [{type, title, category?, limit?}]
 * Other areas' routes (one file each, registered in StubServer) read and add to the same records.
 * and the realtime tree's userChatRooms/<user id>/<room>/unreadMessageCount.
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class AppApi {

    static void register() {
        on("GET", "explore", AppApi::explore);
        on("GET", "audioHome", r -> audioList(a -> true, 20));
        on("GET", "audio/{id}", AppApi::audioDetails);
        on("POST", "audioToggleLike", r -> {
            boolean liked = toggle(r, "likes", System.currentTimeMillis());
            return map("has_liked", liked, "like_count", size(audio(r.get("audio_id")), "likes"));
        });
        on("POST", "audioToggleSave", r -> map("has_saved", toggle(r, "saves", true)));
        // NavigationMainActivity's badges: data "1" when the signed-in user has something new.
        on("POST", "getNotificationCount", r -> badge(r, "notifications",
                n -> text(n, "user_id").equals(r.get("user_id")) && !text(n, "seen").equals("true")));
        on("POST", "getChallangeCount", r -> badge(r, "challenges",
                c -> text(c, "to_user_id").equals(r.get("user_id")) && text(c, "status").equals("pending")));
        on("POST", "getMessageCount", r -> {
            JsonElement rooms = StubServer.rtdb().get("userChatRooms/" + r.get("user_id", "-"));
            boolean unread = rooms.isJsonObject() && rooms.getAsJsonObject().asMap().values().stream()
                    .anyMatch(room -> room.isJsonObject() && number(room.getAsJsonObject(), "unreadMessageCount") > 0);
            return badgeReply(r, unread);
        });
    }

    // ---- explore ----

    /** Builds each section of the stored layout from the records; sections with no items are left out. */
    private static Object explore(Request r) {
        String userId = r.get("user_id", "");
        List<Object> sections = new ArrayList<>();
        JsonElement layout = db().get("explore");
        for (JsonElement entry : layout.isJsonArray() ? layout.getAsJsonArray() : new JsonArray()) {
            JsonObject spec = entry.getAsJsonObject();
            String type = text(spec, "type");
            int limit = (int) (spec.has("limit") ? number(spec, "limit") : 10);
            Map<String, Object> section = map("type", type, "title", text(spec, "title"));
            List<Object> items = new ArrayList<>();
            switch (type) {
                case "playlist" -> {
                    String category = text(spec, "category");
                    List<Map.Entry<String, JsonObject>> audio = newestFirst("audio", a -> a.has("category_ids")
                            && a.getAsJsonArray("category_ids").asList().stream().anyMatch(c -> c.getAsString().equals(category)));
                    audio.stream().limit(limit).forEach(a -> items.add(playlistItem(a, null)));
                    section.put("playlist", map("id", Long.parseLong(category), "type", "category"));
                    section.put("canSeeAll", audio.size() > limit);
                }
                case "recently_liked_playlist" -> {
                    List<Map.Entry<String, JsonObject>> liked = newestFirst("audio", a -> likedAt(a, userId) > 0);
                    liked.sort(Comparator.comparingLong(a -> -likedAt(a.getValue(), userId)));
                    liked.stream().limit(limit).forEach(a -> items.add(playlistItem(a, size(a.getValue(), "likes"))));
                    section.put("playlist", map("id", 0L, "type", "liked"));
                    section.put("canSeeAll", !liked.isEmpty());
                }
                case "artists" -> {
                    Map<String, Long> uploads = new LinkedHashMap<>();
                    newestFirst("audio", a -> true).forEach(a -> uploads.merge(text(a.getValue(), "user_id"), 1L, Long::sum));
                    uploads.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(limit)
                            .forEach(u -> items.add(map("id", Long.parseLong(u.getKey()), "name", userName(u.getKey()),
                                    "imageUrl", text(user(u.getKey()), "image"))));
                }
                case "genre" -> {
                    records("categories", c -> true).stream().limit(limit)
                        .forEach(c -> items.add(map("id", Long.parseLong(c.getKey()), "type", "category",
                                "imageUrl", text(c.getValue(), "image"), "name", text(c.getValue(), "name"))));
                    records("playlists", p -> true).stream().limit(Math.max(0, limit - items.size()))
                            .forEach(p -> items.add(map("id", Long.parseLong(p.getKey()), "type", text(p.getValue(), "type"),
                                    "imageUrl", text(p.getValue(), "image"), "name", text(p.getValue(), "name"))));
                }
                case "video_list" -> newestFirst("posts", p -> p.has("video")).stream().limit(limit)
                        .forEach(p -> items.add(map("id", Long.parseLong(p.getKey()),
                                "title", text(p.getValue(), "video_describe"),
                                "coverImageUrl", text(p.getValue(), "preview_image"),
                                "mediaUrl", text(p.getValue(), "video"), "artist", artist(text(p.getValue(), "user_id")))));
                default -> throw new IllegalStateException("Unknown explore section type " + type);
            }
            section.put("items", items);
            if (!items.isEmpty()) sections.add(section);
        }
        return map("data", sections);
    }

    private static Map<String, Object> playlistItem(Map.Entry<String, JsonObject> audio, Long likes) {
        JsonObject a = audio.getValue();
        Map<String, Object> item = map("id", Long.parseLong(audio.getKey()), "title", text(a, "title"));
        if (likes != null) item.put("likes", likes);
        item.putAll(map("artist", artist(text(a, "user_id")), "coverImageUrl", text(a, "cover"), "mediaUrl", text(a, "media")));
        return item;
    }

    // ---- audio ----

    private static List<Object> audioList(Predicate<JsonObject> filter, int limit) {
        List<Object> items = new ArrayList<>();
        newestFirst("audio", filter).stream().limit(limit).forEach(a -> items.add(audioItem(a.getKey(), a.getValue())));
        return items;
    }

    static Map<String, Object> audioItem(String id, JsonObject a) {
        return map("id", Integer.parseInt(id), "title", text(a, "title"), "cover", text(a, "cover"),
                "media", text(a, "media"), "user", artist(text(a, "user_id")));
    }

    /** GET audio/{id}?user_id&no_view: counts a view unless no_view=1. */
    private static Object audioDetails(Request r) {
        String id = r.path("id");
        JsonObject a = audio(id);
        if (r.getLong("no_view", 0) != 1) {
            db().set("audio/" + id + "/view_count", new JsonPrimitive(number(a, "view_count") + 1));
            a = audio(id);
        }
        String userId = r.get("user_id", "");
        Map<String, Object> data = audioItem(id, a);
        data.putAll(map("view_count", number(a, "view_count"), "like_count", size(a, "likes"),
                "comment_count", size(a, "comments"), "is_liked", likedAt(a, userId) > 0,
                "is_saved", a.has("saves") && a.getAsJsonObject("saves").has(userId)));
        return map("data", data);
    }

    /** Flips audio/<audio_id>/<field>/<user_id>; true when it is now set. */
    private static boolean toggle(Request r, String field, Object value) {
        audio(r.get("audio_id"));
        String path = "audio/" + r.get("audio_id") + "/" + field + "/" + r.get("user_id", "0");
        boolean set = db().get(path).isJsonNull();
        db().set(path, set ? StubServer.GSON.toJsonTree(value) : null);
        return set;
    }

    /** The audio record with its id added; 404 when there is none. */
    static JsonObject audio(String id) {
        JsonElement a = db().get("audio/" + id);
        if (!a.isJsonObject()) throw new Fail(404, "No audio " + id);
        a.getAsJsonObject().addProperty("id", id);
        return a.getAsJsonObject();
    }

    private static long likedAt(JsonObject audio, String userId) {
        return audio.has("likes") && audio.getAsJsonObject("likes").has(userId) ? number(audio.getAsJsonObject("likes"), userId) : 0;
    }

    // ---- badges ----

    private static Object badge(Request r, String collection, Predicate<JsonObject> isNew) {
        return badgeReply(r, !newestFirst(collection, isNew).isEmpty());
    }

    private static Object badgeReply(Request r, boolean isNew) {
        if (user(r.get("user_id", "-")).size() == 0) return map("status", "false", "message", "Unknown user", "data", "0");
        return map("status", "true", "message", isNew ? "Something new" : "Nothing new", "data", isNew ? "1" : "0");
    }

    // ---- records ----

    /** The records of a collection that pass filter, highest (newest) numeric id first. */
    static List<Map.Entry<String, JsonObject>> newestFirst(String collection, Predicate<JsonObject> filter) {
        List<Map.Entry<String, JsonObject>> records = records(collection, filter);
        Collections.reverse(records);
        return records;
    }

    /** The records of a collection that pass filter, by numeric id. */
    static List<Map.Entry<String, JsonObject>> records(String collection, Predicate<JsonObject> filter) {
        List<Map.Entry<String, JsonObject>> records = new ArrayList<>();
        JsonElement all = db().get(collection);
        if (all.isJsonObject()) all.getAsJsonObject().entrySet().forEach(e -> {
            if (e.getValue().isJsonObject() && filter.test(e.getValue().getAsJsonObject())) {
                records.add(Map.entry(e.getKey(), e.getValue().getAsJsonObject()));
            }
        });
        records.sort(Comparator.comparingLong(e -> number(e.getKey())));
        return records;
    }

    /** The record of a collection by id, an empty object when there is none. */
    static JsonObject record(String collection, String id) {
        JsonElement e = db().get(collection + "/" + id);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Whether a record's set (likes, members, followers ...) holds key. */
    static boolean has(JsonObject o, String set, String key) {
        return o.has(set) && o.get(set).isJsonObject() && o.getAsJsonObject(set).has(key);
    }

    /** The id after the highest numeric id of a collection. */
    static String nextId(String collection) {
        List<Map.Entry<String, JsonObject>> all = records(collection, x -> true);
        return String.valueOf(all.isEmpty() ? 1 : number(all.get(all.size() - 1).getKey()) + 1);
    }

    static boolean liked(JsonObject post, String userId) {
        return has(post, "likes", userId);
    }

    static long comments(String postId) {
        return records("comments", c -> text(c, "post_id").equals(postId)).size();
    }

    static JsonObject user(String id) {
        return record("users", id);
    }

    static String userName(String id) {
        return text(user(id), "name");
    }

    /** The {id, name} pair the app's items carry for their author. */
    static Map<String, Object> artist(String userId) {
        return map("id", number(userId), "name", userName(userId));
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static long number(JsonObject o, String key) {
        return number(text(o, key));
    }

    static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long size(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key).size() : 0;
    }

    /** A LinkedHashMap of key, value, key, value ... (keeps the order for readable JSON). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
