/*
 * Gives background work a Default-dispatcher scope tied to one Job, so cancel stops every
 * coroutine it launched and later launches never run.
 */
package com.e.FanBib.recentSearch

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CustomScope : CoroutineScope { //this custom scope is used to store recent searches in the background
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    fun cancel() {
        job.cancel()
    }
}
