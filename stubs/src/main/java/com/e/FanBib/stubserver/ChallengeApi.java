/*
 * Stand-in for the backend's challenge endpoints (ApiInterface): a post's reply videos, the challenge
 * inbox (post and group tabs), accepting or rejecting a challenge, the challenged post's header and
 * registering a reply video. It keeps no records of its own: it reads and writes the shared
 * challenges/<id> and posts/<id> records (see AppApi), where a reply is a post of type response_post
 * (post_id: the challenged post) or group_response_post (group_id: the answering group), with the
 * challenge_id it answers. The inbox shows a challenge as Pending, Accept, Reject, or Uploaded once
 * an accepted challenge has its reply. Media links a reply names are kept only when this server holds
 * the file (StubServer.files()), as the app sends links for objects it did not upload.
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.comments;
import static com.e.FanBib.stubserver.AppApi.liked;
import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.newestFirst;
import static com.e.FanBib.stubserver.AppApi.record;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.size;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Fail;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ChallengeApi {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        on("POST", "getResponsePostDetails", ChallengeApi::responsePosts);
        on("POST", "getChallangePeopleList", r -> map("status", true, "message", "Challenges",
                "getPeopleList", inbox(r, "post")));
        on("POST", "getChallangePeopleListOnGroup", r -> map("status", true, "message", "Group challenges",
                "getPeopleList", inbox(r, "group")));
        on("POST", "add_accept_reject_challange", ChallengeApi::acceptReject);
        on("POST", "getChallangeDetails", ChallengeApi::challengedPost);
        on("POST", "addChallangeResponnseVideo", ChallengeApi::addReply);
    }

    /** The reply videos of post_id, newest first, as the signed-in user_id sees them. */
    private static Object responsePosts(Request r) {
        String postId = r.get("post_id", "-");
        String userId = r.get("user_id", "");
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : newestFirst("posts",
                p -> text(p, "type").equals("response_post") && text(p, "post_id").equals(postId))) {
            JsonObject p = e.getValue();
            JsonObject author = user(text(p, "user_id"));
            rows.add(map("response_post_id", e.getKey(), "challange_id", text(p, "challenge_id"), "post_id", postId,
                    "user_id", text(p, "user_id"), "name", text(author, "name"), "user_name", text(author, "user_name"),
                    "image", text(author, "image"), "video_description", text(p, "video_describe"),
                    "video", text(p, "video"), "video_vod", "", "audio_url", text(p, "audio_url"),
                    "audio_permission", text(p, "audio_permission"), "preview_image", text(p, "preview_image"),
                    "created_date", text(p, "created_date"), "isLiked", liked(p, userId) ? "1" : "0",
                    "like_count", String.valueOf(size(p, "likes")), "commentCount", String.valueOf(comments(e.getKey()))));
        }
        return map("status", true, "message", rows.isEmpty() ? "No challenge videos yet" : "Challenge videos",
                "response_post_detail", rows);
    }

    /** The challenges of one type sent to challange_people_id, newest first. */
    private static List<Object> inbox(Request r, String type) {
        String userId = r.get("challange_people_id", "-");
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : newestFirst("challenges",
                c -> text(c, "type").equals(type) && text(c, "to_user_id").equals(userId))) {
            JsonObject c = e.getValue();
            JsonObject post = record("posts", text(c, "post_id"));
            if (type.equals("post")) {
                JsonObject from = user(text(c, "from_user_id"));
                rows.add(map("id", e.getKey(), "post_id", text(c, "post_id"), "user_id", text(c, "from_user_id"),
                        "name", text(from, "name"), "user_name", text(from, "user_name"),
                        "profile_image", text(from, "image"), "video", text(post, "video"), "status", label(e)));
            } else {
                JsonObject from = record("groups", text(c, "from_group_id"));
                rows.add(map("id", e.getKey(), "post_id", text(c, "post_id"), "group_id", text(c, "from_group_id"),
                        "group_name", text(from, "name"), "group_image", text(from, "image"),
                        "my_group_id", text(c, "to_group_id"), "opposite_group_id", text(c, "from_group_id"),
                        "video", text(post, "video"), "video_describe", text(post, "video_describe"), "status", label(e)));
            }
        }
        return rows;
    }

    private static String label(Map.Entry<String, JsonObject> challenge) {
        return switch (text(challenge.getValue(), "status")) {
            case "accepted" -> reply(challenge.getKey()) != null ? "Uploaded" : "Accept";
            case "rejected" -> "Reject";
            default -> "Pending";
        };
    }

    /** status accept | reject on a pending challange_id; the app compares status with "1". */
    private static Object acceptReject(Request r) {
        String id = r.get("challange_id", "-");
        JsonObject c = record("challenges", id);
        String decision = r.get("status", "");
        if (c.size() == 0) return map("status", "0", "message", "No such challenge");
        if (!decision.equals("accept") && !decision.equals("reject")) return map("status", "0", "message", "Unknown choice");
        if (!text(c, "status").equals("pending")) return map("status", "0", "message", "Challenge already " + text(c, "status"));
        db().set("challenges/" + id + "/status", new JsonPrimitive(decision + "ed"));
        return map("status", "1", "message", decision.equals("accept") ? "Challenge accepted" : "Challenge rejected");
    }

    /** The challenged post_id's header: its author and video. */
    private static Object challengedPost(Request r) {
        JsonObject post = record("posts", r.get("post_id", "-"));
        if (post.size() == 0) return map("status", false, "message", "No such post");
        JsonObject author = user(text(post, "user_id"));
        return map("status", true, "message", "Challenge details", "challange_detail", map(
                "user_id", text(post, "user_id"), "name", text(author, "name"), "user_name", text(author, "user_name"),
                "profile_image", text(author, "image"), "challange_date", text(post, "created_date"),
                "video_describe", text(post, "video_describe"), "video", text(post, "video")));
    }

    /**
     * Registers user_id's reply: type response_post answers the challenge on post_id that user accepted
     * (challange_id may be empty), group_response_post answers challange_id for its to_group_id.
     */
    private static Object addReply(Request r) {
        String userId = r.get("user_id", "-");
        String type = r.get("type", "");
        String video = held(r.get("video_upload", ""));
        Map.Entry<String, JsonObject> challenge = null;
        for (Map.Entry<String, JsonObject> e : records("challenges", c -> text(c, "to_user_id").equals(userId))) {
            boolean named = e.getKey().equals(r.get("challange_id", ""));
            boolean onPost = type.equals("response_post") && text(e.getValue(), "type").equals("post")
                    && text(e.getValue(), "post_id").equals(r.get("post_id", "-"));
            if (named || (r.get("challange_id", "").isEmpty() && onPost)) challenge = e;
        }
        if (user(userId).size() == 0) return map("status", "false", "message", "Unknown user");
        if (!type.equals("response_post") && !type.equals("group_response_post")) return map("status", "false", "message", "Unknown type");
        if (challenge == null) return map("status", "false", "message", "No challenge to answer");
        if (!text(challenge.getValue(), "status").equals("accepted")) return map("status", "false", "message", "Accept the challenge first");
        if (reply(challenge.getKey()) != null) return map("status", "false", "message", "Challenge already answered");
        if (video.isEmpty()) return map("status", "false", "message", "The video was not uploaded");
        JsonObject c = challenge.getValue();
        JsonObject post = StubServer.GSON.toJsonTree(map("user_id", userId, "type", type,
                "challenge_id", challenge.getKey(), "post_id", text(c, "post_id"),
                "video_describe", r.get("video_description", ""), "category", "", "video", video,
                "preview_image", held(r.get("video_preview_image", "")), "gif_video", held(r.get("gif_video", "")),
                "short_video", held(r.get("short_video", "")), "audio_url", held(r.get("audio_url", "")),
                "audio_permission", r.get("audio_permission", "0"), "share_with_option", "public",
                "challange_with_option", "public", "created_date", LocalDateTime.now().format(DATE))).getAsJsonObject();
        if (type.equals("group_response_post")) post.addProperty("group_id", text(c, "to_group_id"));
        String id = String.valueOf(records("posts", p -> true).stream()
                .mapToLong(e -> AppApi.number(e.getKey())).max().orElse(0) + 1);
        db().set("posts/" + id, post);
        return map("status", "true", "message", "Your reply is posted");
    }

    // ---- records ----

    /** The reply post to a challenge, or null. */
    private static JsonObject reply(String challengeId) {
        List<Map.Entry<String, JsonObject>> replies = records("posts", p -> text(p, "challenge_id").equals(challengeId)
                && text(p, "type").endsWith("response_post"));
        return replies.isEmpty() ? null : replies.get(0).getValue();
    }

    /** url when it names a file this server holds, else "". */
    private static String held(String url) {
        String base = StubServer.baseUrl();
        if (!url.startsWith(base)) return "";
        String path = Request.decode(url.substring(base.length()));
        return StubServer.files().containsKey(path) ? url : "";
    }
}
