/*
 * Gson model of the reply to getFollowingPeopleListonUser: the users a user follows. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same shape as FollowPeapleListResponse, but the list is read from "getFollowingPeopleListonUser"
 * into GetFollowingpersonListonUser entries, through the implicit no-argument constructor.
 */
public class Following_List_Response {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson matches the key exactly, case included, so a differently spelled key in the reply
     * leaves this list null.
     */
    @SerializedName("getFollowingPeopleListonUser")
    @Expose
    private List<GetFollowingpersonListonUser> getFollowingPeopleListonUser;

    /**
     * Null, not false, when the reply has no "status" key.
     */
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
     * Hands back the field itself, so a change a caller makes to the list is seen by every later
     * call.
     */
    public List<GetFollowingpersonListonUser> getGetFollowingPeopleListonUser() {
        return getFollowingPeopleListonUser;
    }

    public void setGetFollowingPeopleListonUser(List<GetFollowingpersonListonUser> getFollowingPeopleListonUser) {
        this.getFollowingPeopleListonUser = getFollowingPeopleListonUser;
    }

}
