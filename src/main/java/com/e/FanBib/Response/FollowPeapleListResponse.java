/*
 * Gson model of the reply to getFollowPeopleListonUser: a user's followers. Callers compare status
 * as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this reply through the implicit no-argument constructor and sets each field from its
 * JSON key, so any key missing from the body leaves its field null.
 */
public class FollowPeapleListResponse {

    /**
     * A boxed Boolean, so a reply without "status" leaves null rather than false, and unboxing
     * that null throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("getFollowPeopleListonUser")
    @Expose
    private List<GetFollowpersonListonData> getFollowPeopleListonUser;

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

    /**
     * Returns the stored list itself, not a copy; it is null when the key is absent and empty when
     * the server sends [].
     */
    public List<GetFollowpersonListonData> getGetFollowPeopleListonUser() {
        return getFollowPeopleListonUser;
    }

    public void setGetFollowPeopleListonUser(List<GetFollowpersonListonData> getFollowPeopleListonUser) {
        this.getFollowPeopleListonUser = getFollowPeopleListonUser;
    }

}
