/*
 * Gson model of one notification of NotifyDataResponse; page_open_type says which screen a tap
 * opens.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String that stays null when the server leaves its key out, so the ids a target
 * screen needs must be checked before use.
 */
public class NotifyDetail {

    @SerializedName("notification")
    @Expose
    private String notification;
    /**
     * The date stays as the text sent; nothing here parses it, so any formatting or sorting by
     * time must parse it first.
     */
    @SerializedName("created_date")
    @Expose
    private String created_date;
    @SerializedName("profile_image")
    @Expose
    private String profile_image;
    /**
     * Held as text, not an enum, so an unknown value parses without error and must be handled
     * where it is read.
     */
    @SerializedName("page_open_type")
    @Expose
    private String page_open_type;
    /**
     * The Java names mix camelCase and snake_case, but only the annotation strings decide the JSON
     * keys, so fields can be renamed without breaking parsing.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("post_id")
    @Expose
    private String postId;
    /**
     * Field and key share the name video_vod, giving the getter getVideo_vod.
     */
    @SerializedName("video_vod")
    @Expose
    private String video_vod;
    /**
     * groupId and groupName come from separate keys, so one can be present without the other.
     */
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getPage_open_type() {
        return page_open_type;
    }

    public void setPage_open_type(String page_open_type) {
        this.page_open_type = page_open_type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getVideo_vod() {
        return video_vod;
    }

    public void setVideo_vod(String video_vod) {
        this.video_vod = video_vod;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
