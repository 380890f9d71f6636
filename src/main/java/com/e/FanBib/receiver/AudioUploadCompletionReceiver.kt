/*
 * Turns the upload-success broadcast into an onAudioUploaded call that subclasses override;
 * getIntent builds the matching broadcast with the same action and extra key.
 */
package com.e.FanBib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class AudioUploadCompletionReceiver : BroadcastReceiver() {

    open fun onAudioUploaded(audioId: Long) {}

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == ACTION) {
            val audioID =
                intent.getLongExtra(EXTRA_AUDIO_ID, -1)
            // A missing extra yields the -1 default, so only positive ids reach the callback.
            if (audioID > 0) {
                onAudioUploaded(audioID)
            }
        }
    }

    companion object {
        const val ACTION = "AUDIO_UPLOAD_SUCCESS" //Actions
        const val EXTRA_AUDIO_ID = "EXTRA_AUDIO_ID"  // String

        fun getIntent(audioId: Long): Intent {
            return Intent(ACTION).putExtra(EXTRA_AUDIO_ID, audioId)
        }
    }
}
