/*
 * Stand-in for the endpoints of the app's main screen frame (ApiInterface): the drawer header's own
 * profile (getProfileDetails, with its payout details), the notifications tab (getAllNotifyDetailsV2,
 * which marks the listed notifications seen) and the blocked-users list (getBlockUserList). Answered
 * from the shared records of AppApi's header, with these fields added to users/<id>:
 *   blocked{<user id>: <ms>}  the users this user blocked (the payout account is CoinsApi's users/<id>/payout)
 *   gender, birthdate
 * Unblock (block_account_other) and the video link's post (getCommentPostDetails) are FeedApi's.
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.newestFirst;
import static com.e.FanBib.stubserver.AppApi.record;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.size;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class MainScreenApi {

    static void register() {
        on("POST", "getProfileDetails", MainScreenApi::profile);
        on("POST", "getAllNotifyDetailsV2", MainScreenApi::notifications);
        on("POST", "getBlockUserList", MainScreenApi::blockList);
    }

    /** {user_id, should_include_payout_details}: the user's profile with counts from follows and posts. */
    private static Object profile(Request r) {
        String id = r.get("user_id", "-");
        JsonObject u = user(id);
        // An HTTP error, which the drawer of a guest (user "0") leaves unshown.
        if (u.size() == 0) return Reply.json(404, map("status", false, "message", "Unknown user"));
        JsonElement follows = db().get("follows");
        long followers = follows.isJsonObject() ? follows.getAsJsonObject().asMap().values().stream()
                .filter(f -> f.isJsonObject() && f.getAsJsonObject().has(id)).count() : 0;
        JsonObject payout = "true".equals(r.get("should_include_payout_details")) ? CoinsApi.activePayout(id) : null;
        Map<String, Object> detail = map("image", text(u, "image"), "email", text(u, "email"), "name", text(u, "name"),
                "user_name", text(u, "user_name"), "gender", text(u, "gender"), "birthdate", text(u, "birthdate"),
                "phone_no", text(u, "phone_no"), "bio", text(u, "bio"),
                "post_count", String.valueOf(records("posts", p -> text(p, "user_id").equals(id)).size()),
                "following_count", String.valueOf(follows.isJsonObject() ? size(follows.getAsJsonObject(), id) : 0),
                "follower_count", String.valueOf(followers));
        // Left out, not null, until set up: the app reads it as a JSON object.
        if (payout != null) detail.put("payout_detail", payout);
        return map("status", true, "message", "Profile details", "user_detail", detail);
    }

    /** {user_id}: the user's notifications, newest first, each with what its page_open_type opens. */
    private static Object notifications(Request r) {
        String id = r.get("user_id", "-");
        if (user(id).size() == 0) return map("status", false, "message", "Unknown user");
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> n : newestFirst("notifications", n -> text(n, "user_id").equals(id))) {
            JsonObject v = n.getValue();
            String type = text(v, "page_open_type"), open = text(v, "open_id");
            JsonObject post = type.equals("Post") ? record("posts", open) : new JsonObject();
            JsonObject group = type.equals("Group") ? record("groups", open) : new JsonObject();
            rows.add(map("notification", text(v, "message"), "created_date", text(v, "created_date"),
                    "profile_image", text(user(text(v, "from_user_id")), "image"), "page_open_type", type,
                    "user_id", type.equals("Profile") ? open : text(v, "from_user_id"),
                    "post_id", post.size() > 0 ? open : null, "video_vod", text(post, "video"),
                    "group_id", group.size() > 0 ? open : null, "group_name", text(group, "name")));
            db().set("notifications/" + n.getKey() + "/seen", new JsonPrimitive("true"));
        }
        return map("status", true, "message", rows.isEmpty() ? "No notifications" : "Notifications", "notify_details", rows);
    }

    /** {user_id}: the users this user blocked, last blocked first. */
    private static Object blockList(Request r) {
        String id = r.get("user_id", "-");
        if (user(id).size() == 0) return map("status", false, "message", "Unknown user");
        JsonElement blocked = user(id).get("blocked");
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(
                blocked != null && blocked.isJsonObject() ? blocked.getAsJsonObject().entrySet() : List.of());
        entries.sort(Comparator.comparingLong(e -> -e.getValue().getAsLong()));
        List<Object> rows = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (Map.Entry<String, JsonElement> e : entries) {
            JsonObject other = user(e.getKey());
            rows.add(map("block_user_id_PK", id + "-" + e.getKey(), "my_user_id_FK", id, "other_user_id_FK", e.getKey(),
                    "created_date", format.format(new Date(e.getValue().getAsLong())),
                    "profile_image", text(other, "image"), "user_name", text(other, "user_name")));
        }
        return map("status", true, "message", rows.isEmpty() ? "No blocked users" : "Blocked users", "data", rows);
    }
}
