/*
 * Reads a forgot-password reply: a status flag, a message, a list of user details and a numeric
 * OTP value, each filled by Gson from its key.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhoneForgrtPasswordResponse {

    /**
     * Boolean, not boolean, so it is null when status is missing; unboxing getStatus() in a
     * condition then throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_details")
    @Expose
    private List<UserDetailListData> userDetails = null;
    /**
     * The key is upper-case OTP; a JSON number fills it, and an absent key leaves it null rather
     * than 0.
     */
    @SerializedName("OTP")
    @Expose
    private Integer oTP;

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

    public List<UserDetailListData> getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(List<UserDetailListData> userDetails) {
        this.userDetails = userDetails;
    }

    public Integer getOTP() {
        return oTP;
    }

    public void setOTP(Integer oTP) {
        this.oTP = oTP;
    }

}
