/*
 * Gson model of the reply to addUserEmail, shaped like FirstSignupResponse: "OTP" and "OTPs" are
 * separate keys. Callers compare status as the String "true".
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills every field from the key named on it, including the nested user_details object, which
 * it reads as UserDetails. Any missing key leaves its field null.
 */
public class EmailSignUpResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("last_login_status")
    @Expose
    private String last_login_status;
    @SerializedName("user_details")
    @Expose
    private UserDetails userdetails;
    /**
     * OTP is an Integer and OTPs a String, read from two distinct keys. Each is filled only if its
     * own key is present, so either may be null.
     */
    @SerializedName("OTP")
    @Expose
    private Integer OTP;
    @SerializedName("OTPs")
    @Expose
    private String OTPs;
    /**
     * userId is an Integer, while the other replies keep user ids as Strings. Gson accepts 42 or
     * "42" here, but a non-numeric value or one beyond int range makes the whole reply fail to
     * parse.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLast_login_status() {
        return last_login_status;
    }

    public void setLast_login_status(String last_login_status) {
        this.last_login_status = last_login_status;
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

}
