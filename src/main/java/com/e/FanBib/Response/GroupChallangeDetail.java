/*
 * Holds one item of a group challenge reply as Gson maps it from JSON: the challenge id, the post
 * id, a description and several media fields. Each field is filled from the key named in its
 * SerializedName annotation, and a key absent from the JSON leaves its field null. Nothing here
 * validates or converts values, so callers read the raw strings through the getters.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupChallangeDetail {
    /**
     * Every field is a String, so ids arrive as text and callers must parse them; Gson also
     * accepts a JSON number here and keeps its digits as the string.
     */
    @SerializedName("challange_id")
    @Expose
    private String challangeId;
    @SerializedName("post_id")
    @Expose
    private String postId;
    /**
     * The key is video_describe, not the video_description key read by ResponsePostDetaillistData,
     * so one JSON shape cannot fill both classes' description fields.
     */
    @SerializedName("video_describe")
    @Expose
    private String videoDescribe;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("gif_video")
    @Expose
    private String gifVideo;
    @SerializedName("preview_image")
    @Expose
    private String previewImage;
    @SerializedName("short_video")
    @Expose
    private String shortVideo;

    public String getChallangeId() {
        return challangeId;
    }

    public void setChallangeId(String challangeId) {
        this.challangeId = challangeId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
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

    public String getGifVideo() {
        return gifVideo;
    }

    public void setGifVideo(String gifVideo) {
        this.gifVideo = gifVideo;
    }

    public String getShortVideo() {
        return shortVideo;
    }

    public void setShortVideo(String shortVideo) {
        this.shortVideo = shortVideo;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }


}
