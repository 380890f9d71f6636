/*
 * State of a value that is loaded from somewhere slow: not asked for yet, being loaded, loaded, or
 * failed. Every state but Success may carry the data known before, so a screen can keep showing it.
 */
package com.e.FanBib.common.resource

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Failed<out T>(val throwable: Throwable, val preFailureData: T? = null) : Resource<T>()

    data class InFlight<out T>(val data: T? = null) : Resource<T>()

    data class Initial<out T>(val data: T? = null) : Resource<T>()
}
