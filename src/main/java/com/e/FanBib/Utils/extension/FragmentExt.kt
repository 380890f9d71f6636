/*
 * Fragment versions of the Activity helpers: events are collected against the view lifecycle, and
 * launches are refused when the user id is empty or "0".
 */
package com.e.FanBib.Utils.extension

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.observeEventsUtil
import kotlinx.coroutines.flow.Flow

/**
 * Observer for a Flow that's callable from Fragments.
 */
fun <T> Fragment.observeEvent(flow: Flow<T>, onEvent: (T) -> Unit) =
    observeEventsUtil(viewLifecycleOwner, lifecycleScope, flow, onEvent)

/**
 * Starts [intent] only if the user is authenticated; otherwise runs [orElse].
 */
fun Fragment.startAuthGuardedActivity(
    intent: Intent,
    orElse: (() -> Boolean)? = null
) {
    // requireContext throws if the fragment is not attached, so call this only while attached.
    val userId = Preferences.get(requireContext(), Preferences.KEY_USER_ID)

    if (userId.isEmpty() || userId=="0") {
        orElse?.invoke()
    } else {
        startActivity(intent)
    }
}
