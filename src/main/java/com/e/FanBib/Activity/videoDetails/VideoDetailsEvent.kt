/*
 * Sealed event type whose only case carries a toast error message.
 */
package com.e.FanBib.Activity.videoDetails

sealed class VideoDetailsEvent {
    data class ToastError(val toast: String) : VideoDetailsEvent()
}
