/*
 * Gson model of the reply to getResponsePostDetails: the answers posted to a challenge. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response_Post_Response {

    /**
     * Null when the key is missing, and auto-unboxing a null Boolean throws NullPointerException,
     * so compare it with Boolean.TRUE.equals(...).
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson turns each element of the JSON array into a ResponsePostDetaillistData; the field is
     * null when the key is absent and empty for [], so check both before indexing.
     */
    @SerializedName("response_post_detail")
    @Expose
    private List<ResponsePostDetaillistData> responsePostDetail;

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
     * Returns the stored list, so edits made through it change this response.
     */
    public List<ResponsePostDetaillistData> getResponsePostDetail() {
        return responsePostDetail;
    }

    public void setResponsePostDetail(List<ResponsePostDetaillistData> responsePostDetail) {
        this.responsePostDetail = responsePostDetail;
    }

}
