/*
 * Wraps the data array of a hashtag search reply into a list of HashTagSearchListData.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HashTagSearchResponse {

    /**
     * Stays null when the data key is missing or null and becomes an empty list for an empty
     * array, so callers should check both cases.
     */
    @SerializedName("data")
    @Expose
    private List<HashTagSearchListData> data = null;

    public List<HashTagSearchListData> getData() {
        return data;
    }

    public void setData(List<HashTagSearchListData> data) {
        this.data = data;
    }
}
