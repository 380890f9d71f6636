/*
 * Converts ExploreSection subtypes to and from JSON and uses a "type" property, whose values come
 * from SectionTypes, to record the concrete subclass. Serialization writes the subclass's own
 * fields and then adds the tag. Deserialization reads the tag back, maps it to an enum entry and
 * builds the matching subclass from the same JSON object.
 */
package com.e.FanBib.retrofit.adapter

import com.e.FanBib.features.explore.domain.entity.ExploreSection
import com.e.FanBib.features.explore.domain.entity.SectionTypes
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ExploreSectionAdapter : JsonSerializer<ExploreSection>, JsonDeserializer<ExploreSection> {
    override fun serialize(src: ExploreSection, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A fresh Gson without this adapter registered writes the subclass fields, so this call
        // cannot recurse back into serialize.
        val exploreSectionJsonElement = Gson().toJsonTree(src)
        val exploreSectionJsonObject = exploreSectionJsonElement.asJsonObject
        val sectionType = when (src) {
            is ExploreSection.Artists -> SectionTypes.ARTIST
            is ExploreSection.Genre -> SectionTypes.GENRE
            is ExploreSection.Playlist -> SectionTypes.PLAYLIST
            is ExploreSection.PlaylistWithLikes -> SectionTypes.LIKED_PLAYLIST
            is ExploreSection.VideoList -> SectionTypes.VIDEO_LIST
        }
        exploreSectionJsonObject.addProperty("type", sectionType.value)
        return exploreSectionJsonElement
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): ExploreSection {
        // The input must be a non-null JSON object with a string "type" member; otherwise this
        // line throws before any lookup.
        val type = json!!.asJsonObject.get("type").asString
        // A tag that matches no SectionTypes value fails with a JsonParseException naming the tag,
        // instead of falling back to some default subclass.
        val sectionType = SectionTypes.values().find { it.value == type } ?: throw JsonParseException("$type is not handled")
        val gson = Gson()
        return when (sectionType) {
            SectionTypes.ARTIST -> gson.fromJson(json, ExploreSection.Artists::class.java)
            SectionTypes.PLAYLIST -> gson.fromJson(json, ExploreSection.Playlist::class.java)
            // Only this branch goes through the outer context, so adapters registered on the
            // calling Gson apply to PlaylistWithLikes; the other branches use plain Gson defaults.
            SectionTypes.LIKED_PLAYLIST -> context.deserialize(json, ExploreSection.PlaylistWithLikes::class.java)
            SectionTypes.GENRE -> gson.fromJson(json, ExploreSection.Genre::class.java)
            SectionTypes.VIDEO_LIST -> gson.fromJson(json, ExploreSection.VideoList::class.java)
        }
    }
}
