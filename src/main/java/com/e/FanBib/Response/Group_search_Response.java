/*
 * Gson model of the reply to getSearchGroupDetails: groups whose name matches. Callers compare
 * status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Group_search_Response {

    /**
     * Boolean wrapper rather than boolean: it stays null when the reply has no status key, and
     * unboxing that null in a condition throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key and the Java name are the same text, but Gson matches only the key string, so
     * changing it leaves the list null for every reply.
     */
    @SerializedName("getSearchGroupData")
    @Expose
    private List<GetSearchGroupListData> getSearchGroupData;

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

    public List<GetSearchGroupListData> getGetSearchGroupData() {
        return getSearchGroupData;
    }

    public void setGetSearchGroupData(List<GetSearchGroupListData> getSearchGroupData) {
        this.getSearchGroupData = getSearchGroupData;
    }

}
