/*
 * Gson model of one group found by Group_search_Response; is_follow "1" when the viewer follows
 * it.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One group row of a group search, with the same follow flag as GetSearchAllUser plus admin_id,
 * all as text.
 */
public class GetSearchGroupListData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("group_image")
    @Expose
    private String groupImage;
    /**
     * Text id of the group's admin; comparing it with another id must use equals, not ==, because
     * both are Strings.
     */
    @SerializedName("admin_id")
    @Expose
    private String adminId;
    /**
     * Same text rule as in GetSearchAllUser: a JSON 1 or "1" is read as "1", and an absent key
     * leaves null.
     */
    @SerializedName("is_follow")
    @Expose
    private String is_follow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getIs_follow() {
        return is_follow;
    }

    /**
     * Lets the row take a new follow state in place, without a new search.
     */
    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

}
