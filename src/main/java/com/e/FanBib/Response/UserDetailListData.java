/*
 * Gson model of one user record of the forgot-password replies.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailListData {

    @SerializedName("user_id_PK")
    @Expose
    private String userIdPK;

    public String getUserIdPK() {
        return userIdPK;
    }

    public void setUserIdPK(String userIdPK) {
        this.userIdPK = userIdPK;
    }

}
