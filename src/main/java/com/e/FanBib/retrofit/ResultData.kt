/*
 * Models a call's state as loaded data, an error code with its cause, or loading.
 */
package com.e.FanBib.retrofit

sealed class ResultData<out R> {

    data class Success<out T>(val data: T) : ResultData<T>()
    data class Error(val errorCode: Int, val throwable: Throwable) : ResultData<Nothing>()
    object Loading : ResultData<Nothing>()

}
