/*
 * Shows a screen with a text and an image supplied by the caller. getStartIntent packs both
 * strings into the launching intent under private keys, and onCreate reads them back to fill the
 * text view and to load the image into the image view with Glide, center-cropped. The back button
 * just closes the screen.
 */
package com.e.FanBib.Activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.e.FanBib.databinding.ActivityAboutMeBinding

class AboutMeActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_INFO: String = "EXTRA_INFO"
        private const val EXTRA_IMAGE: String = "EXTRA_IMAGE"

        /**
         * Callers should build the intent here, because the extra keys are private to this class.
         */
        fun getStartIntent(context: Context, info: String?, image: String?): Intent {
            val intent = Intent(context, AboutMeActivity::class.java)
                .putExtra(EXTRA_INFO, info)
                .putExtra(EXTRA_IMAGE, image)
            return intent
        }
    }

    private lateinit var binding: ActivityAboutMeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutMeBinding.inflate(LayoutInflater.from(this)).also {
            setContentView(it.root)
            it.aboutMeTV.setText(intent.getStringExtra(EXTRA_INFO))
            Glide.with(it.aboutMeIV)
                .load(intent.getStringExtra(EXTRA_IMAGE))
                .centerCrop()
                .into(it.aboutMeIV)

            it.backIB.setOnClickListener { finish() }
        }

    }


}
