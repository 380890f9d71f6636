/*
 * Gson model of the reply to categoryList. Callers compare status as a Boolean.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike the other list replies, categoryList has a getter but no setter. Gson sets it by
 * reflection, so only parsing fills it.
 */
public class CategoryResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An absent or null category_list leaves the list null rather than empty, so check it before
     * iterating.
     */
    @SerializedName("category_list")
    @Expose
    private List<CategoryListData> categoryList;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CategoryListData> getCategoryList() {
        return categoryList;
    }

}
