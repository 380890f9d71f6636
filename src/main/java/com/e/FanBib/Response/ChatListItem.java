/*
 * Row model for a chat list, built by fromMap from an untyped key-to-object map. fromMap reads
 * optional entries with defaults of empty strings and zero, then calls the constructor with the
 * map's key as the chat id. chatProfileImage is never filled by fromMap, so it stays null until
 * setChatProfileImage is called.
 */
package com.e.FanBib.Response;

import java.util.Map;

public class ChatListItem {

    private String  lastMessage,lastMessageByUserName,lastMessageByUserId,chatId,title,chatProfileImage;


    /**
     * Both are primitive longs, so a missing value reads as 0 rather than null.
     */
    private long lastMessageTime,unreadMessageCount;


    /**
     * Builds an item from one chat entry: key becomes chatId and value holds the entry's fields.
     * value itself must not be null, because its get is called without a check.
     */
    public static ChatListItem fromMap(String key, Map<String, Object>  value){

        String lastMessageText="";
        String lastMessageByUserName="";
        String lastMessageByUserId="";
        String title="";

        long lastMessageTime=0;
        long unreadMessageCount=0;


        // Uses toString, so a non-string lastMessage, for example a number 5, becomes the text "5"
        // instead of failing.
        if (value.get("lastMessage")!=null)
            lastMessageText=value.get("lastMessage").toString();
        // Unchecked cast: if "lastMessageBy" is present but not a map, this throws
        // ClassCastException. If it is absent, both sender fields stay empty.
        Map<String, Object>  lastMessageBy=(Map<String, Object> )value.get("lastMessageBy");
        if (lastMessageBy!=null){
            if (lastMessageBy.get("name")!=null)
                lastMessageByUserName=lastMessageBy.get("name").toString();
            if (lastMessageBy.get("userId")!=null)
                lastMessageByUserId=lastMessageBy.get("userId").toString();
        }
        // The cast to long unboxes a Long. A value stored as an Integer or Double throws
        // ClassCastException here, so the map must hold Long for "lastMessageTime".
        if (value.get("lastMessageTime")!=null)
            lastMessageTime= (long) value.get("lastMessageTime");

        if (value.get("title")!=null)
            title=value.get("title").toString();

        // Same Long requirement as lastMessageTime; an absent count stays 0.
        if (value.get("unreadMessageCount")!=null)
            unreadMessageCount= (long) value.get("unreadMessageCount");

        // Parameter order differs from the field declaration order: chatId comes first and
        // lastMessageTime sits before title, so positional arguments must follow the constructor
        // exactly.
        return new ChatListItem(key,lastMessageText,lastMessageByUserName,lastMessageByUserId,lastMessageTime,title,unreadMessageCount);

    }

    /**
     * Copies each argument as given; chatProfileImage and the rest of the state get no defaults
     * here.
     */
    public ChatListItem(String chatId,String lastMessage, String lastMessageByUserName, String lastMessageByUserId, long lastMessageTime,String title,long unreadMessageCount) {
        this.chatId=chatId;
        this.lastMessage = lastMessage;
        this.lastMessageByUserName = lastMessageByUserName;
        this.lastMessageByUserId = lastMessageByUserId;
        this.lastMessageTime = lastMessageTime;
        this.title=title;
        this.unreadMessageCount=unreadMessageCount;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageByUserName() {
        return lastMessageByUserName;
    }

    public void setLastMessageByUserName(String lastMessageByUserName) {
        this.lastMessageByUserName = lastMessageByUserName;
    }

    public String getLastMessageByUserId() {
        return lastMessageByUserId;
    }

    public void setLastMessageByUserId(String lastMessageByUserId) {
        this.lastMessageByUserId = lastMessageByUserId;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChatProfileImage() {
        return chatProfileImage;
    }

    public void setChatProfileImage(String chatProfileImage) {
        this.chatProfileImage = chatProfileImage;
    }



    public long getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(long unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
