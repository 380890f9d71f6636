/*
 * Gson model of the reply to getCommentPostDetails: one post with its counts and the viewer's like
 * state. Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoDetails_Response {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("getCmtPostDetails")
    @Expose
    private GetVideoPostDetail_ListData getCmtPostDetails;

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

    public GetVideoPostDetail_ListData getGetCmtPostDetails() {
        return getCmtPostDetails;
    }

    public void setGetCmtPostDetails(GetVideoPostDetail_ListData getCmtPostDetails) {
        this.getCmtPostDetails = getCmtPostDetails;
    }

}
