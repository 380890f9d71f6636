/*
 * Gson model of the reply to getProfileDetails: the signed-in user's own profile. payoutDetail is
 * present only when the payout account is set up and the request asked for it. Callers compare
 * status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Binds to the nested ProfileResponse.UserDetail, which shares its simple name with the one in
     * OtherProfileResponse; code outside must qualify it as ProfileResponse.UserDetail so the two
     * are not mixed up.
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
     * Static nested, so Gson can create it without an outer ProfileResponse; it carries private
     * account fields such as email, phone and birthdate that the other profile reply lacks.
     */
    public static class UserDetail {

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * The birthdate stays as the server's text; no date parsing happens here, so a format
         * change only surfaces where it is parsed.
         */
        @SerializedName("birthdate")
        @Expose
        private String birthdate;
        /**
         * Phone number kept as text, which preserves any leading zeros or plus sign that a numeric
         * type would lose.
         */
        @SerializedName("phone_no")
        @Expose
        private String phone_no;
        @SerializedName("bio")
        @Expose
        private String bio;
        /**
         * The three counts arrive as strings; a caller that changes a count must parse it, adjust
         * it and write text back through the setter.
         */
        @SerializedName("post_count")
        @Expose
        private String postCount;
        @SerializedName("following_count")
        @Expose
        private String followingCount;
        /**
         * The Java field keeps the snake_case name follower_count while the other counts are
         * camelCase; only the annotation key matters to Gson, so renaming the field does not
         * affect parsing but does change the getter name callers use.
         */
        @SerializedName("follower_count")
        @Expose
        private String follower_count;
        /**
         * Held as a raw JsonObject rather than a typed class, so the server may add or drop keys
         * inside it without breaking parsing; callers read members by name, and JsonObject.get
         * returns null for a key that is not there.
         */
        @SerializedName("payout_detail")
        @Expose
        private JsonObject payoutDetail;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public String getPhone_no() {
            return phone_no;
        }

        public void setPhone_no(String phone_no) {
            this.phone_no = phone_no;
        }

        public String getBio() {
            return bio;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public String getPostCount() {
            return postCount;
        }

        public void setPostCount(String postCount) {
            this.postCount = postCount;
        }

        public String getFollowingCount() {
            return followingCount;
        }

        public void setFollowingCount(String followingCount) {
            this.followingCount = followingCount;
        }

        public String getFollower_count() {
            return follower_count;
        }

        public void setFollower_count(String follower_count) {
            this.follower_count = follower_count;
        }

        /**
         * Returns null whenever the reply has no payout_detail key, so test for null before
         * calling get on it.
         */
        public JsonObject getPayoutDetail() {
            return payoutDetail;
        }

        public void setPayoutDetail(JsonObject payoutDetail) {
            this.payoutDetail = payoutDetail;
        }

    }
}
