/*
 * Gson model for one category, with an id, a name, and a selection flag that is also read from the
 * JSON.
 */
package com.e.FanBib.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryListData {

    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    /**
     * Initialised to false, so a response without the "isSelected" key still yields a non-null
     * false. setSelected lets callers toggle it locally afterwards.
     */
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected = false;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
