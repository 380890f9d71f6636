/*
 * Gson model of one challenge sent to a user, an entry of ChallengePeopleListResponse; status is
 * "0" open, "1" accepted, "2" rejected as the screen sets it.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One challenge row carrying three separate ids: its own id, post_id and user_id, each read from
 * its own JSON key and all kept as text.
 */
public class GetChallengeListData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    /**
     * The video value exactly as the server sends it; the model does no URL checking.
     */
    @SerializedName("video")
    @Expose
    private String video;
    /**
     * Kept as text, so a numeric JSON status still arrives as its digits, e.g. 1 becomes "1", and
     * comparisons must use String equals.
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Lets the screen record a new state on the existing object; nothing in this class sends the
     * change to the server.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
