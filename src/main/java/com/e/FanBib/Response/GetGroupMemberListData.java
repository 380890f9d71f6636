/*
 * Gson model of one group member, an entry of GroupMemberListResponse; type is "admin" or
 * "member".
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member row with three ids, member_id, user_id and admin_id, all kept as text.
 */
public class GetGroupMemberListData {

    @SerializedName("member_id")
    @Expose
    private String member_id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("group_member_name")
    @Expose
    private String groupMemberName;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Plain text, so comparing with "admin" is case-sensitive: "Admin" would not match.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Comparing this with a user id is a text match: "7".equals("7") holds, but "07" and "7"
     * differ.
     */
    @SerializedName("admin_id")
    @Expose
    private String admin_id;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupMemberName() {
        return groupMemberName;
    }

    public void setGroupMemberName(String groupMemberName) {
        this.groupMemberName = groupMemberName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns null when the key was missing, a value that matches neither "admin" nor "member".
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

}
