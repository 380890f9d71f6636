/*
 * Gson model of one video posted in a group, an entry of ShowAllGroupsVideoResponse.
 */
package com.e.FanBib.Adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllGroupsVideosListData {

    /**
     * The post id arrives as a string and is kept as one here.
     */
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("video")
    @Expose
    private String video;
    /**
     * The field and its accessors keep the underscore from the "gif_video" key, so callers use
     * getGif_video.
     */
    @SerializedName("gif_video")
    @Expose
    private String gif_video;
    /**
     * Maps the "video_describe" key, which holds the post's description text.
     */
    @SerializedName("video_describe")
    @Expose
    private String videoDescribe;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getGif_video() {
        return gif_video;
    }

    public void setGif_video(String gif_video) {
        this.gif_video = gif_video;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

}
