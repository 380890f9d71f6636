/*
 * Shows the explore screen: a list of sections loaded by the view model, plus a search entry
 * point. onCreate starts loading with the stored user id. onViewCreated sets up the list, watches
 * view state to switch between the progress bar and the section list, and wires the search click.
 * It also fetches home audio off the main thread and then builds the player controller on the main
 * thread, filling its playlist only when nothing is already loaded.
 */
package com.e.FanBib.features.explore.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.e.FanBib.Activity.SecondSearchActivity
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.extension.handleAnonymousClick
import com.e.FanBib.audio.AppAudioPlayerControllerImpl
import com.e.FanBib.audio.toMediaItem
import com.e.FanBib.databinding.FragmentExploreBinding
import com.e.FanBib.features.explore.presentation.adapter.section.SectionListAdapter
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreFragment : Fragment() {

    private lateinit var binding: FragmentExploreBinding

    private val viewModel: ExploreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading is started in onCreate, so it runs once per fragment instance, before any view
        // exists, rather than each time the view is recreated.
        val home = Preferences.get(context, Preferences.KEY_USER_ID)
            viewModel.loadData(home)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel

        // The layout manager is set before state collection starts attaching adapters to the list.
        setupView()
        observeState()
        setupActions()

        fetchAndPlaySongs()
    }

    private fun setupActions() {
        binding.searchLabelTV.setOnClickListener {
            // When handleAnonymousClick returns true, the click does nothing more here; only a
            // false result opens the search activity.
            if (requireContext().handleAnonymousClick()) {

            } else {
                startActivity(Intent(requireContext(), SecondSearchActivity::class.java))
            }
        }
    }

    private fun setupView() {
        // -- base rv
        binding.baseRV.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection is cancelled whenever the fragment drops below STARTED and is
                // relaunched when it returns.
                viewModel.state.collect { state ->
                    binding.loadingPB.isVisible = state is ExploreViewState.Loading
                    binding.baseRV.isVisible = state is ExploreViewState.Loaded
                    // Any state other than Loaded yields an empty list, so during Loading the list
                    // is hidden and empty. Each emission builds a new adapter instead of updating
                    // the existing one.
                    val exploreStateSectionList = (state as? ExploreViewState.Loaded)?.sections ?: emptyList()
                    binding.baseRV.adapter = SectionListAdapter(exploreStateSectionList)
                }
            }
        }
    }

    private fun fetchAndPlaySongs() {
        // Taken now: the fragment may be detached (another tab chosen) when the list arrives.
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val repository =  FanBibRepository( ApiClient.getClient().create(NewAPIInterface::class.java))
            // The network fetch and the toMediaItem(true) mapping run on the IO dispatcher, in a
            // coroutine tied to the view lifecycle.
            val data = try {
                repository.getHomeAudio().map { it.toMediaItem(true) }
            } catch (e: Exception) {
                return@launch
            }

            // The player controller has to be built on the main thread
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // The playlist is replaced only when the controller has no current media, so media
                // that is already loaded stays in place when the view is recreated.
                AppAudioPlayerControllerImpl.Builder(context)
                    .onReady { controller ->
                        if (controller.currentMedia == null) {
                            controller.replacePlaylist(data)
                        }
                    }.build()
            }
        }
    }
}
