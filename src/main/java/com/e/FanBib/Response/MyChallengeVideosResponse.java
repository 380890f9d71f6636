/*
 * Gson model of the reply to getProfileChallangedVideosDetails: the challenges a user made.
 * Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyChallengeVideosResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key string must match the server exactly, including the spelling challanged; a mismatch
     * parses without error and leaves the list null.
     */
    @SerializedName("profile_challanged_videos_detail")
    @Expose
    private List<MyChallangedVideosListData> profileChallangedVideosDetail;

    /**
     * Returns the wrapper as parsed: null when status is missing, so unboxing it in a condition
     * throws.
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
     * Returns the list Gson built without copying; an empty JSON array gives an empty list, and a
     * missing key gives null.
     */
    public List<MyChallangedVideosListData> getProfileChallangedVideosDetail() {
        return profileChallangedVideosDetail;
    }

    public void setProfileChallangedVideosDetail(List<MyChallangedVideosListData> profileChallangedVideosDetail) {
        this.profileChallangedVideosDetail = profileChallangedVideosDetail;
    }

}
