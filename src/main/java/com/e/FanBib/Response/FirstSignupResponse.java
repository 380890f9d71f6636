/*
 * Gson model for a signup response. Unlike EmailForgetPasswordResponse, its status is a String,
 * and user_details maps to a single UserDetails object rather than a list. It carries a last-login
 * status, a message, two OTP keys read separately (numeric "OTP" and string "OTPs"), a numeric
 * user id, and a message-send id. Any key the server omits leaves the matching field null.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirstSignupResponse {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Field name keeps the JSON's snake_case, so its getter and setter are named
     * getLast_login_status and setLast_login_status.
     */
    @SerializedName("last_login_status")
    @Expose
    private String last_login_status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_details")
    @Expose
    private UserDetails userdetails;
    /**
     * "OTP" and "OTPs" are separate keys; filling one leaves the other null.
     */
    @SerializedName("OTP")
    @Expose
    private Integer OTP;
    @SerializedName("OTPs")
    @Expose
    private String OTPs;
    /**
     * Boxed Integer: a string id such as "12" in the JSON would need Gson's lenient number
     * coercion, and an absent key gives null.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("message_send_id")
    @Expose
    private String messageSendId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLast_login_status() {
        return last_login_status;
    }

    public void setLast_login_status(String last_login_status) {
        this.last_login_status = last_login_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserDetails getUserdetails() {
        return userdetails;
    }

    public void setUserdetails(UserDetails userdetails) {
        this.userdetails = userdetails;
    }

    public Integer getOTP() {
        return OTP;
    }

    public void setOTP(Integer OTP) {
        this.OTP = OTP;
    }

    public String getOTPs() {
        return OTPs;
    }

    public void setOTPs(String OTPs) {
        this.OTPs = OTPs;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getMessageSendId() {
        return messageSendId;
    }

    public void setMessageSendId(String messageSendId) {
        this.messageSendId = messageSendId;
    }

}
