/*
 * Gson model of the reply to getGroupChallangeDetails: a group's challenge videos. Callers compare
 * status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply wrapper whose entries are GroupChallangeDetail objects read from "group_challange_detail".
 */
public class GroupChallengingListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key is spelled "challange"; Gson matches keys exactly, so correcting the spelling here
     * alone would leave the list null.
     */
    @SerializedName("group_challange_detail")
    @Expose
    private List<GroupChallangeDetail> groupChallangeDetail;

    /**
     * Boxed, so null rather than false when the reply lacks "status".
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
     * The same list object Gson built, not a copy; null if the key is missing.
     */
    public List<GroupChallangeDetail> getGroupChallangeDetail() {
        return groupChallangeDetail;
    }

    public void setGroupChallangeDetail(List<GroupChallangeDetail> groupChallangeDetail) {
        this.groupChallangeDetail = groupChallangeDetail;
    }

}
