/*
 * Shows a paged list of audio items and starts playback when one is tapped. The fragment gets its
 * command from arguments, asks AudioListViewModel to load it, and redraws whenever the view
 * model's viewState emits. Scrolling close to the bottom asks the view model for the next page.
 * Tapping an item builds a player controller whose playlist is all current results, starting at
 * the tapped item.
 */
package com.e.FanBib.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.R
import com.e.FanBib.Response.AudioListCommand
import com.e.FanBib.audio.AppAudioPlayerControllerImpl
import com.e.FanBib.audio.toMediaItem
import kotlinx.coroutines.launch

class AudioListFragment : Fragment() {
    private val viewModel: AudioListViewModel by viewModels()

    companion object {
        // The command is stored under the "command" key, and onViewCreated reads it back with the
        // same key.
        fun newInstance(command: AudioListCommand): AudioListFragment {
            return AudioListFragment().apply {
                arguments = bundleOf(
                    "command" to command,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_audio_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
        // setupView runs first so that updateUI finds an AudioListAdapter to pass results to.
        setupState()

        // Nothing is loaded when there are no arguments or no command under the key.
        // A retained view model that already holds results or is fetching keeps its pages.
        val state = viewModel.viewState.value
        if (state.results.isEmpty() && !state.isFetching) {
            arguments?.getParcelable<AudioListCommand>("command")?.let {
                viewModel.load(it)
            }
        }
    }

    private fun setupView() {
        val rv = view?.findViewById<RecyclerView>(R.id.audioListRV) ?: return
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = AudioListAdapter().apply {
            onItemClick = { audio ->
                AppAudioPlayerControllerImpl.Builder(requireContext())
                    .onReady { controller ->
                        val results = viewModel.viewState.value.results
                        // If the tapped id is not in the current results, this gives -1 and the
                        // playlist starts at index 0.
                        val firstIndex = results.indexOfFirst { it.id == audio.id }
                        val mediaItems = results.map { it.toMediaItem() }
                        controller.replacePlaylist(mediaItems, firstIndex.takeIf { it >= 0 } ?: 0)
                    }
                    .build()
            }
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can ask for more, so scrolling up never triggers paging.
                if (dy <= 0) return
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val lastVisible = lm.findLastVisibleItemPosition()
                val total = recyclerView.adapter?.itemCount ?: 0
                val threshold = 5
                // With 40 items and item 36 the last one visible, 40 - 36 = 4 < 5, so next() is
                // called, and it is called again on every further downward scroll event inside
                // that range.
                if (total - lastVisible < threshold) {
                    viewModel.next()
                }
            }
        })
    }

    private fun setupState() {
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it comes
            // back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { updateUI(it) }
            }
        }
    }

    fun updateUI(viewState: AudioListState) {
        val rv = view?.findViewById<RecyclerView>(R.id.audioListRV)
        val adapter = rv?.adapter as? AudioListAdapter
        adapter?.submitList(viewState.results)

        val centerPB = view?.findViewById<ProgressBar>(R.id.centerPB)
        // The center spinner shows on a first load, the bottom spinner when more pages are
        // loading, and the empty text when fetching ended with no results.
        centerPB?.visibility = if(viewState.isFetching && viewState.results.isEmpty()) View.VISIBLE else View.GONE

        val bottomPB = view?.findViewById<ProgressBar>(R.id.bottomPB)
        bottomPB?.visibility = if(viewState.isFetching && viewState.results.isNotEmpty()) View.VISIBLE else View.GONE

        val emptyTV = view?.findViewById<TextView>(R.id.emptyTV)
        emptyTV?.visibility = if(!viewState.isFetching && viewState.results.isEmpty()) View.VISIBLE else View.GONE

    }
}
