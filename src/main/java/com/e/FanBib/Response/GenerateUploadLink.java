/*
 * Request and reply of POST uploadLink, which nothing calls yet: the request names the kind of file
 * to upload and the reply gives the URL to PUT it to, as getFileUploadLink does for audio files.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateUploadLink {

    public static class Request {
        @SerializedName("type")
        @Expose
        private String type;

        public Request(String type) {
            this.type = type;
        }
    }

    public static class Response {
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }

}
