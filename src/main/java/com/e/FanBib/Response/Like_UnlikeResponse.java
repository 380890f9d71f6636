/*
 * Gson model of the reply to addLikeOnPost: the post's new like state ("1" liked) and count.
 * Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Like_UnlikeResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as the raw text, so no Boolean check is possible here; a missing key leaves it null, so
     * compare with the literal on the left to avoid NullPointerException.
     */
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    /**
     * The Java name likeCount maps to the snake_case key like_count through the annotation; the
     * count arrives as text and needs Integer.parseInt before any arithmetic, which throws on
     * blank or non-numeric values.
     */
    @SerializedName("like_count")
    @Expose
    private String likeCount;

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

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

}
