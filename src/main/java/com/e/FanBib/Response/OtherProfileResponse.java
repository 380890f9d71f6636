/*
 * Gson model of the reply to getUserProfileDetails: another user's profile as the viewer sees it;
 * isUserFollowed is "1" when the viewer follows them. Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherProfileResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Binds to the nested OtherProfileResponse.UserDetail, not to ProfileResponse.UserDetail; the
     * two share a simple name, so code outside must qualify them by their outer class to pick the
     * right one.
     */
    @SerializedName("user_detail")
    @Expose
    private UserDetail userDetail;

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

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }

    /**
     * Static, so Gson can build it without an enclosing OtherProfileResponse instance; it carries
     * only public-facing fields, with no email, phone or counts.
     */
    public static class UserDetail {

        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("bio")
        @Expose
        private String bio;
        /**
         * Kept as a String, so compare against the literal to keep a missing key, which leaves it
         * null, from throwing; the setter allows the value to be updated locally without a new
         * request.
         */
        @SerializedName("is_user_followed")
        @Expose
        private String isUserFollowed;
        /**
         * A text id that is null when the key is absent; nothing here creates a chat, so it only
         * carries what the server returned.
         */
        @SerializedName("chat_id")
        @Expose
        private String chatId;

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

        public String getBio() {
            return bio;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public String getIsUserFollowed() {
            return isUserFollowed;
        }

        public void setIsUserFollowed(String isUserFollowed) {
            this.isUserFollowed = isUserFollowed;
        }

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

    }
}
