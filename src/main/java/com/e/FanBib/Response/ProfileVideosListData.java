/*
 * Gson model of one of a user's own videos, an entry of MyProfileVideosResponse; hasEarnedCoins
 * marks a video that earned coins.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileVideosListData {

    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("gif_video")
    @Expose
    private String gif_video;
    @SerializedName("preview_image")
    @Expose
    private String previewImage;
    /**
     * Unlike its neighbours this key is camelCase; the string must match the server's key exactly,
     * while the field name can change freely.
     */
    @SerializedName("viewCount")
    @Expose
    private String viewCount;
    @SerializedName("has_earned_coins")
    @Expose
    private boolean hasEarnedCoins;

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

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    /**
     * The count arrives as text; Utils.parseStringToInt turns it into a number and gives 0 for
     * null or non-numeric text, e.g. " 12 " gives 12.
     */
    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Gson reads the field and not this getter, so the getter's name has no effect on parsing.
     */
    public boolean hasEarnedCoins() {
        return hasEarnedCoins;
    }

    public void setHasEarnedCoins(boolean hasEarnedCoins) {
        this.hasEarnedCoins = hasEarnedCoins;
    }

}
