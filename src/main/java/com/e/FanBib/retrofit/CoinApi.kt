/*
 * Declares the coin endpoints: config as a plain Call, and home, ledger and redeem as suspend
 * calls that send the user id in the x-user-id header.
 */
package com.e.FanBib.retrofit

import com.e.FanBib.Activity.coinhome.CoinHomeData
import com.e.FanBib.Activity.coinledger.CoinLedgerData
import com.e.FanBib.Response.ResponseWrapper
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface CoinApi {
    @GET("coins/config")
    fun getConfig(): Call<JsonObject>


    @GET("coins/home")
    suspend fun home(
        @Header("x-user-id") userId: String
    ): ResponseWrapper<CoinHomeData>

    @GET("coins/ledger")
    suspend fun ledger(
        @Header("x-user-id") userId: String
    ): ResponseWrapper<CoinLedgerData>

    @GET("coins/redeem")
    suspend fun redeem(
        @Header("x-user-id") userId: String
    ): Response<JsonObject>

    companion object {
        // The API is built once, on first use, from the coin client and then shared by every
        // caller.
        val value: CoinApi by lazy {
            ApiClient.getCoinClient().create(CoinApi::class.java)
        }
    }
}
