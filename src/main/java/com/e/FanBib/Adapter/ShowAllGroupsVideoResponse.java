/*
 * Gson model of the reply to getAllVideosDetailsOnGroup: the videos posted in a group. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowAllGroupsVideoResponse {

    /**
     * The status is a boxed Boolean, so it is null when the reply has no "status" key.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The "getPostDetails" key gives the accessor its doubled name, getGetPostDetails; the list is
     * null when the key is absent.
     */
    @SerializedName("getPostDetails")
    @Expose
    private List<AllGroupsVideosListData> getPostDetails;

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

    public List<AllGroupsVideosListData> getGetPostDetails() {
        return getPostDetails;
    }

    public void setGetPostDetails(List<AllGroupsVideosListData> getPostDetails) {
        this.getPostDetails = getPostDetails;
    }

}
