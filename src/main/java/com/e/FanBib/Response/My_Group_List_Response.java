/*
 * Gson model of the reply to getGroupDetailsOnMember: the groups a user belongs to. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class My_Group_List_Response {

    /**
     * Null when the reply omits status, so unboxing it in an if throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Maps the group_detail array to GroupDetailListData entries; a key mismatch leaves this null
     * without any parse error.
     */
    @SerializedName("group_detail")
    @Expose
    private List<GroupDetailListData> groupDetail;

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
     * No copy is made, so adding or removing entries through this list changes the response
     * itself.
     */
    public List<GroupDetailListData> getGroupDetail() {
        return groupDetail;
    }

    public void setGroupDetail(List<GroupDetailListData> groupDetail) {
        this.groupDetail = groupDetail;
    }

}
