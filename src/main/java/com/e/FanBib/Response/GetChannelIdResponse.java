/*
 * Gson wrapper for a channel lookup, pairing a boolean status with one nested ChannelDetail.
 * Either can be null when its key is absent.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetChannelIdResponse {

    @SerializedName("channel_detail")
    @Expose
    private ChannelDetail channelDetail;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public ChannelDetail getChannelDetail() {
        return channelDetail;
    }

    public void setChannelDetail(ChannelDetail channelDetail) {
        this.channelDetail = channelDetail;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
