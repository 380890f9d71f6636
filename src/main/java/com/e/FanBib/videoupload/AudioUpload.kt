/*
 * Holds an audio upload entry point that takes an audio URI and a cover URI.
 */
package com.e.FanBib.videoupload

import android.net.Uri

class AudioUpload {

    /**
     * Takes the audio file and its cover image; does nothing with them yet.
     *
     * @param audio The URI of the audio file.
     * @param cover The URI of the cover image for the audio.
     */
    fun upload(audio: Uri, cover: Uri) {
    }
}
