/*
 * Gson model of one public video of All_Public_Videos_Response.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One public video entry; everything, sizes and counts included, is kept as a String, so any
 * numeric use needs parsing by the caller.
 */
public class GetPublicVideoListData {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Distinct from id; both are text and either can be null.
     */
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("video_describe")
    @Expose
    private String videoDescribe;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("gif_video")
    @Expose
    private String gif_video;
    @SerializedName("preview_image")
    @Expose
    private String preview_image;
    /**
     * Width and height arrive as text; a caller computing a ratio parses both, e.g. "480" and
     * "270" give 270/480 = 0.5625, and non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    @SerializedName("width_gif")
    @Expose
    private String width_gif;
    @SerializedName("height_gif")
    @Expose
    private String height_gif;
    /**
     * The key "viewCount" is camel case, unlike the snake case keys above, and must keep that
     * exact spelling to be read.
     */
    @SerializedName("viewCount")
    @Expose
    private String viewCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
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

    public String getPreview_image() {
        return preview_image;
    }

    public void setPreview_image(String preview_image) {
        this.preview_image = preview_image;
    }

    public String getWidth_gif() {
        return width_gif;
    }

    public void setWidth_gif(String width_gif) {
        this.width_gif = width_gif;
    }

    public String getHeight_gif() {
        return height_gif;
    }

    public void setHeight_gif(String height_gif) {
        this.height_gif = height_gif;
    }

    /**
     * Returned as text, e.g. "1500"; Integer.parseInt gives 1500, while null throws
     * NumberFormatException and so does "".
     */
    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

}
