/*
 * Gson model for one video post as the server returns it: poster identity, group details,
 * challenge and sharing options, media URLs, counters, and a download price. Nearly every value is
 * a string, including counts and flags, so callers must parse or compare strings. downloadPrice is
 * the one primitive int and reads 0 when missing. Several JSON keys keep the server's spelling,
 * such as "commment_count", "is_challange", "challange_with_option" and "like_Count". Those exact
 * strings must stay in the annotations even if the Java names change.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVideoPostDetail_ListData {

    @SerializedName("active_id")
    @Expose
    private String activeId;
    /**
     * Both "active_id" and "id" are read, as separate keys, into separate fields.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id_PK")
    @Expose
    private String userIdPK;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * Flag kept as a string; this class does not define which values mean true.
     */
    @SerializedName("is_challange")
    @Expose
    private String is_challange;

    public String getConversionState() {
        return conversionState;
    }

    public void setConversionState(String conversionState) {
        this.conversionState = conversionState;
    }

    /**
     * Declared after its getter and setter; it is bound to "conversion_state" like any other
     * field.
     */
    @SerializedName("conversion_state")
    @Expose
    private String conversionState;
    /**
     * String flag read from "show_uploaded_button"; no default, so it is null when absent.
     */
    @SerializedName("show_uploaded_button")
    @Expose
    private String show_uploaded_button;


    public String getIs_challange() {
        return is_challange;
    }

    public void setIs_challange(String is_challange) {
        this.is_challange = is_challange;
    }

    @SerializedName("group_image")
    @Expose
    private String group_image;
    /**
     * Key has three m's; the getter and setter keep the same spelling, getCommment_count and
     * setCommment_count.
     */
    @SerializedName("commment_count")
    @Expose
    private String  commment_count;
    /**
     * Together with group_image and group_name, this describes the group attached to the post; all
     * three are null for a post without them.
     */
    @SerializedName("group_id")
    @Expose
    private String  group_id;

    public String getCommment_count() {
        return commment_count;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setCommment_count(String commment_count) {
        this.commment_count = commment_count;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    public String getGroup_image() {
        return group_image;
    }

    public void setGroup_image(String group_image) {
        this.group_image = group_image;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    @SerializedName("group_name")
    @Expose
    private String group_name;
    /**
     * Raw type string with no set of allowed values defined here.
     */
    @SerializedName("type")
    @Expose
    private String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }






    /**
     * Key spelt "challange_with_option"; stored as an unparsed string.
     */
    @SerializedName("challange_with_option")
    @Expose
    private String challange_with_option;

    public String getChallange_with_option() {
        return challange_with_option;
    }

    public void setChallange_with_option(String challange_with_option) {
        this.challange_with_option = challange_with_option;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Read from "share_with_option" into a camelCase field, unlike the snake_case names used
     * nearby.
     */
    @SerializedName("share_with_option")
    @Expose
    private String shareWithOption;
    @SerializedName("audio_url")
    @Expose
    private String audio_url;
    /**
     * Both audio fields are plain strings; nothing here ties the permission value to the URL.
     */
    @SerializedName("audio_permission")
    @Expose
    private String audio_permission;

    @SerializedName("video")
    @Expose
    private String video;
    /**
     * String rather than boolean, so a check such as "1".equals(getIsLiked()) depends on the
     * server's encoding.
     */
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    @SerializedName("follow_id")
    @Expose
    private String followId;
    /**
     * Unparsed date string, passed through exactly as sent.
     */
    @SerializedName("post_date")
    @Expose
    private String postDate;
    /**
     * Key "like_Count" has a capital C, while "viewCount" below is camelCase. Both must match the
     * server exactly, because Gson key matching is case-sensitive.
     */
    @SerializedName("like_Count")
    @Expose
    private String likeCount;
    @SerializedName("viewCount")
    @Expose
    private String viewCount;
    /**
     * Read from "video_vod", a key separate from "video", so the two URLs can differ.
     */
    @SerializedName("video_vod")
    @Expose
    private String video_vod;
    @SerializedName("share_link")
    @Expose
    private String shareLink;
    /**
     * Primitive int: a missing key leaves 0, and a non-numeric string value makes Gson throw
     * during parsing instead of storing null.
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

    public String getUserIdPK() {
        return userIdPK;
    }

    public void setUserIdPK(String userIdPK) {
        this.userIdPK = userIdPK;
    }

    public String getName() {
        return name;
    }

    public String getShow_uploaded_button() {
        return show_uploaded_button;
    }

    public void setShow_uploaded_button(String show_uploaded_button) {
        this.show_uploaded_button = show_uploaded_button;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShareWithOption() {
        return shareWithOption;
    }

    public void setShareWithOption(String shareWithOption) {
        this.shareWithOption = shareWithOption;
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

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }


    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getVideo_vod() {
        return video_vod;
    }

    public void setVideo_vod(String video_vod) {
        this.video_vod = video_vod;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public int getDownloadPrice() {
        return downloadPrice;
    }

    public void setDownloadPrice(int downloadPrice) {
        this.downloadPrice = downloadPrice;
    }
}
