/*
 * Maps each section kind to the string held in its value field.
 */
package com.e.FanBib.features.explore.domain.entity

enum class SectionTypes(val value: String) {
    /**
     * Unlike the other values, this one is plural.
     */
    ARTIST("artists"),
    PLAYLIST("playlist"),
    LIKED_PLAYLIST("recently_liked_playlist"),
    GENRE("genre"),
    VIDEO_LIST("video_list")
}
