/*
 * Shows the comments for one audio item and lets the user post to it. The audio id comes from the
 * launch intent, and the user's id and image come from Preferences; all three go to
 * AudioCommentViewModel. Each view state it emits then redraws the avatar and the comment list.
 * New comments go only through the view model, so the screen changes only when state arrives.
 * setup runs before observeState so the adapter is attached before the first state.
 */
package com.e.FanBib.Activity.audiocomment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.e.FanBib.Activity.audiocomment.adapter.AudioCommentsAdapter
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.databinding.ActivityCommentBinding
import kotlinx.coroutines.launch

class AudioCommentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCommentBinding
    private val viewModel: AudioCommentViewModel by viewModels()

    companion object {
        private const val EXTRA_AUDIO_ID = "EXTRA_AUDIO_ID"

        // Building the intent here keeps the id under the same key that setup reads back.
        fun getStartIntent(context: Context, audioId: Long) =
            Intent(context, AudioCommentActivity::class.java)
                .putExtra(EXTRA_AUDIO_ID, audioId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setup()
        setupActions()
        observeState()
    }

    private fun setupActions() = with(binding) {
        back.setOnClickListener { finish() }

        postimg.setOnClickListener {
            val text = edComment.text.toString().trim()
            // Whitespace-only input is ignored, and the field is cleared before the call. The
            // empty callback drops any result.
            if (text.isNotEmpty()) {
                edComment.setText("")
                viewModel.addComment(text) { }
            }
        }
    }

    private fun setup() {
        // A missing extra falls back to 0.
        val audioId = intent.getLongExtra(EXTRA_AUDIO_ID, 0L)
        // A missing or non-numeric stored id becomes 0 instead of throwing.
        val currentUserId = Preferences.get(this, Preferences.KEY_USER_ID).toLongOrNull() ?: 0L
        val currentUserImage = Preferences.get(this, Preferences.KEY_USER_IMAGE)

        viewModel.init(
            audioId = audioId,
            userId = currentUserId,
            userName = "You",
            userImage = currentUserImage
        )

        binding.rvCommentList.apply {
            layoutManager = LinearLayoutManager(this@AudioCommentActivity)
            adapter = AudioCommentsAdapter()
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no UI work runs while the
            // screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { state ->
                    updateUI(state)
                }
            }
        }
    }

    /**
     * Glide reloads the avatar on every state. The safe cast turns the list update into a no-op if
     * another adapter is attached.
     */
    private fun updateUI(state: AudioCommentViewState) {
        Glide.with(binding.userImageIV)
            .load(state.userImage)
            .circleCrop()
            .into(binding.userImageIV)

        (binding.rvCommentList.adapter as? AudioCommentsAdapter)?.submitList(state.comments)
    }
}
