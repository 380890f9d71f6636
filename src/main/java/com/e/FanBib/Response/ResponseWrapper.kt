/*
 * Generic reply wrapper whose onSuccess and onError pick a callback by the result flag and return
 * the wrapper itself, so the two can be chained.
 */
package com.e.FanBib.Response

data class ResponseWrapper<T> @JvmOverloads constructor(
        val result: Boolean,
        val data: T,
        val error: ErrorMessage?
) {
    inline fun onSuccess(block: (data: T) -> Unit):ResponseWrapper<T> {
         if(result) {
            // A null data skips the callback even when result is true.
            data?.also(block)
         }
        return this
    }

    inline fun onError(block: (error: ErrorMessage) -> Unit): ResponseWrapper<T> {
        if(!result) {
            // A false result with a null error runs no callback.
            error?.also(block)
        }
        return this
    }
}
