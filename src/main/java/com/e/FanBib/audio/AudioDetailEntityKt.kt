/*
 * Reduces a detail record to the list-item shape, dropping its counts and flags.
 */
@file:JvmName("AudioDetailEntityKt")

package com.e.FanBib.audio

fun AudioDetailEntity.toAudioItemEntity(): AudioItemEntity {
    return AudioItemEntity(
        id = id,
        title = title,
        cover = cover,
        media = media,
        user = user
    )
}
