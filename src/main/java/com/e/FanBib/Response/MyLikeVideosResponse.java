/*
 * Gson model of the reply to getProfileLikedVideosDetails: the videos a user liked. Callers
 * compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLikeVideosResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Each array element becomes a ProfileLikedVideosDetail; Gson reads the element type from the
     * field's generic signature, so the List<ProfileLikedVideosDetail> declaration is what drives
     * it.
     */
    @SerializedName("profile_liked_videos_detail")
    @Expose
    private List<ProfileLikedVideosDetail> profileLikedVideosDetail;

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
     * Returns the parsed list itself: null when the key is missing, empty when the server sends an
     * empty array, so check both before indexing.
     */
    public List<ProfileLikedVideosDetail> getProfileLikedVideosDetail() {
        return profileLikedVideosDetail;
    }

    public void setProfileLikedVideosDetail(List<ProfileLikedVideosDetail> profileLikedVideosDetail) {
        this.profileLikedVideosDetail = profileLikedVideosDetail;
    }

}
