/*
 * Gson model of the reply to getChallangeDetails: the challenge post being answered. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single challenge object rather than a list. If challange_detail is absent or null,
 * getChallangeDetail returns null, so callers must check it before reading any detail field.
 */
public class Challenge_Reply_Response {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("challange_detail")
    @Expose
    private ChallangeDetail challangeDetail;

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

    public ChallangeDetail getChallangeDetail() {
        return challangeDetail;
    }

    public void setChallangeDetail(ChallangeDetail challangeDetail) {
        this.challangeDetail = challangeDetail;
    }

    /**
     * This is a static nested class, so Gson can create it without an enclosing
     * Challenge_Reply_Response instance. Every field is a String, filled from the key on its
     * annotation.
     */
    public static class ChallangeDetail {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        /**
         * challangeDate is a plain String, so no date parsing happens here and whatever format the
         * server sends is kept as text, unlike the Date field of AllCommentListData.
         */
        @SerializedName("challange_date")
        @Expose
        private String challangeDate;
        @SerializedName("video_describe")
        @Expose
        private String videoDescribe;
        /**
         * video and videoDescribe are kept as sent, and an entry without them leaves these fields
         * null.
         */
        @SerializedName("video")
        @Expose
        private String video;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public String getChallangeDate() {
            return challangeDate;
        }

        public void setChallangeDate(String challangeDate) {
            this.challangeDate = challangeDate;
        }

        public String getVideoDescribe() {
            return videoDescribe;
        }

        public void setVideoDescribe(String videoDescribe) {
            this.videoDescribe = videoDescribe;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

    }
}
