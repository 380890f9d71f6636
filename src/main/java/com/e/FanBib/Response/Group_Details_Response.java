/*
 * Gson model of the reply to group_details_by_groupId: one group and the viewer's place in it
 * (type "admin", "member" or other; is_follow "1" when followed). Callers compare status as a
 * Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one GroupData object under "getGroupData", not a list; if the server sent an array there,
 * Gson would fail the parse with a JsonSyntaxException.
 */
public class Group_Details_Response {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("getGroupData")
    @Expose
    private GroupData getGroupData;

    /**
     * Null, not false, when "status" is absent.
     */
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
     * Null when the reply has no group object, so check it before reading any of its fields.
     */
    public GroupData getGetGroupData() {
        return getGroupData;
    }

    public void setGetGroupData(GroupData getGroupData) {
        this.getGroupData = getGroupData;
    }

    /**
     * Static, which lets Gson create it through its implicit no-argument constructor without
     * needing an enclosing Group_Details_Response instance.
     */
    public static class GroupData {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("group_image")
        @Expose
        private String groupImage;
        @SerializedName("admin_name")
        @Expose
        private String adminName;
        /**
         * Admin id as text beside is_admin; both come from the server and nothing here checks one
         * against the other.
         */
        @SerializedName("admin_id")
        @Expose
        private String admin_id;
        /**
         * A text flag read from "is_admin", kept next to type; no code here derives one from the
         * other.
         */
        @SerializedName("is_admin")
        @Expose
        private String is_admin;
        @SerializedName("is_follow")
        @Expose
        private String is_follow;
        /**
         * Plain text; "admin" and "member" match only with exact case, and any other value, null
         * included, belongs to the remaining case.
         */
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * The date exactly as sent, kept as text; no parsing or time zone handling happens here.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        /**
         * Counts are kept as text, e.g. "25"; Integer.parseInt("25") gives 25, while null or ""
         * throws NumberFormatException.
         */
        @SerializedName("following_count")
        @Expose
        private String following_count;
        @SerializedName("post_count")
        @Expose
        private String post_count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGroupImage() {
            return groupImage;
        }

        public void setGroupImage(String groupImage) {
            this.groupImage = groupImage;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(String is_admin) {
            this.is_admin = is_admin;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getFollowing_count() {
            return following_count;
        }

        public void setFollowing_count(String following_count) {
            this.following_count = following_count;
        }

        /**
         * Raw post-count text, shown as is or parsed by the caller under the same rules as
         * following_count.
         */
        public String getPost_count() {
            return post_count;
        }

        public void setPost_count(String post_count) {
            this.post_count = post_count;
        }

    }
}
