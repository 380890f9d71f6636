/*
 * Gson model of the reply to getGroupFollowListOnUser: the groups this user follows. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills status, message and the group list from the keys named on each field. status is a
 * Boolean object and is null when absent.
 */
public class FollowGroupListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key getGroupDetailsList is read into FollowGroupsListData entries through
     * getGetGroupDetailsList. An absent or null key leaves the list null rather than empty, so
     * check it before iterating.
     */
    @SerializedName("getGroupDetailsList")
    @Expose
    private List<FollowGroupsListData> getGroupDetailsList;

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

    public List<FollowGroupsListData> getGetGroupDetailsList() {
        return getGroupDetailsList;
    }

    public void setGetGroupDetailsList(List<FollowGroupsListData> getGroupDetailsList) {
        this.getGroupDetailsList = getGroupDetailsList;
    }

}
