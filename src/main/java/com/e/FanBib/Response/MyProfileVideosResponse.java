/*
 * Gson model of the reply to getProfileMyVideosDetails: a user's own videos. Callers compare
 * status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyProfileVideosResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Elements parse as ProfileVideosListData, a different type from the liked and challenge video
     * entries, so a field added there does not show up in those replies.
     */
    @SerializedName("profile_videos_detail")
    @Expose
    private List<ProfileVideosListData> profileVideosDetail;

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
     * Returns the same list object Gson created; callers get null for a missing key and an empty
     * list for an empty array.
     */
    public List<ProfileVideosListData> getProfileVideosDetail() {
        return profileVideosDetail;
    }

    public void setProfileVideosDetail(List<ProfileVideosListData> profileVideosDetail) {
        this.profileVideosDetail = profileVideosDetail;
    }

}
