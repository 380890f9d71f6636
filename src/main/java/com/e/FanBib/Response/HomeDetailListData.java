/*
 * Models one feed entry as Gson reads it: poster identity, a description, several video, preview
 * and audio fields, counters, like and follow state, group and challenge fields, and a download
 * price. Values stay as the server sent them, mostly strings, so callers compare or parse flags
 * and counts themselves. Serializable lets a whole entry be handed on through Java serialization,
 * and one boolean that is tied to no JSON key is kept alongside the parsed data. Field order and
 * the scattered placement of accessors have no effect on mapping.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization needs every field type to be serializable; here all are String, int or
 * boolean, which are.
 */
public class HomeDetailListData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * The key is camelCase viewCount while most others use snake_case; Gson matches keys exactly,
     * case included.
     */
    @SerializedName("viewCount")
    @Expose
    private String viewCount;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("video_describe")
    @Expose
    private String videoDescribe;
    @SerializedName("share_with_option")
    @Expose
    private String shareWithOption;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("active_id")
    @Expose
    private String activeId;


    /**
     * Snake_case field names here and below happen to match their JSON keys, but Gson uses the
     * SerializedName annotation, so renaming a field alone does not change which key fills it.
     */
    @SerializedName("short_video")
    @Expose
    private String short_video;

    @SerializedName("gif_video")
    @Expose
    private String gif_video;

    @SerializedName("preview_image")
    @Expose
    private String preview_image;
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("group_id")
    @Expose
    private String group_id;

    @SerializedName("group_name")
    @Expose
    private String group_name;

    public String getIs_challange() {
        return is_challange;
    }

    public void setIs_challange(String is_challange) {
        this.is_challange = is_challange;
    }

    @SerializedName("is_challange")
    @Expose
    private String is_challange;

    /**
     * post_id and id are kept as separate strings, and nothing here relates one to the other.
     */
    @SerializedName("post_id")
    @Expose
    private String post_id;


    @SerializedName("group_image")
    @Expose
    private String group_image;
    /**
     * The key has capitals in the middle, challange_Users_Count, and must match that spelling
     * exactly or the field stays null.
     */
    @SerializedName("challange_Users_Count")
    @Expose
    private String challange_Users_Count;

    public String getShow_uploaded_button() {
        return show_uploaded_button;
    }

    public void setShow_uploaded_button(String show_uploaded_button) {
        this.show_uploaded_button = show_uploaded_button;
    }

    @SerializedName("show_uploaded_button")
    @Expose
    private String show_uploaded_button;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }


    /**
     * Maps like_Count with a capital C, unlike the like_count key read by
     * ResponsePostDetaillistData; each annotation must keep the spelling of the reply it belongs
     * to.
     */
    @SerializedName("like_Count")
    @Expose
    private String likeCount;
    /**
     * isLiked is a string, not a boolean, so callers compare its text rather than testing it as a
     * flag.
     */
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    @SerializedName("commentCount")
    @Expose
    private String commentCount;

    @SerializedName("user_name")
    @Expose
    private String user_name;

    @SerializedName("created_date")
    @Expose
    private String created_date;


    @SerializedName("video_vod")
    @Expose
    private String videoVod;

    @SerializedName("short_video_vod")
    @Expose
    private String short_video_vod;

    /**
     * short_video_toro is kept apart from short_video and short_video_vod; each key fills only its
     * own field, with no fallback between them.
     */
    @SerializedName("short_video_toro")
    @Expose
    private String shortVideoToro;

    @SerializedName("is_upload")
    @Expose
    private String is_upload;

    @SerializedName("audio_url")
    @Expose
    private String audio_url;

    @SerializedName("audio_permission")
    @Expose
    private String audio_permission;

    /**
     * Has no SerializedName or Expose annotation: a Gson built to require Expose never reads it
     * from JSON, and any other Gson fills it only from a key spelled isCommentsApiCalled. It
     * starts false on each new instance and changes only through setCommentsApiCalled.
     */
    private boolean isCommentsApiCalled;


    @SerializedName("challange_with_option")
    @Expose
    private String challange_with_option;

    @SerializedName("share_link")
    @Expose
    private String shareLink;

    @SerializedName("is_follow")
    @Expose
    private String is_follow;

    /**
     * The only int among the JSON fields: a missing key or JSON null leaves it at 0, a quoted
     * number such as "5" is parsed to 5, and text that is not a whole number makes Gson fail the
     * whole parse.
     */
    @SerializedName("download_price")
    @Expose
    private int downloadPrice;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getShort_video() {
        return short_video;
    }

    public void setShort_video(String short_video) {
        this.short_video = short_video;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getGif_video() {
        return gif_video;
    }

    public void setGif_video(String gif_video) {
        this.gif_video = gif_video;
    }

    public String getName() {
        return name;
    }

    public String getIs_upload() {
        return is_upload;
    }

    public void setIs_upload(String is_upload) {
        this.is_upload = is_upload;
    }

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

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImage() {
        return profileImage;
    }


    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_image() {
        return group_image;
    }

    public void setGroup_image(String group_image) {
        this.group_image = group_image;
    }

    public String getChallange_Users_Count() {
        return challange_Users_Count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChallange_Users_Count(String challange_Users_Count) {
        this.challange_Users_Count = challange_Users_Count;
    }

    public String getChallange_with_option() {
        return challange_with_option;
    }

    public void setChallange_with_option(String challange_with_option) {
        this.challange_with_option = challange_with_option;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPreview_image() {
        return preview_image;
    }

    public void setPreview_image(String preview_image) {
        this.preview_image = preview_image;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

    public String getShareWithOption() {
        return shareWithOption;
    }

    public void setShareWithOption(String shareWithOption) {
        this.shareWithOption = shareWithOption;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getShort_video_vod() {
        return short_video_vod;
    }

    public void setShort_video_vod(String short_video_vod) {
        this.short_video_vod = short_video_vod;
    }

    public String getVideoVod() {
        return videoVod;
    }

    public void setVideoVod(String videoVod) {
        this.videoVod = videoVod;
    }

    public String getShortVideoToro() {
        return shortVideoToro;
    }

    public void setShortVideoToro(String shortVideoToro) {
        this.shortVideoToro = shortVideoToro;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    /**
     * Returns 0 both when the price is zero and when no price was sent, so callers cannot tell
     * those two cases apart from this value.
     */
    public int getDownloadPrice() {
        return downloadPrice;
    }

    public void setDownloadPrice(int downloadPrice) {
        this.downloadPrice = downloadPrice;
    }

    public boolean isCommentsApiCalled() {
        return isCommentsApiCalled;
    }

    /**
     * Only this setter changes the flag after construction, so the state kept here lasts as long
     * as this object or its serialized copy.
     */
    public void setCommentsApiCalled(boolean commentsApiCalled) {
        isCommentsApiCalled = commentsApiCalled;
    }
}
