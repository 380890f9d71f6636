/*
 * Gson model of one follower of a group, an entry of GroupFollowingListResponse.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One follower of a group; like the person lists, but the picture comes from the "image" key
 * rather than "profile_image".
 */
public class GetGroupFollowingDetail {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * Gson skips unknown keys by default, so a reply sending "profile_image" instead would leave
     * this field null.
     */
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Id of the following user as text; null when absent.
     */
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
