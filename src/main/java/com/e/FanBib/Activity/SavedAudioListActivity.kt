/*
 * Hosts an AudioListFragment that lists audio marked saved for the user id stored in Preferences,
 * with the back button closing the screen.
 */
package com.e.FanBib.Activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.e.FanBib.Fragment.AudioListFragment
import com.e.FanBib.R
import com.e.FanBib.Response.AudioListCommand
import com.e.FanBib.Utils.Preferences

class SavedAudioListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the liked-list layout, which has to provide both backIB and fragmentContainer.
        setContentView(R.layout.activity_liked_audio_list)
        findViewById<ImageView>(R.id.backIB).setOnClickListener { finish() }

        val userId = Preferences.get(this, Preferences.KEY_USER_ID)
        val longUserId = userId.toLongOrNull()

        // A stored user id that is not a valid number leaves the container empty.
        if(longUserId!=null){
            // Skipping this when a fragment already exists avoids stacking a second list after
            // recreation.
            if(supportFragmentManager.findFragmentById(R.id.fragmentContainer)==null){
                supportFragmentManager.beginTransaction().also {
                    it.replace(R.id.fragmentContainer, AudioListFragment.newInstance(AudioListCommand(
                        userId = longUserId,
                        savedOnly = true
                    )))
                }.commit()
            }
        }
    }
}
