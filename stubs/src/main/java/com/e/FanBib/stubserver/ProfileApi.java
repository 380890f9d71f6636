/*
 * Stand-in for the backend's profile and people endpoints (ApiInterface, NewAPIInterface): a user's
 * own and other profiles, their videos and liked videos, followers and following, follows of users
 * and groups, the profile edit with its photo upload link, account search and the user list.
 * Answered from the shared records in StubServer.db() (see AppApi):
 *   users/<id>      {name, user_name, email, image, bio, gender?, birthdate?, phone_no}
 *   follows/<follower id>/<followed id>: <ms>      groups/<id>/followers/<user id>: true
 *   posts/<id>      {user_id, video, preview_image, gif_video?, view_count?, coins_earned?, likes{..}}
 * getProfileDetails is issue 12's (MainScreenApi); this file keeps a copy until that lands.
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.newestFirst;
import static com.e.FanBib.stubserver.AppApi.number;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Fail;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class ProfileApi {

    static void register() {
        on("POST", "getProfileDetails", ProfileApi::profile);
        on("POST", "getUserProfileDetails", ProfileApi::otherProfile);
        on("POST", "getProfileMyVideosDetails", r -> map("status", true, "message", "My videos",
                "profile_videos_detail", videos(p -> text(p, "user_id").equals(r.get("user_id")), true)));
        on("POST", "getProfileLikedVideosDetails", r -> map("status", true, "message", "Liked videos",
                "profile_liked_videos_detail", videos(p -> p.has("likes") && p.getAsJsonObject("likes").has(r.get("user_id", "-")), false)));
        on("POST", "getFollowPeopleListonUser", r -> map("status", true, "message", "Followers",
                "getFollowPeopleListonUser", people(records("users", u -> true).stream().map(Map.Entry::getKey)
                        .filter(id -> follows(id, r.get("user_id", "-"))).toList())));
        on("POST", "getFollowingPeopleListonUser", r -> map("status", true, "message", "Following",
                "getFollowingPeopleListonUser", people(records("users", u -> true).stream().map(Map.Entry::getKey)
                        .filter(id -> follows(r.get("user_id", "-"), id)).toList())));
        on("POST", "followUser", ProfileApi::follow);
        on("POST", "update_userDetails_v2", ProfileApi::updateUser);
        on("GET", "requestLinkForImageUpload", r -> map("url",
                StubServer.baseUrl() + "uploads/profile_image/" + UUID.randomUUID() + ".jpg?signature=" + UUID.randomUUID()));
        on("POST", "getSearchUsernameDetails", ProfileApi::search);
        on("POST", "getAllUsersDetails", r -> {
            List<Object> users = new ArrayList<>();
            records("users", u -> true).stream().filter(u -> !u.getKey().equals(r.get("user_id"))).forEach(u -> users.add(
                    map("id", u.getKey(), "name", text(u.getValue(), "name"), "user_name", text(u.getValue(), "user_name"),
                            "image", text(u.getValue(), "image"), "selected", false)));
            return map("status", true, "message", "Users", "getAllUserDetails", users);
        });
    }

    /** getProfileDetails: the user's own record with their counts. */
    private static Object profile(Request r) {
        String id = r.get("user_id", "-");
        JsonObject u = user(id);
        if (u.size() == 0) throw new Fail(404, "Unknown user");
        long followers = records("users", x -> true).stream().filter(x -> follows(x.getKey(), id)).count();
        long following = db().get("follows/" + id).isJsonObject() ? db().get("follows/" + id).getAsJsonObject().size() : 0;
        return map("status", true, "message", "Profile", "user_detail", map("image", text(u, "image"),
                "email", text(u, "email"), "name", text(u, "name"), "user_name", text(u, "user_name"),
                "gender", text(u, "gender"), "birthdate", text(u, "birthdate"), "phone_no", text(u, "phone_no"),
                "bio", text(u, "bio"), "post_count", String.valueOf(records("posts", p -> text(p, "user_id").equals(id)).size()),
                "following_count", String.valueOf(following), "follower_count", String.valueOf(followers)));
    }

    /** getUserProfileDetails: another user as the viewer (mine_user_id) sees them, with their chat room. */
    private static Object otherProfile(Request r) {
        String id = r.get("user_id", "-");
        String mine = r.get("mine_user_id", "");
        JsonObject u = user(id);
        if (u.size() == 0) throw new Fail(404, "Unknown user");
        String chatId = user(mine).size() == 0 || mine.equals(id) ? "" : ChatApi.room(mine, id);
        return map("status", true, "message", "Profile", "user_detail", map("user_name", text(u, "name"),
                "profile_image", text(u, "image"), "bio", u.has("bio") ? u.get("bio") : null,
                "is_user_followed", follows(mine, id) ? "1" : "0", "chat_id", chatId));
    }

    /** followUser: toggles user_id's follow of a user (follows) or a group (its followers). */
    private static Object follow(Request r) {
        String me = r.get("user_id", "-");
        String target = r.get("follow_user_id", "-");
        boolean group = "group".equals(r.get("type"));
        if (user(me).size() == 0) return map("status", "false", "message", "Unknown user", "is_follow", "");
        if (!db().get((group ? "groups/" : "users/") + target).isJsonObject() || (!group && me.equals(target))) {
            return map("status", "false", "message", group ? "Unknown group" : "Unknown user", "is_follow", "");
        }
        String path = group ? "groups/" + target + "/followers/" + me : "follows/" + me + "/" + target;
        boolean wasFollowing = !db().get(path).isJsonNull();
        if (wasFollowing) db().remove(path);
        else db().set(path, group ? new JsonPrimitive(true) : new JsonPrimitive(System.currentTimeMillis()));
        return map("status", "true", "message", wasFollowing ? "Unfollowed" : "Followed",
                "is_follow", wasFollowing ? "follow" : "unfollow");
    }

    /** update_userDetails_v2: checks and stores the edited profile fields. */
    private static Object updateUser(Request r) {
        String id = r.get("user_id", "-");
        if (user(id).size() == 0) throw new Fail(404, "Unknown user");
        if (!r.get("email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Invalid email");
        if (r.get("name", "").isBlank() || r.get("user_name", "").isBlank()) throw new Fail(400, "Name and username are required");
        String[][] fields = {{"email", "email"}, {"name", "name"}, {"user_name", "user_name"}, {"gender", "gender"},
                {"dob", "birthdate"}, {"bio_describe", "bio"}, {"image", "image"}};
        JsonObject changes = new JsonObject();
        for (String[] field : fields) if (r.get(field[0]) != null) changes.addProperty(field[1], r.get(field[0]));
        db().update("users/" + id, changes);
        return map("status", true, "message", "Profile updated");
    }

    /** getSearchUsernameDetails: users whose name or username holds the text, with the searcher's follow state. */
    private static Object search(Request r) {
        String q = r.get("text", "").trim().toLowerCase();
        String me = r.get("user_id", "");
        List<Object> found = new ArrayList<>();
        records("users", u -> text(u, "name").toLowerCase().contains(q) || text(u, "user_name").toLowerCase().contains(q))
                .forEach(u -> found.add(map("id", u.getKey(), "name", text(u.getValue(), "name"),
                        "user_name", text(u.getValue(), "user_name"), "image", text(u.getValue(), "image"),
                        "is_follow", follows(me, u.getKey()) ? "1" : "0")));
        return map("status", true, "message", found.isEmpty() ? "No users found" : "Users", "getSearchData", found);
    }

    static boolean follows(String follower, String followed) {
        return !db().get("follows/" + follower + "/" + followed).isJsonNull();
    }

    private static List<Object> people(List<String> ids) {
        List<Object> rows = new ArrayList<>();
        for (String id : ids) {
            JsonObject u = user(id);
            rows.add(map("user_id", id, "name", text(u, "name"), "user_name", text(u, "user_name"), "profile_image", text(u, "image")));
        }
        return rows;
    }

    private static List<Object> videos(Predicate<JsonObject> filter, boolean withCoins) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> p : newestFirst("posts", filter)) {
            JsonObject post = p.getValue();
            Map<String, Object> row = map("post_id", p.getKey(), "name", AppApi.userName(text(post, "user_id")),
                    "video", text(post, "video"), "gif_video", text(post, "gif_video"),
                    "preview_image", text(post, "preview_image"), "viewCount", String.valueOf(number(post, "view_count")));
            if (withCoins) row.put("has_earned_coins", number(post, "coins_earned") > 0);
            rows.add(row);
        }
        return rows;
    }
}
