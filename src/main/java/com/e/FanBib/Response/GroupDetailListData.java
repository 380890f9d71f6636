/*
 * Gson model of one group the user belongs to, an entry of My_Group_List_Response.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One group of the user's list; it reads group_id and group_name, unlike FollowGroupsListData,
 * which reads id and name.
 */
public class GroupDetailListData {

    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("group_image")
    @Expose
    private String groupImage;
    /**
     * The count kept as text, e.g. "12"; Integer.parseInt("12") gives 12, while null or non-digit
     * text throws NumberFormatException.
     */
    @SerializedName("member_count")
    @Expose
    private String member_count;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    /**
     * Returns the raw text, so displaying it needs no parsing but arithmetic on it does.
     */
    public String getMember_count() {
        return member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

}
