/*
 * Stand-in for the backend's feed and video endpoints (ApiInterface, NewAPIInterface): the reel feed,
 * a post's details, views, likes, comments, block, report, delete, audio purchase and hashtags, each
 * answered from the shared records of AppApi's header. Fields this area adds to them:
 *   posts/<id>      view_count (views counted), reports{<user id>: <ms>}
 *   users/<id>      blocked{<user id>: <ms>}, player_id (the messaging token)
 * Feed items are HomeDetailListData, details GetVideoPostDetail_ListData; a stored type "post" is the
 * app's "main_video".
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.comments;
import static com.e.FanBib.stubserver.AppApi.liked;
import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.newestFirst;
import static com.e.FanBib.stubserver.AppApi.nextId;
import static com.e.FanBib.stubserver.AppApi.number;
import static com.e.FanBib.stubserver.AppApi.record;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.size;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.AppApi.userName;
import static com.e.FanBib.stubserver.ProfileApi.follows;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.VideoUploadApi.now;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Fail;
import com.e.FanBib.stubserver.StubServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FeedApi {
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");

    static void register() {
        on("GET", "homeFeed", r -> {
            String viewer = r.get("user_id", "0");
            List<Object> items = new ArrayList<>();
            newestFirst("posts", p -> p.has("video") && visible(p, viewer)).stream().limit(20)
                    .forEach(p -> items.add(feedItem(p.getKey(), p.getValue(), viewer)));
            return map("status", true, "message", items.isEmpty() ? "No videos yet" : "Feed", "getPostDetails", items);
        });
        on("POST", "setViewCountOverPost", r -> {
            String id = r.get("post_id", "-");
            db().set("posts/" + id + "/view_count", new JsonPrimitive(number(post(id), "view_count") + 1));
            return map("status", "true", "message", "View counted");
        });
        on("POST", "getCommentPostDetails", r -> {
            JsonElement p = db().get("posts/" + r.get("postId", "-"));
            // An HTTP error, whose message the shared-video link shows.
            if (!p.isJsonObject()) return Reply.json(404, map("status", false, "message", "This video is no longer available"));
            return map("status", true, "message", "Post details",
                    "getCmtPostDetails", details(r.get("postId"), p.getAsJsonObject(), r.get("userId", "0")));
        });
        on("POST", "addLikeOnPost", r -> {
            String id = r.get("post_id", "-");
            post(id);
            String path = "posts/" + id + "/likes/" + r.get("user_id", "0");
            boolean liked = db().get(path).isJsonNull();
            db().set(path, liked ? new JsonPrimitive(System.currentTimeMillis()) : null);
            return map("status", true, "message", liked ? "Liked" : "Unliked", "isLiked", liked ? "1" : "0",
                    "like_count", String.valueOf(size(post(id), "likes")));
        });
        on("POST", "getAllLikeOnPost", r -> {
            JsonObject p = post(r.get("post_id", "-"));
            List<Object> users = new ArrayList<>();
            if (p.has("likes")) p.getAsJsonObject("likes").keySet().forEach(u -> users.add(
                    map("user_id", u, "user_name", userName(u), "image", text(user(u), "image"))));
            return users.isEmpty() ? map("status", false, "message", "No likes yet")
                    : map("status", true, "message", users.size() + " likes", "like_users", users);
        });
        // The list is asked for with "postId", a new comment sent with "post_id".
        on("POST", "getAllCommentOnPost", r -> {
            String id = r.get("postId", "-");
            List<Object> comments = new ArrayList<>();
            records("comments", c -> text(c, "post_id").equals(id)).forEach(c -> {
                String author = text(c.getValue(), "user_id");
                comments.add(map("id", c.getKey(), "user_id", author, "user_name", userName(author),
                        "image", text(user(author), "image"), "comment", text(c.getValue(), "comment"),
                        "comment_date", text(c.getValue(), "created_date").replace(' ', 'T') + "Z"));
            });
            return map("status", true, "message", comments.size() + " comments", "getAllComment", comments);
        });
        on("POST", "addCommentOnPost", r -> {
            String id = r.get("post_id", "-");
            post(id);
            if (r.get("comment", "").isBlank()) return map("status", false, "message", "Write a comment first");
            db().set("comments/" + nextId("comments"), StubServer.GSON.toJsonTree(map("post_id", id,
                    "user_id", r.get("user_id", "0"), "comment", r.get("comment"), "created_date", now())));
            return map("status", true, "message", "Comment added");
        });
        on("DELETE", "comment/{id}", r -> {
            if (!db().get("comments/" + r.path("id")).isJsonObject()) throw new Fail(404, "No comment " + r.path("id"));
            db().set("comments/" + r.path("id"), null);
            return map("status", true, "message", "Comment deleted");
        });
        on("POST", "block_account_other", r -> {
            String other = r.get("other_user_id", "-");
            if (user(other).size() == 0) return map("status", false, "message", "No such user");
            // A second call unblocks (the blocked-users list's Unblock).
            String path = "users/" + r.get("my_user_id", "0") + "/blocked/" + other;
            boolean unblock = !db().get(path).isJsonNull();
            db().set(path, unblock ? null : new JsonPrimitive(System.currentTimeMillis()));
            return map("status", true, "message", userName(other) + (unblock ? " is unblocked" : " is blocked"));
        });
        on("POST", "addReport", r -> {
            String path = "posts/" + r.get("post_id", "-") + "/reports/" + r.get("user_id", "0");
            post(r.get("post_id", "-"));
            if (!db().get(path).isJsonNull()) return map("status", "false", "message", "You already reported this video");
            db().set(path, new JsonPrimitive(System.currentTimeMillis()));
            return map("status", "true", "message", "Thanks, the video is reported");
        });
        on("POST", "delete_home_video", r -> {
            String id = r.get("post_id", "-");
            if (!text(post(id), "user_id").equals(r.get("user_id"))) {
                return map("status", "false", "message", "Only its owner can delete this video");
            }
            records("comments", c -> text(c, "post_id").equals(id)).forEach(c -> db().set("comments/" + c.getKey(), null));
            db().set("posts/" + id, null);
            return map("status", "true", "message", "Video deleted");
        });
        on("POST", "purchase", FeedApi::purchase);
        on("POST", "searchHashtag", r -> {
            String prefix = r.get("text", "").replace("#", "").toLowerCase();
            Map<String, Integer> counts = new TreeMap<>();
            records("posts", p -> true).forEach(p -> tags(p.getValue()).stream().filter(t -> t.startsWith(prefix))
                    .forEach(t -> counts.merge(t, 1, Integer::sum)));
            List<Object> data = new ArrayList<>();
            counts.forEach((tag, n) -> data.add(map("hashtag", tag, "postCont", String.valueOf(n))));
            return map("data", data);
        });
        on("POST", "hashtagSearchDetailScreen", r -> {
            String tag = r.get("text", "").replace("#", "").toLowerCase();
            String viewer = r.get("user_id", "0");
            List<Object> items = new ArrayList<>();
            newestFirst("posts", p -> tags(p).contains(tag) && visible(p, viewer))
                    .forEach(p -> items.add(feedItem(p.getKey(), p.getValue(), viewer)));
            return items.isEmpty() ? map("status", false, "message", "No videos with #" + tag)
                    : map("status", true, "message", items.size() + " videos", "getPostDetails", items);
        });
        on("POST", "addplayer_id", r -> {
            if (user(r.get("user_id", "-")).size() == 0) return map("status", "false", "message", "Unknown user");
            db().set("users/" + r.get("user_id") + "/player_id", new JsonPrimitive(r.get("player_id", "")));
            return map("status", "true", "message", "Player id saved");
        });
    }

    /** POST purchase {post_id, user_id} (JSON): a payment intent for the post's audio, or 400 with a message. */
    private static Object purchase(Request r) throws Exception {
        String id = r.get("post_id", "-");
        JsonElement p = db().get("posts/" + id);
        if (!p.isJsonObject() || !text(p.getAsJsonObject(), "audio_permission").equals("1")) {
            return Reply.json(400, map("message", "This audio is not for sale"));
        }
        String buyer = r.get("user_id", "0");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((id + ":" + buyer + ":"
                + text(p.getAsJsonObject(), "download_price")).getBytes(StandardCharsets.UTF_8));
        return map("payment_intent_secret", "pi_" + id + "_" + buyer + "_secret_" + HexFormat.of().formatHex(digest, 0, 12),
                "publishable_key", "pk_test_fanbib_local");
    }

    /** A post as the feed's HomeDetailListData. */
    static Map<String, Object> feedItem(String id, JsonObject p, String viewer) {
        String author = text(p, "user_id");
        JsonObject u = user(author);
        JsonObject g = group(text(p, "group_id"));
        return map("id", id, "post_id", id, "user_id", author, "name", text(u, "name"), "user_name", text(u, "user_name"),
                "profile_image", text(u, "image"), "video_describe", text(p, "video_describe"),
                "share_with_option", text(p, "share_with_option"), "video", text(p, "video"), "video_vod", text(p, "video"),
                "preview_image", text(p, "preview_image"), "gif_video", text(p, "preview_image"), "type", type(p),
                "group_id", text(p, "group_id"), "group_name", text(g, "name"), "group_image", text(g, "image"),
                "is_challange", challenged(id) ? "1" : "0", "show_uploaded_button", canChallenge(p, viewer) ? "1" : "0",
                "like_Count", String.valueOf(size(p, "likes")), "isLiked", liked(p, viewer) ? "1" : "0",
                "commentCount", String.valueOf(comments(id)), "viewCount", String.valueOf(number(p, "view_count")),
                "created_date", text(p, "created_date"), "audio_url", text(p, "audio_url"),
                "audio_permission", text(p, "audio_permission"), "challange_with_option", text(p, "challange_with_option"),
                "share_link", shareLink(id), "is_follow", author.equals(viewer) ? "" : follows(viewer, author) ? "unfollow" : "follow",
                "download_price", Math.round(price(p)));
    }

    /** A post as the details screens' GetVideoPostDetail_ListData. */
    private static Map<String, Object> details(String id, JsonObject p, String viewer) {
        Map<String, Object> f = feedItem(id, p, viewer);
        return map("id", id, "user_id_PK", f.get("user_id"), "name", f.get("name"), "user_name", f.get("user_name"),
                "is_challange", f.get("is_challange"), "conversion_state", "finished",
                "show_uploaded_button", f.get("show_uploaded_button"), "group_image", f.get("group_image"),
                "commment_count", f.get("commentCount"), "group_id", f.get("group_id"), "profile_image", f.get("profile_image"),
                "group_name", f.get("group_name"), "type", f.get("type"), "challange_with_option", f.get("challange_with_option"),
                "description", f.get("video_describe"), "share_with_option", f.get("share_with_option"),
                "audio_url", f.get("audio_url"), "audio_permission", f.get("audio_permission"), "video", f.get("video"),
                "isLiked", f.get("isLiked"), "follow_id", follows(viewer, text(p, "user_id")) ? "1" : "0",
                "post_date", f.get("created_date"), "like_Count", f.get("like_Count"), "viewCount", f.get("viewCount"),
                "video_vod", f.get("video_vod"), "share_link", f.get("share_link"), "download_price", f.get("download_price"));
    }

    /** Public posts, the viewer's own, and "friends" posts of people the viewer follows; none across a block. */
    private static boolean visible(JsonObject p, String viewer) {
        String author = text(p, "user_id");
        if (blocked(viewer, author) || blocked(author, viewer)) return false;
        String share = text(p, "share_with_option");
        return author.equals(viewer) || share.isEmpty() || share.equals("public")
                || share.equals("friends") && follows(viewer, author);
    }

    private static boolean canChallenge(JsonObject p, String viewer) {
        String author = text(p, "user_id");
        if (author.equals(viewer) || viewer.equals("0") || !type(p).equals("main_video")) return false;
        String with = text(p, "challange_with_option");
        return with.isEmpty() || with.equals("public") || with.equals("friends") && follows(viewer, author);
    }

    private static String type(JsonObject p) {
        String type = text(p, "type");
        return type.equals("post") || type.isEmpty() ? "main_video" : type;
    }

    private static boolean challenged(String id) {
        return !records("challenges", c -> text(c, "post_id").equals(id)).isEmpty();
    }

    private static boolean blocked(String by, String other) {
        return !db().get("users/" + by + "/blocked/" + other).isJsonNull();
    }

    private static double price(JsonObject p) {
        try {
            return Double.parseDouble(text(p, "download_price"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> tags(JsonObject p) {
        List<String> tags = new ArrayList<>();
        Matcher m = HASHTAG.matcher(text(p, "video_describe"));
        while (m.find()) if (!tags.contains(m.group(1).toLowerCase())) tags.add(m.group(1).toLowerCase());
        return tags;
    }

    /** The link a shared video carries: the app's video deep link. */
    private static String shareLink(String id) {
        return "https://videoapp.example/video/" + id;
    }

    private static JsonObject post(String id) {
        JsonElement p = db().get("posts/" + id);
        if (!p.isJsonObject()) throw new Fail(404, "No post " + id);
        return p.getAsJsonObject();
    }

    private static JsonObject group(String id) {
        return id.isEmpty() ? new JsonObject() : record("groups", id);
    }
}
