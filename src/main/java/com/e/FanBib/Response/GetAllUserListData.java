/*
 * Gson model of one user of AllUserListResponse; it travels in Intents and Bundles as the picked
 * or tagged user.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so whole instances can go into Intent extras and Bundles; every field is a String
 * or Boolean, both Serializable.
 */
public class GetAllUserListData implements Serializable {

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
     * Starts false through its initializer, which runs because Gson uses the implicit constructor;
     * a missing key keeps false, but an explicit JSON null sets it to null.
     */
    @SerializedName("selected")
    @Expose
    private Boolean selected = false;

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
     * Can return null after a JSON null, so Boolean.TRUE.equals(getSelected()) is the
     * null-tolerant test.
     */
    public Boolean getSelected() {
        return selected;
    }

    /**
     * Changes only this object; if it is later serialized with Gson the value is written back
     * under "selected".
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

}
