/*
 * Converts playlist entries into Media3 MediaItems for playback. The entry id becomes the media id
 * and the media URL becomes the source. The artist name, title and artwork URI are copied into the
 * metadata.
 */
package com.e.FanBib.features.explore.domain.entity

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

fun PlaylistItem.toMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(id.toString())
        .setUri(mediaUrl)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setArtist(artist.name)
                .setDisplayTitle(title)
                .setArtworkUri(Uri.parse(coverImageUrl))
                .setExtras(Bundle().apply {
                    // The extras store the artist id under user_id and set is_home to false; only
                    // this PlaylistItem conversion attaches extras.
                    putLong("user_id", artist.id)
                    putBoolean("is_home", false)
                })
                .build()
        ).build()
}

/**
 * Same mapping without extras, so these items carry no user_id or is_home keys.
 */
fun PlaylistWithLikesItem.toMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(id.toString())
        .setUri(mediaUrl)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setArtist(artist.name)
                .setDisplayTitle(title)
                .setArtworkUri(Uri.parse(coverImageUrl))
                .build()
        ).build()
}
