/*
 * Gson model of the user record of the login and sign-up replies.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails {

    @SerializedName("user_id_PK")
    @Expose
    private String userIdPK;
    @SerializedName("image")
    @Expose
    private String image;

    public String getUserIdPK() {
        return userIdPK;
    }

    public void setUserIdPK(String userIdPK) {
        this.userIdPK = userIdPK;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
