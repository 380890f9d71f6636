/*
 * Stand-in for the backend's group endpoints (ApiInterface): my groups, a group's page, members and
 * admins, followers, creating, editing, leaving and deleting a group, the videos posted to a group
 * (upload_videos registers any post) and its challenges. It keeps the shared records of AppApi's
 * header: groups/<id> {name, image, admin_id, created_date, members{<user id>: true}, admins{..},
 * followers{..}}, posts/<id> (type group with group_id; posts also keep gif_video and short_video
 * when sent) and challenges/<id> (type group: from_group_id -> to_group_id). Group images sent as
 * multipart parts are stored in StubServer.files() under uploads/groups/ and served back.
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.has;
import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.newestFirst;
import static com.e.FanBib.stubserver.AppApi.nextId;
import static com.e.FanBib.stubserver.AppApi.record;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.size;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.AppApi.userName;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Blob;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class GroupApi {

    static void register() {
        on("POST", "getGroupDetailsOnMember", r -> list("group_detail", records("groups",
                g -> has(g, "members", r.get("member_id", "-"))), (id, g) -> map("group_id", id,
                "group_name", text(g, "name"), "group_image", text(g, "image"), "member_count", "" + size(g, "members"))));
        on("POST", "group_details_by_groupId", GroupApi::details);
        on("POST", "getAllVideosDetailsOnGroup", r -> list("getPostDetails", newestFirst("posts",
                p -> text(p, "type").equals("group") && text(p, "group_id").equals(r.get("group_id"))),
                (id, p) -> map("post_id", id, "name", userName(text(p, "user_id")), "video", text(p, "video"),
                        "gif_video", gif(p), "video_describe", text(p, "video_describe"))));
        on("POST", "getGroupChallangeDetails", r -> list("group_challange_detail", newestFirst("challenges",
                c -> text(c, "type").equals("group") && (text(c, "from_group_id").equals(r.get("group_id"))
                        || text(c, "to_group_id").equals(r.get("group_id")))), (id, c) -> {
                    // The group's reply once it is posted, else the challenged post.
                    List<Map.Entry<String, JsonObject>> replies = records("posts", p -> text(p, "challenge_id").equals(id)
                            && text(p, "type").equals("group_response_post"));
                    String postId = replies.isEmpty() ? text(c, "post_id") : replies.get(0).getKey();
                    JsonObject p = record("posts", postId);
                    return map("challange_id", id, "post_id", postId, "video_describe", text(p, "video_describe"),
                            "video", text(p, "video"), "gif_video", gif(p), "preview_image", text(p, "preview_image"),
                            "short_video", text(p, "short_video"));
                }));
        on("POST", "group_username_by_groupId", r -> {
            JsonObject g = group(r);
            return list("getGroupMember", users(g, "members"), (id, u) -> map("member_id", id, "user_id", id,
                    "group_member_name", text(u, "name"), "image", text(u, "image"),
                    "type", has(g, "admins", id) ? "admin" : "member", "admin_id", text(g, "admin_id")));
        });
        on("POST", "getGroupFollowingDetails", r -> list("getGroupFollowingDetail", users(group(r), "followers"),
                (id, u) -> map("user_id", id, "name", text(u, "name"), "user_name", text(u, "user_name"), "image", text(u, "image"))));
        on("POST", "getGroupFollowListOnUser", r -> list("getGroupDetailsList", records("groups",
                g -> has(g, "followers", r.get("user_id", "-"))), (id, g) -> map("id", id, "name", text(g, "name"),
                "group_image", text(g, "image"))));
        on("POST", "getAllUsersDetailsByGroup", r -> {
            JsonObject g = group(r);
            return list("getAllUserDetails", records("users", u -> true).stream()
                    .filter(u -> !u.getKey().equals(r.get("user_id"))).toList(), (id, u) -> map("id", id,
                    "user_name", text(u, "user_name"), "image", text(u, "image"), "user_exist", has(g, "members", id) ? "1" : "0"));
        });
        on("POST", "addGroupMember", r -> {
            String id = groupId(r);
            for (String member : ids(r.get("group_user_id"))) db().set("groups/" + id + "/members/" + member, new JsonPrimitive(true));
            return done("Members added");
        });
        on("POST", "addGroupMemberToAdmin", r -> {
            String id = groupId(r);
            if (!has(group(r), "members", r.get("user_id", "-"))) return fail("Not a member of this group");
            db().set("groups/" + id + "/admins/" + r.get("user_id"), new JsonPrimitive(true));
            return done(userName(r.get("user_id")) + " is now an admin");
        });
        on("POST", "deleteGroupMember", r -> leave(groupId(r), r.get("group_member_id", "-"), "Member removed"));
        on("POST", "deleteGroupMemberSelf", r -> leave(groupId(r), r.get("user_id", "-"), "You left the group"));
        on("POST", "deleteGroup", r -> {
            db().remove("groups/" + groupId(r));
            return done("Group deleted");
        });
        on("POST", "addGroup", GroupApi::addGroup);
        on("POST", "updateGroupNameAndImage", r -> {
            String id = groupId(r);
            if (r.get("name", "").isBlank()) return fail("Enter a group name");
            db().set("groups/" + id + "/name", new JsonPrimitive(r.get("name")));
            if (r.files.containsKey("group_image")) db().set("groups/" + id + "/image", new JsonPrimitive(image(r, id)));
            return done("Group updated");
        });
        on("POST", "upload_videos", GroupApi::uploadVideo);
    }

    // ---- groups ----

    private static Object details(Request r) {
        String userId = r.get("user_id", "-");
        JsonObject g = record("groups", r.get("group_id", "-"));
        if (g.size() == 0) return fail("No such group");
        String admin = text(g, "admin_id");
        long posts = records("posts", p -> text(p, "type").equals("group") && text(p, "group_id").equals(r.get("group_id"))).size();
        return map("status", true, "message", "Group details", "getGroupData", map("name", text(g, "name"),
                "group_image", text(g, "image"), "admin_name", userName(admin), "admin_id", admin,
                "is_admin", has(g, "admins", userId) ? "1" : "0", "is_follow", has(g, "followers", userId) ? "1" : "0",
                "type", has(g, "admins", userId) ? "admin" : has(g, "members", userId) ? "member" : "user",
                "created_date", text(g, "created_date"), "following_count", "" + size(g, "followers"), "post_count", "" + posts));
    }

    /** A follow of a user (follows/<follower>/<followed>) or of a group (its followers), toggled. */
    private static Object addGroup(Request r) {
        String creator = r.get("user_id", "-");
        if (user(creator).size() == 0) return fail("Unknown user");
        if (r.get("name", "").isBlank()) return fail("Enter a group subject");
        List<String> members = ids(r.get("group_user_id"));
        if (members.isEmpty()) return fail("Select at least one member");
        String id = nextId("groups");
        JsonObject g = new JsonObject();
        g.addProperty("name", r.get("name"));
        g.addProperty("image", r.files.containsKey("group_image") ? image(r, id) : "");
        g.addProperty("admin_id", creator);
        g.addProperty("created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject memberSet = new JsonObject();
        memberSet.addProperty(creator, true);
        for (String member : members) memberSet.addProperty(member, true);
        g.add("members", memberSet);
        JsonObject admins = new JsonObject();
        admins.addProperty(creator, true);
        g.add("admins", admins);
        db().set("groups/" + id, g);
        return map("status", true, "message", "Group created", "group_id", id, "name", r.get("name"));
    }

    /** Takes a user out of a group's members and admins. */
    private static Object leave(String id, String userId, String message) {
        if (!has(record("groups", id), "members", userId)) return fail("Not a member of this group");
        db().remove("groups/" + id + "/members/" + userId);
        db().remove("groups/" + id + "/admins/" + userId);
        return done(message);
    }

    /** Registers a posted video (type post, group or response_post) with the URLs of its uploaded files. */
    private static Object uploadVideo(Request r) {
        String userId = r.get("user_id", "-");
        if (user(userId).size() == 0) return map("status", "false", "message", "Unknown user");
        if (r.get("video_upload", "").isEmpty()) return map("status", "false", "message", "No video");
        String type = r.get("type", "post");
        String groupId = r.get("my_group_id", "");
        if (type.equals("group") && !has(record("groups", groupId), "members", userId)) {
            return map("status", "false", "message", "Only members can post to this group");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject p = new JsonObject();
        p.addProperty("user_id", userId);
        p.addProperty("type", type);
        if (type.equals("group")) p.addProperty("group_id", groupId);
        p.addProperty("video_describe", r.get("video_describe", ""));
        p.addProperty("category", r.get("category", ""));
        p.addProperty("video", r.get("video_upload"));
        p.addProperty("preview_image", r.get("video_preview_image", ""));
        p.addProperty("gif_video", r.get("gif_video", ""));
        p.addProperty("short_video", r.get("short_video", ""));
        p.addProperty("audio_url", r.get("audio_url", ""));
        p.addProperty("audio_permission", r.get("audio_permission", "0"));
        p.addProperty("share_with_option", r.get("share_with_option", "public"));
        p.addProperty("challange_with_option", r.get("challange_with_option", "public"));
        p.addProperty("created_date", now);
        String id = nextId("posts");
        db().set("posts/" + id, p);
        JsonObject opposite = record("groups", r.get("opposite_group_id", "-"));
        if (type.equals("group") && opposite.size() > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("type", "group");
            c.addProperty("from_user_id", userId);
            c.addProperty("from_group_id", groupId);
            c.addProperty("to_group_id", r.get("opposite_group_id"));
            c.addProperty("to_user_id", text(opposite, "admin_id"));
            c.addProperty("post_id", id);
            c.addProperty("status", "pending");
            c.addProperty("created_date", now);
            db().set("challenges/" + nextId("challenges"), c);
        }
        return map("status", "true", "message", "Video posted", "post_id", id);
    }

    // ---- helpers ----

    private interface Row {
        Map<String, Object> of(String id, JsonObject record);
    }

    private static Object list(String field, List<Map.Entry<String, JsonObject>> records, Row row) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : records) rows.add(row.of(e.getKey(), e.getValue()));
        return map("status", true, "message", rows.isEmpty() ? "No records found" : "Records found", field, rows);
    }

    /** The users whose ids are the keys of a group's set (members, followers), by id. */
    private static List<Map.Entry<String, JsonObject>> users(JsonObject g, String set) {
        return records("users", u -> true).stream().filter(u -> has(g, set, u.getKey())).toList();
    }

    private static JsonObject group(Request r) {
        return record("groups", groupId(r));
    }

    /** The request's group_id; 404 when there is no such group. */
    private static String groupId(Request r) {
        String id = r.get("group_id", "-");
        if (record("groups", id).size() == 0) throw new StubServer.Fail(404, "No such group " + id);
        return id;
    }

    private static String gif(JsonObject post) {
        return text(post, "gif_video").isEmpty() ? text(post, "preview_image") : text(post, "gif_video");
    }

    /** Stores the group_image part and returns the URL it is served at. */
    private static String image(Request r, String id) {
        Request.Part part = r.files.get("group_image");
        String path = "uploads/groups/" + id + "/" + System.currentTimeMillis() + "_" + part.filename();
        StubServer.files().put(path, new Blob(StubServer.contentType(part.filename()), part.data()));
        return StubServer.urlOf(path);
    }

    private static List<String> ids(String commaSeparated) {
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(commaSeparated).split(",")) {
            if (!id.isBlank() && user(id.trim()).size() > 0) ids.add(id.trim());
        }
        return ids;
    }

    private static Object done(String message) {
        return map("status", true, "message", message);
    }

    private static Object fail(String message) {
        return map("status", false, "message", message);
    }
}
