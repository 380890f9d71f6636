/*
 * Gson model of the reply to homeFeed and getAllVideosDetails: one page of the feed. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeScreenResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("getPostDetails")
    @Expose
    private List<HomeDetailListData> getPostDetails;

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

    public List<HomeDetailListData> getGetPostDetails() {
        return getPostDetails;
    }

    public void setGetPostDetails(List<HomeDetailListData> getPostDetails) {
        this.getPostDetails = getPostDetails;
    }

}
