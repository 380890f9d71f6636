/*
 * Gson model of the reply to group_username_by_groupId: a group's members. Callers compare status
 * as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply wrapper whose "getGroupMember" array becomes GetGroupMemberListData rows.
 */
public class GroupMemberListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("getGroupMember")
    @Expose
    private List<GetGroupMemberListData> getGroupMember;

    /**
     * Boxed, so a missing "status" gives null rather than false.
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
     * Returns the field itself; null when the key is absent, and an empty list when the reply's
     * array holds no members.
     */
    public List<GetGroupMemberListData> getGetGroupMember() {
        return getGroupMember;
    }

    public void setGetGroupMember(List<GetGroupMemberListData> getGroupMember) {
        this.getGroupMember = getGroupMember;
    }

}
