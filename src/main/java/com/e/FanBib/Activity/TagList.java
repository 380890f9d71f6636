/*
 * Holds one tag name with a Boolean selection flag, which stays null until setSelected is called.
 */
package com.e.FanBib.Activity;

public class TagList {
    String Tag_name;
    Boolean isSelected;

    public String getTag_name() {
        return Tag_name;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTag_name(String tag_name) {
        Tag_name = tag_name;
    }
}
