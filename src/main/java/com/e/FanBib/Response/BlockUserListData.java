/*
 * Gson model for one entry in a block list. It holds the block record's id, the two user ids it
 * links, its creation date, and a profile image and user name. All values are strings, and any key
 * absent from the JSON leaves its field null.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockUserListData {
    @SerializedName("block_user_id_PK")
    @Expose
    private String blockUserIdPK;
    /**
     * Read from "my_user_id_FK"; paired with other_user_id_FK below, these are the two user ids
     * the block record links.
     */
    @SerializedName("my_user_id_FK")
    @Expose
    private String myUserIdFK;
    @SerializedName("other_user_id_FK")
    @Expose
    private String otherUserIdFK;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Image value as the server sends it; nothing here checks or builds a path or URL from it.
     */
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("user_name")
    @Expose
    private String userName;

    public String getBlockUserIdPK() {
        return blockUserIdPK;
    }

    public void setBlockUserIdPK(String blockUserIdPK) {
        this.blockUserIdPK = blockUserIdPK;
    }

    public String getMyUserIdFK() {
        return myUserIdFK;
    }

    public void setMyUserIdFK(String myUserIdFK) {
        this.myUserIdFK = myUserIdFK;
    }

    public String getOtherUserIdFK() {
        return otherUserIdFK;
    }

    public void setOtherUserIdFK(String otherUserIdFK) {
        this.otherUserIdFK = otherUserIdFK;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
