/*
 * Gson model of one comment of ShowCommentResponse.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One comment as Gson reads it. Every field but commentDate is a String, so an id sent as a JSON
 * number is kept as its text.
 */
public class AllCommentListData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * commentDate is a java.util.Date, so Gson parses the JSON value with its configured date
     * format instead of copying text. A value that format cannot read makes the whole
     * ShowCommentResponse fail to parse, not just this field.
     */
    @SerializedName("comment_date")
    @Expose
    private Date commentDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(Date commentDate) {
        this.commentDate = commentDate;
    }

}
