/*
 * Carries one hashtag search result, read by Gson from the hashtag and postCont keys into plain
 * strings; the postCont field is declared after its accessors but is mapped the same way, since
 * Gson goes by annotation, not position.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HashTagSearchListData {

    @SerializedName("hashtag")
    @Expose
    private String hashtag;

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getPostCont() {
        return postCont;
    }

    public void setPostCont(String postCont) {
        this.postCont = postCont;
    }

    @SerializedName("postCont")
    @Expose
    private String postCont;

}
