/*
 * One message of a chat conversation as the chat screen reads it from the realtime tree
 * (/chatMessages/<channel>/messages: messageText, time in milliseconds, author's user id).
 */
package com.e.FanBib.Response;

public class ChatMessage {

    private String message;
    private long time;
    private String userId;

    public ChatMessage(String message, Long time, String userId) {
        this.message = message;
        this.time = time;
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

}
