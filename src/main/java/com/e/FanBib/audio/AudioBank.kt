/*
 * Holds a fixed home-screen playlist of three remote tracks, built as Media3 items. Each item uses
 * its stream URL as both media id and URI, carries a display title and an artwork link, and is
 * tagged "home".
 */
package com.e.FanBib.audio

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/**
 * As a Kotlin object, it is created on first access and shared by every caller, so the same items
 * can be handed to a controller again without being rebuilt.
 */
object AudioBank {

    /**
     * List order stays as written, so a start index passed with this list picks by that order;
     * because ids equal URLs, the ids are unique only while the URLs are.
     */
    val homeMedia = listOf(
        MediaItem.Builder()
            .setMediaId("https://audio-cdn.example/AudioMP3/android/track-one.mp3")
            .setUri("https://audio-cdn.example/AudioMP3/android/track-one.mp3")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setDisplayTitle("Legend Music")
                    .setArtworkUri(Uri.parse("https://c.saavncdn.com/225/Legend-Punjabi-2019-20190226163936-500x500.jpg"))
                    .build()
            )
            .setTag("home")
            .build(),
        MediaItem.Builder()
            .setMediaId("https://audio-cdn.example/AudioMP3/android/track-two.mp3")
            .setUri("https://audio-cdn.example/AudioMP3/android/track-two.mp3")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setDisplayTitle("Tumb Tumb Dum Dum")
                    .setArtworkUri(Uri.parse("https://c.saavncdn.com/876/Enemy-Tamil-Tamil-2021-20241212223333-500x500.jpg"))
                    .build()
            )
            .setTag("home")
            .build(),
        MediaItem.Builder()
            .setMediaId("https://audio-cdn.example/AudioMP3/android/track-three.mp3")
            .setUri("https://audio-cdn.example/AudioMP3/android/track-three.mp3")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setDisplayTitle("Honey Singh Swag")
                    .setArtworkUri(Uri.parse("https://images.hindustantimes.com/rf/image_size_640x362/HT/p1/2013/01/24/Incoming/Pictures/999006_Wallpaper2.jpg"))
                    .build()
            )
            .setTag("home")
            .build()
    )

}
