/*
 * Turns an AudioItemEntity into a media3 MediaItem, storing the uploader id and a home flag in the
 * metadata extras. The two properties read those extras back from any MediaItem, so code that only
 * has the MediaItem can still recover them.
 */
@file:JvmName("AudioItemEntityKt")

package com.e.FanBib.audio

import android.net.Uri
import android.os.Bundle

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

fun AudioItemEntity.toMediaItem(isHome: Boolean = false): MediaItem =
    MediaItem.Builder()
        .setMediaId(id.toString())
        .setUri(media)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setArtist(user.name)
                .setDisplayTitle(title)
                .setArtworkUri(Uri.parse(cover))
                .setExtras(Bundle().apply {
                    putLong("user_id", user.id)
                    putBoolean("is_home", isHome)
                })
                .build()
        )
        .build()

val MediaItem.isHome: Boolean
    get() = mediaMetadata.extras?.getBoolean("is_home", false) == true

/**
 * Items built without a user_id extra read as 0, which AudioPlayerView treats as having no profile
 * to open.
 */
val MediaItem.userId: Long
    get() = mediaMetadata.extras?.getLong("user_id", 0) ?: 0L
