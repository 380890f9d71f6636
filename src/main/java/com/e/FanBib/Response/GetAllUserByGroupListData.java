/*
 * Gson model of one user of GellUserListbyGroupResponse; userExist tells whether the user is
 * already in the group.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One element of the "getAllUserDetails" array, created by Gson through the implicit constructor
 * with each field set from its JSON key.
 */
public class GetAllUserByGroupListData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Kept as a String, so Gson turns a JSON true into "true" and a JSON 1 into "1"; callers must
     * compare text, and a missing key leaves null.
     */
    @SerializedName("user_exist")
    @Expose
    private String userExist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Returns the raw text; put the literal on the left of equals so a null value does not throw.
     */
    public String getUserExist() {
        return userExist;
    }

    public void setUserExist(String userExist) {
        this.userExist = userExist;
    }

}
