/*
 * Gson model of the reply to getSearchUsernameDetails: users whose name matches. Callers compare
 * status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAllUserResponse {

    /**
     * Null when the reply has no status key; unboxing it then throws, while
     * Boolean.TRUE.equals(getStatus()) reads null as false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is getSearchData, which is why the getter is getGetSearchData; the list is null
     * when the key is absent and empty for [].
     */
    @SerializedName("getSearchData")
    @Expose
    private List<GetSearchAllUser> getSearchData;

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

    public List<GetSearchAllUser> getGetSearchData() {
        return getSearchData;
    }

    public void setGetSearchData(List<GetSearchAllUser> getSearchData) {
        this.getSearchData = getSearchData;
    }

}
