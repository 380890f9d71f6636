/*
 * Gson model of the reply to payout/view/{userId}: a link to the user's payout account page.
 */
package com.e.FanBib.Activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewPayoutResponse {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
