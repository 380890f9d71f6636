/*
 * Gson model of the reply to getshowPublicVideos: one page of the public video grid. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills status, message and the video list from the JSON keys named on each field, and
 * missing keys leave fields null.
 */
public class All_Public_Videos_Response {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key getPublicVideos is read into a field of the same name, hence the getter
     * getGetPublicVideos. An absent or null key leaves the list null rather than empty, so callers
     * should check it before iterating.
     */
    @SerializedName("getPublicVideos")
    @Expose
    private List<GetPublicVideoListData> getPublicVideos;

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

    public List<GetPublicVideoListData> getGetPublicVideos() {
        return getPublicVideos;
    }

    public void setGetPublicVideos(List<GetPublicVideoListData> getPublicVideos) {
        this.getPublicVideos = getPublicVideos;
    }

}
