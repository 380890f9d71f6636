/*
 * Gson model of one challenge between two groups, an entry of GroupChallengeListResponse.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the group challenge list, naming three groups by separate keys: group_id, my_group_id
 * and opposite_group_id, all as text.
 */
public class GroupChallengeListData {

    /**
     * Row id, distinct from post_id; both are text and may be null.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("post_id")
    @Expose
    private String postId;
    /**
     * Read from the same JSON object as group_name and group_image, so the three describe one
     * group as the server sends it.
     */
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("group_image")
    @Expose
    private String groupImage;
    @SerializedName("my_group_id")
    @Expose
    private String my_group_id;
    @SerializedName("opposite_group_id")
    @Expose
    private String opposite_group_id;
    /**
     * Raw text of the "video" key; no URL checks happen here.
     */
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("video_describe")
    @Expose
    private String videoDescribe;
    /**
     * A String, so a numeric JSON status arrives as digits, e.g. 2 becomes "2", and any comparison
     * must be on text.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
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

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public String getMy_group_id() {
        return my_group_id;
    }

    public void setMy_group_id(String my_group_id) {
        this.my_group_id = my_group_id;
    }

    public String getOpposite_group_id() {
        return opposite_group_id;
    }

    public void setOpposite_group_id(String opposite_group_id) {
        this.opposite_group_id = opposite_group_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes the row in place; nothing in this class sends the change to the server.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
