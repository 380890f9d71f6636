/*
 * Gson model of the reply to getAllNotifyDetailsV2: the user's notifications. Callers compare
 * status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotifyDataResponse {

    /**
     * Wrapper Boolean, so it is null if the reply lacks status.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson turns each element of notify_details into a NotifyDetail; an absent key leaves the list
     * null, not empty.
     */
    @SerializedName("notify_details")
    @Expose
    private List<NotifyDetail> notifyDetails;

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
     * Returns the stored list directly; entries keep the order they had in the reply's array.
     */
    public List<NotifyDetail> getNotifyDetails() {
        return notifyDetails;
    }

    public void setNotifyDetails(List<NotifyDetail> notifyDetails) {
        this.notifyDetails = notifyDetails;
    }

}
