/*
 * Application subclass that runs once at process start. It publishes the application context and
 * builds a shared media cache in static fields for player code to reuse. The cache evicts
 * least-recently-used entries beyond a fixed size.
 */
package com.e.FanBib.Utils;

import android.app.Application;
import android.content.Context;

import androidx.media3.common.util.Util;
import androidx.media3.database.ExoDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.e.FanBib.R;

import java.io.File;

public class FanBibApp extends Application {
    private static Context appContext;
    String userAgent;
    public static ExoDatabaseProvider exoDatabaseProvider;
    /**
     * 90 * 1024 * 1024 = 94,371,840 bytes, the limit the LRU evictor trims the cache back to.
     */
    public static final Long exoPlayerCacheSize = (long) (90 * 1024 * 1024);
    public static LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    public static Cache simpleCache;


    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        userAgent = Util.getUserAgent(this, getResources().getString(R.string.app_name));
        leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize);
        exoDatabaseProvider = new ExoDatabaseProvider(this);
        // Cache files live in a "video" subfolder of the app cache directory. The evictor and
        // database provider must be created first, as they are just above.
        simpleCache = new SimpleCache(new File(getApplicationContext().getCacheDir(), "video"), leastRecentlyUsedCacheEvictor, exoDatabaseProvider);

    }

    /**
     * Returns null if called before onCreate has assigned appContext.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this);
    }

}
