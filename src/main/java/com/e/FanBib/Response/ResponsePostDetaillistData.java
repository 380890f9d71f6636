/*
 * Describes one response post as Gson reads it: ids for the challenge, the post, the response post
 * and the user, the poster's names and image, video and audio fields, a creation date, and like
 * and comment counts. Everything is a String filled from its named key and left null when that key
 * is absent, and the accessors only pass values through. Unlike HomeDetailListData the class does
 * not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePostDetaillistData {

    @SerializedName("challange_id")
    @Expose
    private String challangeId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * The key is video_description, whereas HomeDetailListData and GroupChallangeDetail read
     * video_describe; a reply that uses the other spelling leaves this field null.
     */
    @SerializedName("video_description")
    @Expose
    private String videoDescription;

    /**
     * image is its own key, separate from the profile_image key that HomeDetailListData reads.
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("video")
    @Expose
    private String video;

    /**
     * video_vod sits beside video, and each is filled only from its own key, with no fallback
     * between them.
     */
    @SerializedName("video_vod")
    @Expose
    private String video_vod;


    @SerializedName("audio_url")
    @Expose
    private String audio_url;

    @SerializedName("audio_permission")
    @Expose
    private String audio_permission;

    @SerializedName("preview_image")
    @Expose
    private String previewImage;


    @SerializedName("created_date")
    @Expose
    private String createdDate;

    /**
     * Gson fills postId and responsePostId from two distinct keys, and a reply carrying only one
     * of them leaves the other null.
     */
    @SerializedName("post_id")
    @Expose
    private String postId;

    public String getPostId() {
        return postId;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Kept as text like the counts below, so callers compare or parse it themselves.
     */
    @SerializedName("isLiked")
    @Expose
    private String isLiked;

    /**
     * Lower-case like_count here, while HomeDetailListData expects like_Count; Gson matches case
     * exactly, so each class parses only its own spelling.
     */
    @SerializedName("like_count")
    @Expose
    private String like_count;

    @SerializedName("commentCount")
    @Expose
    private String commentCount;



    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getResponsePostId() {
        return responsePostId;
    }

    public void setResponsePostId(String responsePostId) {
        this.responsePostId = responsePostId;
    }

    @SerializedName("response_post_id")
    @Expose
    private String responsePostId;
    /**
     * user_id is declared last but mapped like any other field, since Gson ignores declaration
     * order.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getAudio_permission() {
        return audio_permission;
    }

    public void setAudio_permission(String audio_permission) {
        this.audio_permission = audio_permission;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getChallangeId() {
        return challangeId;
    }

    public void setChallangeId(String challangeId) {
        this.challangeId = challangeId;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }


    public String getVideo_vod() {
        return video_vod;
    }

    public void setVideo_vod(String video_vod) {
        this.video_vod = video_vod;
    }
}
