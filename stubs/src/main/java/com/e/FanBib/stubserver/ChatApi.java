/*
 * Stand-in for the backend's chat endpoints (ApiInterface): the room of a pair of users
 * (channelDetail), the members of rooms (getChatRoomUserDetails) and sending a message
 * (addChatMessage), which the server writes into the realtime tree as the app's listeners expect.
 * Records: StubServer.db()'s chat_rooms/<id> {users{<user id>: true}}; in StubServer.rtdb():
 *   chatMessages/<room>/messages/<key>  {messageText, time (ms), author (user id)}
 *   userChatRooms/<user>/<room>         {lastMessage, lastMessageBy{name, userId}, lastMessageTime, unreadMessageCount}
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.AppApi.map;
import static com.e.FanBib.stubserver.AppApi.number;
import static com.e.FanBib.stubserver.AppApi.records;
import static com.e.FanBib.stubserver.AppApi.text;
import static com.e.FanBib.stubserver.AppApi.user;
import static com.e.FanBib.stubserver.StubServer.db;
import static com.e.FanBib.stubserver.StubServer.on;
import static com.e.FanBib.stubserver.StubServer.rtdb;

import com.e.FanBib.stubserver.StubServer.Fail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ChatApi {

    static void register() {
        on("POST", "channelDetail", r -> {
            String me = r.get("user_id", "-");
            String other = r.get("to_user_id", "-");
            if (user(me).size() == 0 || user(other).size() == 0 || me.equals(other)) {
                return map("status", false, "message", "Unknown user", "channel_id", null);
            }
            return map("status", true, "message", "Channel", "channel_id", room(me, other));
        });
        on("GET", "getChatRoomUserDetails", r -> {
            List<Object> chats = new ArrayList<>();
            String query = r.exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length < 2 || !Request.decode(kv[0]).equals("chatRoomIds[]")) continue;
                String id = Request.decode(kv[1]);
                List<Object> users = new ArrayList<>();
                JsonElement members = db().get("chat_rooms/" + id + "/users");
                if (members.isJsonObject()) for (String userId : members.getAsJsonObject().keySet()) {
                    users.add(map("id", userId, "username", text(user(userId), "user_name"), "image", text(user(userId), "image")));
                }
                chats.add(map("id", id, "users", users));
            }
            return map("chats", chats);
        });
        on("POST", "addChatMessage", ChatApi::addMessage);
    }

    /** The room of two users, made on first use. */
    static synchronized String room(String a, String b) {
        for (Map.Entry<String, JsonObject> room : records("chat_rooms", c -> true)) {
            JsonObject users = room.getValue().getAsJsonObject("users");
            if (users != null && users.size() == 2 && users.has(a) && users.has(b)) return room.getKey();
        }
        List<Map.Entry<String, JsonObject>> all = records("chat_rooms", c -> true);
        String id = String.valueOf(all.isEmpty() ? 1 : number(all.get(all.size() - 1).getKey()) + 1);
        JsonObject users = new JsonObject();
        users.addProperty(a, true);
        users.addProperty(b, true);
        JsonObject record = new JsonObject();
        record.add("users", users);
        db().set("chat_rooms/" + id, record);
        return id;
    }

    /** addChatMessage: the message goes into the pair's room and both users' room entries. */
    private static Object addMessage(Request r) {
        String sender = r.get("sender_id", "-");
        String receiver = r.get("receiver_id", "-");
        String text = r.get("message", "");
        if (user(sender).size() == 0 || user(receiver).size() == 0) throw new Fail(404, "Unknown user");
        if (text.isBlank()) throw new Fail(400, "Empty message");
        String room = room(sender, receiver);
        long now = System.currentTimeMillis();
        JsonObject message = new JsonObject();
        message.addProperty("messageText", text);
        message.addProperty("time", now);
        message.addProperty("author", sender);
        String key = rtdb().push("chatMessages/" + room + "/messages", message);
        for (String member : List.of(sender, receiver)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("lastMessage", text);
            JsonObject by = new JsonObject();
            by.addProperty("name", AppApi.userName(sender));
            by.addProperty("userId", sender);
            entry.add("lastMessageBy", by);
            entry.addProperty("lastMessageTime", now);
            JsonElement unread = rtdb().get("userChatRooms/" + member + "/" + room + "/unreadMessageCount");
            long count = unread.isJsonPrimitive() ? unread.getAsLong() : 0;
            entry.addProperty("unreadMessageCount", member.equals(sender) ? count : count + 1);
            rtdb().update("userChatRooms/" + member + "/" + room, entry);
        }
        return map("status", true, "message", "Sent", "id", key);
    }
}
