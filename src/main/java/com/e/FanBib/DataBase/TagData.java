/*
 * Holds a searched tag name, as the search screens and their suggestion adapters read it.
 */
package com.e.FanBib.DataBase;

public class TagData {

    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
