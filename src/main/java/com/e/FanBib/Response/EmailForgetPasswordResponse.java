/*
 * Gson model for the forgot-password-by-email response: a boolean status, a message, a list of
 * user details, and a numeric OTP. Implementing Serializable lets it be passed through an Intent
 * or Bundle, which also requires every UserDetailListData in the list to be Serializable at
 * serialisation time.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmailForgetPasswordResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_details")
    @Expose
    private List<UserDetailListData> userDetails = null;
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
