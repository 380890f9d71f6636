/*
 * Shows the stats of the audio the player is on (views, likes, saved state, comment count) and
 * lets the user like, save, share or open comments for it. On start it does one of two things.
 * With an audio id in its arguments, it loads that audio's details and swaps the playlist for that
 * single item. With no id, it reuses the current home item, or it fetches the home playlist and
 * reloads details whenever the playing item changes. Every button first gets the controller
 * through the builder's onReady callback and reads the current media id from it. Requests run in
 * lifecycle coroutines, and two job fields stop a second like or save tap while one is still
 * pending.
 */
package com.e.FanBib.audio

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.e.FanBib.Activity.audiocomment.AudioCommentActivity
import com.e.FanBib.R
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.extension.handleAnonymousClick
import com.e.FanBib.Utils.extension.startAuthGuardedActivity
import com.e.FanBib.receiver.AudioUploadCompletionReceiver
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AudioPlayFragment : Fragment() {
    /**
     * Holds the pending like request. getAudioDetailsAndUpdateUI cancels it, so a late like
     * response cannot overwrite the stats of a newly loaded item.
     */
    private var toggleLikeJob: Job? = null

    /**
     * Guards repeated save taps in the same way as the like job, but nothing cancels it when the
     * item changes.
     */
    private var toggleSaveJob: Job? = null

    /**
     * The controller built in onStart with no audio id; it follows the playing item until onStop
     * releases it.
     */
    private var startedPlayerController: IAppAudioPlayerController? = null

    /**
     * Registered only between onStart and onStop, so the requireContext call in the dialog runs
     * while the fragment is attached. It offers to share the id that was just uploaded.
     */
    private val audioUploadedReceiver = object : AudioUploadCompletionReceiver() {
        override fun onAudioUploaded(audioId: Long) {
            AlertDialog.Builder(requireContext()).setMessage("Your audio has been uploaded successfully. Do you want to share?").let {
                it.setPositiveButton(android.R.string.yes) { _, _ ->
                    doShare(audioId)
                }.setNegativeButton(android.R.string.no) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_audio_play, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(audioUploadedReceiver, IntentFilter("AUDIO_UPLOAD_SUCCESS"))
        // A missing arguments bundle and a missing key both give -1, which the branch below reads
        // as "no specific audio".
        val audioId = arguments?.getLong(ARGS_AUDIO_ID, -1L)?:-1L
        // No audio id given: keep showing the current home item or load the home playlist
        if(audioId == -1L) {
            startedPlayerController = AppAudioPlayerControllerImpl.Builder(requireContext()).onReady { playerController ->
                if(playerController.currentMedia != null && playerController.currentMedia!!.isHome) {
                    // A non-numeric media id is skipped, so no details load for it.
                    playerController.currentMedia!!.mediaId.toLongOrNull()?.let { getAudioDetailsAndUpdateUI(it) }
                    loadDetailsOnMediaChange(playerController)
                } else {
                    fetchAndPlaySongs(playerController)
                }
            }.build()
        } else {
            // The player is touched only after the details load, because onSuccess fires only for
            // a non-null result. A failed request leaves the playlist as it was. This runs on
            // every start, so returning to the fragment replaces the playlist again.
            getAudioDetailsAndUpdateUI(audioId) { audioDetail ->
                AppAudioPlayerControllerImpl.Builder(requireContext()).onReady {
                    // Replaces the whole playlist with this one item, built with false, whereas
                    // the home list is built with true.
                    it.replacePlaylist(listOf(audioDetail.toAudioItemEntity().toMediaItem(false)))
                    it.release()
                }.build()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart, so upload broadcasts are ignored while the fragment
        // is stopped.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(audioUploadedReceiver)
        startedPlayerController?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.likeTV)?.setOnClickListener {
            // The click goes ahead only on an explicit false. A null context gives null, which is
            // not false, so the tap is dropped.
            if(context?.handleAnonymousClick() == false) {
                AppAudioPlayerControllerImpl.Builder(requireContext()).onReady {
                    // The inner it is the parsed id and shadows the controller.
                    it.currentMedia?.mediaId?.toLongOrNull()?.let {
                        toggleLike(it)
                    }
                    it.release()
                }.build()
            }
        }
        view.findViewById<ImageButton>(R.id.saveIB)?.setOnClickListener {
            if(context?.handleAnonymousClick() == false) {
                AppAudioPlayerControllerImpl.Builder(requireContext()).onReady { playerController ->
                    playerController.currentMedia?.mediaId?.toLongOrNull()?.let {
                        toggleSaved(it)
                    }
                    playerController.release()
                }.build()
            }
        }
        // Unlike like, save and comments, share does not check handleAnonymousClick.
        view.findViewById<TextView>(R.id.img_share)?.setOnClickListener {
            AppAudioPlayerControllerImpl.Builder(requireContext()).onReady {
                it.currentMedia?.mediaId?.toLongOrNull()?.let {
                    doShare(it)
                }
                it.release()
            }.build()
        }
        view.findViewById<TextView>(R.id.commentCountTV)?.setOnClickListener {
            if(context?.handleAnonymousClick() == false) {
                AppAudioPlayerControllerImpl.Builder(requireContext()).onReady {
                    it.currentMedia?.mediaId?.toLongOrNull()?.let { audioId ->
                        AudioCommentActivity.getStartIntent(requireContext(), audioId).let { intent ->
                            startAuthGuardedActivity(intent) {
                                Toast.makeText(requireContext(), "Login Required", Toast.LENGTH_LONG).show()
                                true
                            }
                        }
                    }
                    it.release()
                }.build()
            }
        }
    }

    private fun toggleLike(audioId: Long) {
        // A tap while a request is pending is dropped, not queued.
        if (toggleLikeJob?.isActive == true) {
            return
        }
        toggleLikeJob = lifecycleScope.launch {
            val toggleLikeAction = try {
                val api = ApiClient.getClient().create(NewAPIInterface::class.java)
                val repo = FanBibRepository(api)
                repo.toggleLike(
                    audioId,
                    Preferences.get(requireContext(), Preferences.KEY_USER_ID)
                        ?.toLongOrNull()
                        ?: 0L
                )
            } catch (e: Exception) {
                // Any failure becomes null, so the UI code below handles success and failure in
                // one path.
                null
            }
            // The count and the heart come from the response. A null result shows "0" with the
            // empty heart.
            view?.findViewById<TextView>(R.id.likeTV)?.text =
                toggleLikeAction?.likeCount?.toString() ?: "0"
            view?.findViewById<TextView>(R.id.likeTV)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    if (toggleLikeAction != null && toggleLikeAction.hasLiked) R.drawable.ic_heart_selected_new else R.drawable.ic_feed_like_empty,
                    0,
                    0
                )
        }
    }

    private fun toggleSaved(audioId: Long) {
        // Same drop-while-pending rule as toggleLike.
        if (toggleSaveJob?.isActive == true) {
            return
        }
        toggleSaveJob = lifecycleScope.launch {
            val toggleSaveAction = try {
                val api = ApiClient.getClient().create(NewAPIInterface::class.java)
                val repo = FanBibRepository(api)
                repo.toggleSave(
                    audioId,
                    Preferences.get(requireContext(), Preferences.KEY_USER_ID)
                        ?.toLongOrNull()
                        ?: 0L
                )
            } catch (e: Exception) {
                null
            }
            view?.findViewById<ImageButton>(R.id.saveIB)?.also {
                // The button's activated state shows whether the item is saved. It is made visible
                // here too, because a details load may have hidden it.
                it.isActivated = toggleSaveAction != null && toggleSaveAction.hasSaved
                it.visibility = View.VISIBLE
            }

            // A toast appears only when a response arrived. A failure updates the button and shows
            // nothing.
            if (toggleSaveAction != null && toggleSaveAction.hasSaved) {
                Toast.makeText(requireContext(), "Saved", Toast.LENGTH_LONG).show()
            } else if (toggleSaveAction != null && !toggleSaveAction.hasSaved) {
                Toast.makeText(requireContext(), "Unsaved", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Sends a plain-text ACTION_SEND whose text ends with the audio id, and starts it without a
     * chooser.
     */
    private fun doShare(audioId: Long) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Listen to this song on SongShelf.\n\nhttps://songshelf.example/audio/$audioId"
        )
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }

    private fun fetchAndPlaySongs(playerController: IAppAudioPlayerController) {
        // The fetch runs on the IO dispatcher. The controller is called only from the main looper,
        // through the posted Handler.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val api = ApiClient.getClient().create(NewAPIInterface::class.java)
                val repo = FanBibRepository(api)
                repo.getHomeAudio().map { it.toMediaItem(true) }.let {
                    Handler(Looper.getMainLooper()).post {
                        playerController.replacePlaylist(it)
                    }
                }
            } catch (e: Exception) {
            }
        }

        // The listener is set right away, before the playlist arrives.
        loadDetailsOnMediaChange(playerController)
    }

    /** From now on, each item the player moves to has its details loaded. */
    private fun loadDetailsOnMediaChange(playerController: IAppAudioPlayerController) {
        playerController.setOnCurrentMediaChangeListener {
            val audioId = it?.mediaId?.toLongOrNull()
            if(audioId != null) {
                getAudioDetailsAndUpdateUI(audioId)
            }
        }
    }

    /**
     * Hides the four stat views, loads the details, then shows them again. onSuccess gets the
     * entity only when the request succeeded.
     */
    private fun getAudioDetailsAndUpdateUI(audioId: Long, onSuccess: ((AudioDetailEntity) -> Unit)? = null) {
        // Stops a pending like, so its result cannot land on the item being loaded.
        toggleLikeJob?.cancel()
        view?.findViewById<TextView>(R.id.viewTV)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.likeTV)?.visibility = View.INVISIBLE
        view?.findViewById<ImageButton>(R.id.saveIB)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.commentCountTV)?.visibility = View.INVISIBLE
        // This uses the fragment's lifecycleScope, so the view may be gone when the result
        // arrives. The view?. calls then do nothing.
        lifecycleScope.launch {
            val audioDetailsEntity = try {
                val api = ApiClient.getClient().create(NewAPIInterface::class.java)
                val repo = FanBibRepository(api)
                repo.getAudioDetails(
                    audioId,
                    Preferences.get(requireContext(), Preferences.KEY_USER_ID)
                        ?.toLongOrNull()
                        ?: 0L, true
                )
            } catch (e: Exception) {
                null
            }
            view?.findViewById<TextView>(R.id.viewTV)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.likeTV)?.visibility = View.VISIBLE
            // With a failed load, the view and like counts read "0".
            view?.findViewById<TextView>(R.id.viewTV)?.text = audioDetailsEntity?.viewCount?.toString() ?: "0"
            view?.findViewById<TextView>(R.id.likeTV)?.text =
                audioDetailsEntity?.likeCount?.toString() ?: "0"
            view?.findViewById<TextView>(R.id.likeTV)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    if (audioDetailsEntity != null && audioDetailsEntity.isLiked) R.drawable.ic_heart_selected_new else R.drawable.ic_feed_like_empty,
                    0,
                    0
                )
            view?.findViewById<ImageButton>(R.id.saveIB)?.also {
                // Same saved-state rule as toggleSaved. A null entity shows the item as not saved.
                it.isActivated = audioDetailsEntity != null && audioDetailsEntity.isSaved
                it.visibility = View.VISIBLE
            }
            view?.findViewById<TextView>(R.id.commentCountTV)?.also {
                it.visibility = View.VISIBLE
                // The comment count has no "0" fallback, so a failed load gives null text.
                it.text = audioDetailsEntity?.commentCount?.toString()
            }
            audioDetailsEntity?.also {
                // Lets the caller in onStart build the playlist item from the loaded entity.
                onSuccess?.invoke(it)
            }
        }
    }

    companion object {
        private const val ARGS_AUDIO_ID = "ARGS_AUDIO_ID"

        /**
         * The id is kept in the arguments bundle, and onStart reads it back each time the fragment
         * starts.
         */
        fun newInstance(audioId: Long) = AudioPlayFragment().apply {
            this.arguments = Bundle().apply {
                this.putLong(ARGS_AUDIO_ID, audioId)
            }
        }
    }
}
