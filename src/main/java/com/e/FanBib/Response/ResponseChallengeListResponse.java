/*
 * Gson model of the reply to getResponsePostDetailsOfOtherUser: the challenges a user answered.
 * Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseChallengeListResponse {

    /**
     * A boxed Boolean that is null when the reply lacks the key, so unboxing it in a condition
     * throws; Boolean.TRUE.equals(getStatus()) treats null as false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent or JSON null, and an empty list for []; the getter hands back
     * this list itself rather than a copy, so edits through it change this object.
     */
    @SerializedName("response_post_detail")
    @Expose
    private List<ResponseChallengeListData> responsePostDetail;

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

    public List<ResponseChallengeListData> getResponsePostDetail() {
        return responsePostDetail;
    }

    public void setResponsePostDetail(List<ResponseChallengeListData> responsePostDetail) {
        this.responsePostDetail = responsePostDetail;
    }

}
