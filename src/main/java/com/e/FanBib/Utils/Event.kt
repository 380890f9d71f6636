/*
 * Collects a flow on the main thread only while the lifecycle owner is at least STARTED, passing
 * each item to onEvent.
 */
package com.e.FanBib.Utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

fun <T> observeEventsUtil(
    lifecycleOwner: LifecycleOwner,
    scope: LifecycleCoroutineScope,
    flow: Flow<T>,
    onEvent: (T) -> Unit,
) {
    scope.launch(Dispatchers.Main.immediate) {
        // Stopping cancels collection, and each restart begins a new collect.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { onEvent(it) }
        }
    }
}
