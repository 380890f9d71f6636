/*
 * Shows a scrolling list of audio stats for the user whose id is stored in preferences. onCreate
 * builds the list, wires the scroll and back actions and starts collecting the view model's state,
 * and only then asks for the first page. Each emitted state becomes a header row followed by one
 * row per item and is submitted to the adapter. Scrolling down near the end of the list asks the
 * view model for the next page.
 */
package com.e.FanBib.features.audiostats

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
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.databinding.ActivityAudioStatsBinding
import com.e.FanBib.features.audiostats.adapter.AudioStatsAdapter
import com.e.FanBib.features.audiostats.adapter.AudioStatsItems
import kotlinx.coroutines.launch

class AudioStatsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAudioStatsBinding
    private val viewModel: AudioStatsViewModel by viewModels()

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AudioStatsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAudioStatsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupView()
        setupActions()
        observeState()

        // If no stored id parses as a Long, initialize is never called, so the state stays Initial
        // and the list stays empty.
        Preferences.get(this, Preferences.KEY_USER_ID)
            .toLongOrNull()?.let {
                viewModel.initialize(it)
            }
    }

    private fun setupView() {
        binding.statsRV.layoutManager = LinearLayoutManager(this)
        binding.statsRV.adapter = AudioStatsAdapter()
    }

    private fun setupActions() {
        binding.statsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count, so scrolling back up never triggers a page load.
                if (dy > 0) {
                    val totalItemCount = recyclerView.adapter?.itemCount ?: 0
                    val lastVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
                    // The item count includes the header row; with 30 rows and row 26 as the last
                    // visible, 30 - 26 = 4 < 5, so another page is requested.
                    if (totalItemCount - lastVisibleItemPosition < 5) {
                        // This fires on every qualifying scroll event, and the view model drops
                        // calls that arrive while a load is running.
                        viewModel.loadMore()
                    }
                }
            }
        })
        binding.backIB.setOnClickListener { finish() }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on return;
            // the StateFlow hands over its latest value, so the list catches up.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    updateUI(state)
                }
            }
        }
    }

    private fun updateUI(state: AudioStatsViewState) {
        (binding.statsRV.adapter as? AudioStatsAdapter)?.let {
            val items = when (state) {
                is AudioStatsViewState.Initial -> emptyList()
                is AudioStatsViewState.Loaded -> mutableListOf<AudioStatsItems>().apply {
                    // The header is added even when the loaded list is still empty during the
                    // first load.
                    add(AudioStatsItems.Header)
                    addAll(state.items.map { AudioStatsItems.DataItem(it) })
                }
            }
            it.submitList(items)
        }
    }
}
