/*
 * Searches audio as the user types. Each edit to the search field cancels the pending search, and
 * non-blank text starts a job that waits 200 ms. The job then swaps a new list fragment, built
 * from a command that carries the term, into the child container. The delay and the swap both run
 * in the fragment's lifecycleScope, so a search still waiting when the fragment is destroyed never
 * runs.
 */
package com.e.FanBib.Fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.e.FanBib.R
import com.e.FanBib.Response.AudioListCommand

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioSearchFragment: Fragment() {


    /**
     * Holds the one pending search. It is replaced on every edit, so only the latest term can
     * reach doSearch.
     */
    private var searchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_audio_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
    }

    private fun setupView() {
        view?.findViewById<EditText>(R.id.searchET)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    search(editable?.toString() ?: "")
                }
            }
        )
    }

    fun search(term: String) {
        searchJob?.cancel()

        // Blank input such as "   " only cancels the pending search and leaves the current results
        // on screen.
        if (term.trim().isEmpty()) return

        // debounce typing before running the search
        searchJob = lifecycleScope.launch {
            delay(200)
            doSearch(term)
        }
    }

    private fun doSearch(term: String) {
        // searchJob now points at the transaction job, so a new edit can still cancel it before it
        // commits.
        searchJob = lifecycleScope.launchWhenResumed {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.searchListContainer,
                    AudioListFragment.newInstance(
                        AudioListCommand(
                            searchTerm = term,
                        )
                    )
                )
                .commit()
        }
    }
}
