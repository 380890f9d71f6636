/*
 * Gson model of the reply to getAllUsersDetailsByGroup: users, each marked whether already in the
 * group. Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GellUserListbyGroupResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("getAllUserDetails")
    @Expose
    private List<GetAllUserByGroupListData> getAllUserDetails;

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

    public List<GetAllUserByGroupListData> getGetAllUserDetails() {
        return getAllUserDetails;
    }

    public void setGetAllUserDetails(List<GetAllUserByGroupListData> getAllUserDetails) {
        this.getAllUserDetails = getAllUserDetails;
    }

}
