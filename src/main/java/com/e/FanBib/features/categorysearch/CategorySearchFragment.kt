/*
 * Shows categories in a two-column grid and opens `SecondSearchActivity` when the search text is
 * tapped. Data flows from the `categories` LiveData of `CategorySearchViewModel`, through an
 * observer, into `CategorySearchAdapter`. The player bar's visibility is set from the audio
 * controller once the controller reports it is ready. All view wiring happens in `onViewCreated`,
 * after `onCreateView` has inflated the layout.
 */
package com.e.FanBib.features.categorysearch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.Activity.SecondSearchActivity
import com.e.FanBib.R
import com.e.FanBib.audio.AppAudioPlayerControllerImpl
import com.e.FanBib.features.categorysearch.adapter.CategorySearchAdapter

class CategorySearchFragment : Fragment() {

    private val viewModel: CategorySearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_category_search, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter starts empty and is filled later by the categories observer.
        view.findViewById<RecyclerView>(R.id.categoryListRV).apply {
             adapter = CategorySearchAdapter()
             layoutManager = GridLayoutManager(requireContext(), 2)
        }
        val searchTV = view.findViewById<TextView>(R.id.searchTV)
        searchTV.setOnClickListener {
            val intent = Intent(it.context, SecondSearchActivity::class.java)
            startActivity(intent)
        }
        // Observing with `viewLifecycleOwner` stops updates when the view is destroyed. The
        // RecyclerView is looked up again and its adapter safe-cast, so a different adapter type
        // silently skips the update.
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            (view.findViewById<RecyclerView>(R.id.categoryListRV).adapter as? CategorySearchAdapter)
                ?.categories = categories
        }
        // Shows the player bar only while a media item is loaded
        AppAudioPlayerControllerImpl.Builder(requireContext())
            .onReady { controller ->
                val audioPlayerView = view.findViewById<View>(R.id.audioPlayerView)
                audioPlayerView.visibility = if (controller.currentMedia != null) View.VISIBLE else View.GONE
            }
            .build()
    }
}
