/*
 * Gson model of the reply to getGroupFollowingDetails: the users who follow a group. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply wrapper around the GetGroupFollowingDetail rows read from "getGroupFollowingDetail".
 */
public class GroupFollowingListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key and the entry class share one name; Gson needs the key to match exactly, capital
     * letters included.
     */
    @SerializedName("getGroupFollowingDetail")
    @Expose
    private List<GetGroupFollowingDetail> getGroupFollowingDetail;

    /**
     * Null when "status" is absent; Boolean.TRUE.equals(getStatus()) avoids unboxing null.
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
     * The stored list itself; null when the key is missing, empty for [].
     */
    public List<GetGroupFollowingDetail> getGetGroupFollowingDetail() {
        return getGroupFollowingDetail;
    }

    public void setGetGroupFollowingDetail(List<GetGroupFollowingDetail> getGroupFollowingDetail) {
        this.getGroupFollowingDetail = getGroupFollowingDetail;
    }

}
