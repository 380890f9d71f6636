/*
 * Hosts an AudioListFragment that lists audio marked favorite for the user id stored in
 * Preferences; the back button closes the screen.
 */
package com.e.FanBib.Activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.e.FanBib.Fragment.AudioListFragment
import com.e.FanBib.R
import com.e.FanBib.Response.AudioListCommand
import com.e.FanBib.Utils.Preferences

class LikedAudioListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liked_audio_list)
        findViewById<ImageView>(R.id.backIB).setOnClickListener { finish() }

        val userId = Preferences.get(this, Preferences.KEY_USER_ID)
        // If the stored id is not a valid number, toLongOrNull gives null and the container stays
        // empty.
        val longUserId = userId.toLongOrNull()

        if(longUserId!=null){
            // The fragment is added only when none is there yet, so after a configuration change
            // the restored fragment is kept instead of being duplicated.
            if(supportFragmentManager.findFragmentById(R.id.fragmentContainer)==null){
                supportFragmentManager.beginTransaction().also {
                    it.replace(R.id.fragmentContainer, AudioListFragment.newInstance(AudioListCommand(
                        userId = longUserId,
                        likedOnly = true
                    )))
                }.commit()
            }
        }
    }
}
