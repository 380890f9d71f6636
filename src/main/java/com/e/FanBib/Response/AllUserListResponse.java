/*
 * Gson model of the reply to getAllUsersDetails: the users one can chat with, tag or challenge.
 * Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllUserListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("getAllUserDetails")
    @Expose
    private List<GetAllUserListData> getAllUserDetails;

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

    public List<GetAllUserListData> getGetAllUserDetails() {
        return getAllUserDetails;
    }

    public void setGetAllUserDetails(List<GetAllUserListData> getAllUserDetails) {
        this.getAllUserDetails = getAllUserDetails;
    }

}
