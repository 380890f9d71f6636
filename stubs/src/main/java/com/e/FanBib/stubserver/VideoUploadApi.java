/*
 * Stand-in for the backend's video upload endpoints (the add tab, the publish form and the
 * background upload), answered from StubServer.db():
 *   users/<id>.video_upload_allowed (true when the user may upload), .video_upload_requested (<ms> of
 *                    the last request for it)
 *   video_categories/<id> {name}    the categories the publish form offers
 *   video_uploads/<token> {the requestLinkForUpload body, created_date, post_id once registered}: an
 *                    upload link handed out; the PUT of its video to the link registers the post
 *                    (posts/<id>, see AppApi) and credits the poster's coin reward (CoinsApi)
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.number;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.files;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Blob;
import com.e.FanBib.stubserver.StubServer.Fail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class VideoUploadApi {

    static void register() {
        on("GET", "getVideoUploadPermission", r -> map("video_upload_allowed",
                text(known(r.get("user_id", "")), "video_upload_allowed").equals("true")));
        on("GET", "requestVideoUpload", r -> {
            known(r.get("user_id", ""));
            db().set("users/" + r.get("user_id") + "/video_upload_requested", new JsonPrimitive(System.currentTimeMillis()));
            return map("status", "true", "message", "Your request has been raised");
        });
        on("POST", "categoryList", r -> {
            List<Object> list = new ArrayList<>();
            records("video_categories", c -> true).forEach(c -> list.add(
                    map("cat_id", c.getKey(), "cat_name", text(c.getValue(), "name"), "isSelected", false)));
            return map("status", true, "message", list.isEmpty() ? "No categories" : "Categories", "category_list", list);
        });
        on("POST", "requestLinkForUpload", VideoUploadApi::requestLink);
        on("PUT", "uploads/videos/{name}", VideoUploadApi::receive);
    }

    private static JsonObject known(String userId) {
        JsonObject user = user(userId);
        if (user.size() == 0) throw new Fail(404, "Unknown user " + userId);
        return user;
    }

    /** Hands out a link on this server for the video (and one for its preview) and keeps the post's details. */
    private static Object requestLink(Request r) {
        JsonElement body = r.json();
        if (!body.isJsonObject()) throw new Fail(400, "A JSON body is needed");
        known(text(body.getAsJsonObject(), "user_id"));
        String token = UUID.randomUUID().toString();
        JsonObject upload = body.getAsJsonObject();
        upload.addProperty("created_date", now());
        db().set("video_uploads/" + token, upload);
        return map("urls", map("video", link(token + ".mp4"), "gif", link(token + ".gif")));
    }

    private static Map<String, Object> link(String name) {
        return map("url", StubServer.urlOf("uploads/videos/" + name), "headers", Map.of());
    }

    /** Stores a PUT to an upload link; the video's arrival registers its post. */
    private static Object receive(Request r) {
        String name = r.path("name");
        String path = "uploads/videos/" + name;
        files().put(path, new Blob(StubServer.contentType(name), r.body));
        String token = name.substring(0, name.lastIndexOf('.'));
        JsonElement pending = db().get("video_uploads/" + token);
        if (!pending.isJsonObject()) throw new Fail(404, "No upload link " + name);
        JsonObject upload = pending.getAsJsonObject();
        if (name.endsWith(".mp4") && !upload.has("post_id")) {
            String postId = register(upload, StubServer.urlOf(path), token);
            db().set("video_uploads/" + token + "/post_id", new JsonPrimitive(postId));
        }
        return map("url", StubServer.urlOf(path));
    }

    /** Adds the post the upload's details describe, as the app's own form filled them in. */
    private static String register(JsonObject upload, String videoUrl, String token) {
        String postId = String.valueOf(records("posts", p -> true).stream().mapToLong(p -> number(p.getKey())).max().orElse(0) + 1);
        String gifPath = "uploads/videos/" + token + ".gif";
        JsonElement category = db().get("video_categories/" + text(upload, "category") + "/name");
        JsonObject post = new JsonObject();
        post.addProperty("user_id", text(upload, "user_id"));
        post.addProperty("type", "post");
        post.addProperty("video_describe", text(upload, "video_describe"));
        post.addProperty("category", category.isJsonPrimitive() ? category.getAsString() : text(upload, "category"));
        post.addProperty("video", videoUrl);
        post.addProperty("preview_image", files().containsKey(gifPath) ? StubServer.urlOf(gifPath) : "");
        post.addProperty("audio_url", videoUrl);
        for (String field : List.of("audio_permission", "share_with_option", "challange_with_option", "share_people_id",
                "challange_people_id", "tag_people_id", "uploaded_from")) {
            post.addProperty(field, text(upload, field));
        }
        post.addProperty("created_date", now());
        db().set("posts/" + postId, post);
        CoinsApi.creditVideoReward(text(upload, "user_id"), postId);
        return postId;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
