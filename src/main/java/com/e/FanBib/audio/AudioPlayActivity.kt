/*
 * Hosts the full-screen audio player. It places an AudioPlayFragment in its container, aimed at an
 * audio id when getIntentForAudio supplied one. Both the system back action and the back button go
 * to the navigation main screen instead of returning to the previous entry.
 */
package com.e.FanBib.audio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

import com.e.FanBib.Activity.NavigationMainActivity
import com.e.FanBib.R

class AudioPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_play)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and a second replace would discard its state.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.fragmentContainer, intent.getLongExtra(EXTRA_AUDIO_ID, -1).let {
                    // A missing extra reads as -1, and 0 is also not positive, so both open the
                    // fragment with no specific audio; the compact player view passes 0.
                    if (it > 0) AudioPlayFragment.newInstance(it) else AudioPlayFragment()
                }
            ).commit()
        }

        onBackPressedDispatcher.addCallback {
            goBackToHome()
        }

        findViewById<ImageButton>(R.id.backIB).setOnClickListener {
            goBackToHome()
        }
    }

    private fun goBackToHome() = Intent(this, NavigationMainActivity::class.java).apply {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing NavigationMainActivity and drops
        // the activities above it, rather than stacking a new copy.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(this)
        finish()
    }


    companion object {
        private const val EXTRA_AUDIO_ID = "EXTRA_AUDIO_ID"
        fun getIntentForAudio(context: Context, audioId: Long): Intent {
            return Intent(context, AudioPlayActivity::class.java)
                .putExtra(EXTRA_AUDIO_ID, audioId)
        }
    }

}
