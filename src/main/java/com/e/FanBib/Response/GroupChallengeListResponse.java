/*
 * Gson model of the reply to getChallangePeopleListOnGroup: challenges between groups. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply wrapper whose list is read from the "getPeopleList" key, though its entries are
 * GroupChallengeListData rows.
 */
public class GroupChallengeListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("getPeopleList")
    @Expose
    private List<GroupChallengeListData> getPeopleList;

    /**
     * Null, not false, when "status" is missing; unboxing that null throws NullPointerException.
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
     * Returns the list field itself; null when the key is absent, empty for [].
     */
    public List<GroupChallengeListData> getGetPeopleList() {
        return getPeopleList;
    }

    public void setGetPeopleList(List<GroupChallengeListData> getPeopleList) {
        this.getPeopleList = getPeopleList;
    }

}
