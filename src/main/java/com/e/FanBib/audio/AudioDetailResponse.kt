/*
 * Wraps one audio detail under a top-level data key for parsing.
 */
package com.e.FanBib.audio

data class AudioDetailResponse(val data: AudioDetailEntity)
