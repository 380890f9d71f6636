/*
 * Gson model of the reply to userlogin; last_login_status tells where sign-up stopped ("1" OTP,
 * "2" user name, "0"/"4" done). Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Boolean wrapper, so it is null when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read as a String code, so branch on string equality; a reply without the key leaves it null
     * and matches none of the codes.
     */
    @SerializedName("last_login_status")
    @Expose
    private String last_login_status;
    /**
     * The JSON object user_details becomes a UserDetails instance, a separate type from the nested
     * UserDetail classes in the profile replies; it is null when the key is absent.
     */
    @SerializedName("user_details")
    @Expose
    private UserDetails userdetails;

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

}
