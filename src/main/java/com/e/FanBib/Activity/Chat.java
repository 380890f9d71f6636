/*
 * One chat message as it is stored under Messages/<channel id> in the realtime database. The
 * share-to-chat flow pushes it with type "4" and the shared post's gif, description, post id and
 * owner's name; readers get it back through the no-argument constructor and the setters, and then
 * attach the database key with setPrimaryKey.
 */
package com.e.FanBib.Activity;

public class Chat {

    private String name;
    private String type;
    private String message;
    private String timestamp;
    private String userId;
    private String imageURL;
    private String gif;
    private String shareVideo;
    private String postId;
    private String userName;
    private String primaryKey;

    public Chat() {
    }

    public Chat(String name, String type, String message, String timestamp, String userId, String imageURL,
                String gif, String shareVideo, String postId, String userName) {
        this.name = name;
        this.type = type;
        this.message = message;
        this.timestamp = timestamp;
        this.userId = userId;
        this.imageURL = imageURL;
        this.gif = gif;
        this.shareVideo = shareVideo;
        this.postId = postId;
        this.userName = userName;
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public String getTimestamp() { return timestamp; }

    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getImageURL() { return imageURL; }

    public void setImageURL(String imageURL) { this.imageURL = imageURL; }

    public String getGif() { return gif; }

    public void setGif(String gif) { this.gif = gif; }

    public String getShareVideo() { return shareVideo; }

    public void setShareVideo(String shareVideo) { this.shareVideo = shareVideo; }

    public String getPostId() { return postId; }

    public void setPostId(String postId) { this.postId = postId; }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }

    public void setPrimaryKey(String primaryKey) { this.primaryKey = primaryKey; }
}
