/*
 * Gson model of one user found by SearchAllUserResponse; is_follow "1" when the viewer follows
 * them.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user row of a search; unlike the follow lists it reads "id" and "image" and adds the
 * viewer's follow flag.
 */
public class GetSearchAllUser {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Kept as text, so a JSON 1 and a JSON "1" both become "1", while a JSON true becomes "true"
     * and would not match "1".
     */
    @SerializedName("is_follow")
    @Expose
    private String is_follow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Returns null when the key is missing, which equals neither "1" nor any other flag text.
     */
    public String getIs_follow() {
        return is_follow;
    }

    /**
     * Changes the stored flag in place; nothing here refetches the row or notifies a list.
     */
    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

}
