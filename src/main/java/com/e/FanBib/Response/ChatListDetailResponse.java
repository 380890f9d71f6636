/*
 * Plain holder for a list of chats, each with an id and its users' id, username and image. It has
 * no annotations, so a reflective mapper must find keys that match these field names exactly.
 */
package com.e.FanBib.Response;

import java.util.List;

public class ChatListDetailResponse {


    public List<ChatListDetailChatResponse> chats;


    public static class ChatListDetailChatResponse {
        public String id;
        public List<ChatListUserResponse> users;
    }

    public static class ChatListUserResponse {
        public String id;
        public String username;
        public String image;
    }
}
