/*
 * Bare screen that only inflates the audio upload layout; nothing here wires views or state.
 */
package com.e.FanBib.features.audioupload

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.e.FanBib.R

class AudioUploadActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_upload)
    }
}
