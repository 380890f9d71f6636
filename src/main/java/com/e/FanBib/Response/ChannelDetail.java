/*
 * Gson model for one channel record, carrying its id and name, the from-user and to-user ids, the
 * last message with its time, and a type. Every value is kept as a string, so the time and ids
 * come through exactly as the server wrote them and callers must parse them if they need numbers
 * or dates.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelDetail {

    @SerializedName("channel_id_PK")
    @Expose
    private String channelIdPK;
    @SerializedName("channel_name")
    @Expose
    private String channelName;
    /**
     * Together with to_user_id_FK, this names the two user ids the channel connects.
     */
    @SerializedName("from_user_id_FK")
    @Expose
    private String fromUserIdFK;
    @SerializedName("to_user_id_FK")
    @Expose
    private String toUserIdFK;
    @SerializedName("last_message")
    @Expose
    private String lastMessage;
    /**
     * Kept as the raw string from the server; no date parsing happens in this model.
     */
    @SerializedName("last_message_time")
    @Expose
    private String lastMessageTime;
    /**
     * Free-form type string; this class defines no set of allowed values.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public String getChannelIdPK() {
        return channelIdPK;
    }

    public void setChannelIdPK(String channelIdPK) {
        this.channelIdPK = channelIdPK;
    }

    public String getToUserIdFK() {
        return toUserIdFK;
    }

    public void setToUserIdFK(String toUserIdFK) {
        this.toUserIdFK = toUserIdFK;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromUserIdFK() {
        return fromUserIdFK;
    }

    public void setFromUserIdFK(String fromUserIdFK) {
        this.fromUserIdFK = fromUserIdFK;
    }

}
