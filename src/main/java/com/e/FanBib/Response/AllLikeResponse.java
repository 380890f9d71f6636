/*
 * Gson model of the reply to getAllLikeOnPost: the users who liked a post. Callers compare status
 * as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllLikeResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("like_users")
    @Expose
    private List<AllLikeListData> likeUsers;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AllLikeListData> getLikeUsers() {
        return likeUsers;
    }

    public void setLikeUsers(List<AllLikeListData> likeUsers) {
        this.likeUsers = likeUsers;
    }

}
