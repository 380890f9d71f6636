/*
 * Gson model of the reply to getAllCommentOnPost: a post's comments. Callers compare status as a
 * Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowCommentResponse {

    /**
     * Boxed, so a reply without status leaves it null and an unboxing check throws;
     * Boolean.TRUE.equals(getStatus()) avoids that.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key getAllComment gives the getter its doubled name; each element becomes an
     * AllCommentListData, and the list is null when the key is absent and empty for [].
     */
    @SerializedName("getAllComment")
    @Expose
    private List<AllCommentListData> getAllComment;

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

    public List<AllCommentListData> getGetAllComment() {
        return getAllComment;
    }

    public void setGetAllComment(List<AllCommentListData> getAllComment) {
        this.getAllComment = getAllComment;
    }

}
