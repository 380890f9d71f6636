/*
 * Gson model of one follower, an entry of FollowPeapleListResponse.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Field for field the same as GetFollowingpersonListonUser, yet a separate type, so a list of one
 * cannot be passed where the other is expected without copying.
 */
public class GetFollowpersonListonData {

    /**
     * Read from "user_id", so the follower's id comes from getUserId; null if the server omits it.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    /**
     * The raw "profile_image" text, possibly null or empty; pick a placeholder before loading it.
     */
    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

}
