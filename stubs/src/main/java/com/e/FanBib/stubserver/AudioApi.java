/*
 * Stand-in for the audio part of the app's backend (NewAPIInterface, ApiInterface): audio lists and
 * search, category and duration playlists, audio comments, the audio upload (upload links, then
 * createAudio), the uploader's stats and the purchased-audio downloads. It keeps AppApi's records:
 *   audio/<id>      {..., duration (seconds), document?, comments{<id>: {user_id, comment, created_date}},
 *                    purchases{<user id>: <ms>}}
 *   playlists/<id>  {name, image, type "duration", min_seconds, max_seconds}: the duration playlists
 * Uploaded files land under uploads/audio/ through UploadApi's PUT route and are served from there.
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.audio;
import static com.e.FanBib.stubserver.AppApi.audioItem;
import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.newestFirst;
import static com.e.FanBib.stubserver.AppApi.number;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.size;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.AppApi.userName;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;

import com.e.FanBib.stubserver.StubServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

final class AudioApi {
    private static final int PAGE = 10;

    static void register() {
        on("GET", "audioList", AudioApi::audioList);
        on("GET", "audioPlaylistSongs", r -> {
            JsonElement playlist = db().get("playlists/" + r.get("playlist_id", "-"));
            if (!playlist.isJsonObject()) throw new Fail(404, "No playlist " + r.get("playlist_id"));
            JsonObject p = playlist.getAsJsonObject();
            return items(a -> number(a, "duration") >= number(p, "min_seconds")
                    && number(a, "duration") <= number(p, "max_seconds"), 0, 100);
        });
        on("GET", "audioCategories", r -> {
            List<Object> categories = new ArrayList<>();
            records("categories", c -> true).forEach(c -> categories.add(map("id", number(c.getKey()),
                    "name", text(c.getValue(), "name"), "imageUrl", text(c.getValue(), "image"), "type", "category")));
            return categories;
        });
        on("GET", "getCommentsForAudio", AudioApi::comments);
        on("POST", "audioComment", AudioApi::addComment);
        on("GET", "getFileUploadLink", AudioApi::uploadLink);
        on("POST", "createAudio", AudioApi::createAudio);
        on("GET", "getAudioStats", AudioApi::stats);
        on("GET", "user/{id}/downloads", AudioApi::downloads);
    }

    /** Newest first, PAGE (or limit) at a time below last_id; each given filter narrows the list. */
    private static Object audioList(Request r) {
        String userId = r.get("user_id", "");
        String author = r.get("author_id", "");
        String category = r.get("category_id", "");
        String term = r.get("search_term", "").trim().toLowerCase(Locale.ROOT);
        boolean liked = Boolean.parseBoolean(r.get("liked_only", "false"));
        boolean saved = Boolean.parseBoolean(r.get("saved_only", "false"));
        if ((liked || saved) && user(userId).size() == 0) throw new Fail(404, "Unknown user " + userId);
        return items(a -> (author.isEmpty() || text(a, "user_id").equals(author))
                && (category.isEmpty() || a.has("category_ids") && a.getAsJsonArray("category_ids").asList().stream()
                        .anyMatch(c -> c.getAsString().equals(category)))
                && (term.isEmpty() || text(a, "title").toLowerCase(Locale.ROOT).contains(term)
                        || userName(text(a, "user_id")).toLowerCase(Locale.ROOT).contains(term))
                && (!liked || a.has("likes") && a.getAsJsonObject("likes").has(userId))
                && (!saved || a.has("saves") && a.getAsJsonObject("saves").has(userId)),
                r.getLong("last_id", 0), (int) r.getLong("limit", PAGE));
    }

    private static List<Object> items(Predicate<JsonObject> filter, long lastId, int limit) {
        List<Object> items = new ArrayList<>();
        newestFirst("audio", filter).stream().filter(a -> lastId <= 0 || number(a.getKey()) < lastId).limit(limit)
                .forEach(a -> items.add(audioItem(a.getKey(), a.getValue())));
        return items;
    }

    // ---- comments ----

    private static Object comments(Request r) {
        JsonObject audio = audio(r.get("audio_id"));
        long after = r.getLong("last_fetch_id", 0);
        List<Object> comments = new ArrayList<>();
        JsonObject all = audio.has("comments") ? audio.getAsJsonObject("comments") : new JsonObject();
        all.entrySet().stream().filter(c -> number(c.getKey()) > after)
                .sorted((a, b) -> Long.compare(number(a.getKey()), number(b.getKey())))
                .limit(r.getLong("limit", 100)).forEach(c -> {
                    JsonObject comment = c.getValue().getAsJsonObject();
                    String userId = text(comment, "user_id");
                    comments.add(map("id", number(c.getKey()), "comment", text(comment, "comment"),
                            "user_id", number(userId), "created_at", text(comment, "created_date"),
                            "image", text(user(userId), "image"), "user_name", userName(userId)));
                });
        return map("comments", comments);
    }

    private static Object addComment(Request r) {
        JsonObject audio = audio(r.get("audio_id"));
        String userId = r.get("user_id", "-");
        if (user(userId).size() == 0) throw new Fail(404, "Unknown user " + userId);
        String comment = r.get("comment", "").trim();
        if (comment.isEmpty()) throw new Fail(400, "Empty comment");
        long id = 1;
        for (JsonElement a : db().get("audio").getAsJsonObject().asMap().values()) {
            if (a.isJsonObject() && a.getAsJsonObject().has("comments")) {
                for (String key : a.getAsJsonObject().getAsJsonObject("comments").keySet()) id = Math.max(id, number(key) + 1);
            }
        }
        db().set("audio/" + text(audio, "id") + "/comments/" + id, StubServer.GSON.toJsonTree(
                map("user_id", userId, "comment", comment, "created_date", now())));
        return map("comment_id", id);
    }

    // ---- upload ----

    /** A PUT link on this server (UploadApi stores the body) and the headers the PUT must carry. */
    private static Object uploadLink(Request r) {
        String type = r.get("type", "");
        String[] kind = switch (type) {
            case "MEDIA_AUDIO" -> new String[] {"mp3", "audio/mpeg"};
            case "AUDIO_COVER" -> new String[] {"jpg", "image/jpeg"};
            case "AUDIO_DOCUMENT" -> new String[] {"pdf", "application/pdf"};
            default -> throw new Fail(400, "Unknown upload type " + type);
        };
        return map("url", StubServer.urlOf("uploads/audio/" + UUID.randomUUID() + "." + kind[0]),
                "headers", map("Content-Type", kind[1]));
    }

    private static Object createAudio(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String userId = text(body, "userId");
        if (user(userId).size() == 0) throw new Fail(404, "Unknown user " + userId);
        for (String file : new String[] {"audio", "cover", "document"}) {
            String url = text(body, file);
            if (url.isEmpty() && file.equals("document")) continue;
            if (!url.startsWith(StubServer.baseUrl())
                    || !StubServer.files().containsKey(Request.decode(url.substring(StubServer.baseUrl().length())))) {
                throw new Fail(400, "The " + file + " was not uploaded: " + url);
            }
        }
        JsonArray categories = new JsonArray();
        if (body.has("categoryIds")) body.getAsJsonArray("categoryIds").forEach(c -> categories.add(String.valueOf(c.getAsLong())));
        long id = records("audio", a -> true).stream().mapToLong(a -> number(a.getKey())).max().orElse(0) + 1;
        JsonObject audio = new JsonObject();
        audio.addProperty("title", text(body, "description"));
        audio.addProperty("user_id", userId);
        audio.add("category_ids", categories);
        audio.addProperty("language", text(body, "language"));
        audio.addProperty("view_count", 0);
        audio.addProperty("cover", text(body, "cover"));
        audio.addProperty("media", text(body, "audio"));
        if (!text(body, "document").isEmpty()) audio.addProperty("document", text(body, "document"));
        db().set("audio/" + id, audio);
        return map("id", id);
    }

    // ---- stats and downloads ----

    private static Object stats(Request r) {
        String userId = r.get("user_id", "-");
        if (user(userId).size() == 0) throw new Fail(404, "Unknown user " + userId);
        long lastId = r.getLong("last_id", 0);
        List<Object> result = new ArrayList<>();
        newestFirst("audio", a -> text(a, "user_id").equals(userId)).stream()
                .filter(a -> lastId <= 0 || number(a.getKey()) < lastId).limit(PAGE)
                .forEach(a -> result.add(map("id", number(a.getKey()), "title", text(a.getValue(), "title"),
                        "view_count", number(a.getValue(), "view_count"), "like_count", size(a.getValue(), "likes"),
                        "comment_count", size(a.getValue(), "comments"))));
        return map("result", result);
    }

    /** The audio the user has bought, newest purchase first. */
    private static Object downloads(Request r) {
        String userId = r.path("id");
        if (user(userId).size() == 0) {
            return map("status", false, "message", "Unknown user", "results", List.of());
        }
        List<Map.Entry<String, JsonObject>> bought = newestFirst("audio",
                a -> a.has("purchases") && a.getAsJsonObject("purchases").has(userId));
        bought.sort((a, b) -> Long.compare(purchasedAt(b.getValue(), userId), purchasedAt(a.getValue(), userId)));
        SimpleDateFormat format = utc();
        List<Object> results = new ArrayList<>();
        bought.forEach(a -> results.add(map("id", number(a.getKey()), "url", text(a.getValue(), "media"),
                "purchase_date", format.format(new Date(purchasedAt(a.getValue(), userId))),
                "description", text(a.getValue(), "title"), "cover", text(a.getValue(), "cover"),
                "user_name", userName(text(a.getValue(), "user_id")))));
        return map("status", true, "message", results.isEmpty() ? "No downloads" : "Downloads", "results", results);
    }

    private static long purchasedAt(JsonObject audio, String userId) {
        return number(audio.getAsJsonObject("purchases"), userId);
    }

    private static String now() {
        return utc().format(new Date());
    }

    private static SimpleDateFormat utc() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
