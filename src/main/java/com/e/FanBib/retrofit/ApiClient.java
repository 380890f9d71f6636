/*
 * Builds the app's Retrofit instances from the one backend setting, the string resource
 * api_base_url (read through the application context). getClient serves ApiInterface and
 * NewAPIInterface, getUploadClient the same endpoints with long timeouts for large PUTs to signed
 * upload URLs, and getCoinClient the coin endpoints, which live under coins/ on the same server.
 * All share one Gson that knows how to read the explore sections. No client adds headers of its
 * own, so a signed URL gets exactly the headers its caller passes.
 */
package com.e.FanBib.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.e.FanBib.R;
import com.e.FanBib.Utils.FanBibApp;
import com.e.FanBib.features.explore.domain.entity.ExploreSection;
import com.e.FanBib.retrofit.adapter.ExploreSectionAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The general client; Kotlin callers read it as ApiClient.client. It is built on the first
     * getClient call.
     */
    public static Retrofit client = null;
    private static Retrofit uploadClient = null;
    private static Retrofit coinClient = null;

    public static synchronized Retrofit getClient() {
        if (client == null) {
            client = build(new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build());
        }
        return client;
    }

    /**
     * Video files can take minutes to send, so the write and read timeouts are generous.
     */
    public static synchronized Retrofit getUploadClient() {
        if (uploadClient == null) {
            uploadClient = build(new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .build());
        }
        return uploadClient;
    }

    /**
     * CoinApi's paths already start with coins/, so this client uses the same base URL.
     */
    public static synchronized Retrofit getCoinClient() {
        if (coinClient == null) {
            coinClient = build(new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build());
        }
        return coinClient;
    }

    private static Retrofit build(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ExploreSection.class, new ExploreSectionAdapter())
                .create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Callbacks run on the main thread, as Retrofit does on a device; callers touch views in them.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Retrofit needs a base URL ending in "/"; one is added if the setting lacks it.
     */
    private static String baseUrl() {
        String url = FanBibApp.getAppContext().getString(R.string.api_base_url);
        return url.endsWith("/") ? url : url + "/";
    }
}
