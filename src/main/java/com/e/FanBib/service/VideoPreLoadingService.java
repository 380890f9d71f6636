/*
 * Downloads videos into a shared media cache ahead of playback. One lazily created instance wraps
 * the app-wide cache in a cache-aware data source that fetches over HTTP. cacheVideoList hands a
 * list of URL strings to a background thread, which caches each video in list order, one after
 * another; a failure is logged and the loop moves on.
 */
package com.e.FanBib.service;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;

import com.e.FanBib.Utils.FanBibApp;

import java.util.List;

public class VideoPreLoadingService {
    private static VideoPreLoadingService instance;
    private final String TAG = VideoPreLoadingService.class.getSimpleName();
    /**
     * Read from FanBibApp.simpleCache once, in the constructor, so that field must be set before
     * the first getInstance call.
     */
    private final Cache simpleCache;
    private DefaultDataSourceFactory defaultDataSourceFactory;
    static final String VIDEO_URL = "VIDEO_URL";
    private CacheDataSource cacheDataSourceFactory;
    private HttpDataSource.Factory httpDataSourceFactory;

    public VideoPreLoadingService(Context context){
        this.simpleCache = FanBibApp.simpleCache;
        // Allows redirects that switch between http and https, which the default HTTP factory
        // refuses.
        this.httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        this.defaultDataSourceFactory = new DefaultDataSourceFactory(context, httpDataSourceFactory);
        // Reads check the cache first and fetch missing ranges over HTTP; this single data source
        // is reused for every video.
        this.cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .createDataSource();
    }

    /**
     * Précharge dans le cache la liste de vidéos donnée
     */
    public static void cacheVideoList(Context context, List<String> videosList){
        VideoPreLoadingService.getInstance(context).preCacheVideo(videosList);
    }

    /**
     * Permet à ce Singleton d'être accessible partout
     */
    public static VideoPreLoadingService getInstance(Context context){
        // The context is used only on the first call; later calls return the existing instance and
        // ignore it.
        if(VideoPreLoadingService.instance == null){
            VideoPreLoadingService.instance = new VideoPreLoadingService(context);
        }
        return VideoPreLoadingService.instance;
    }

    /**
     * Permet de précharger des vidéos dans un thread séparé
     */
    private void preCacheVideo(List<String> videosList) {
        Log.d(TAG, "preCacheVideo() called with: videosList = $videosList");
        // Caching blocks on network I/O, so it runs off the caller's thread; each call starts a
        // new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < videosList.size(); i++){
                    Uri uri = Uri.parse(videosList.get(i));
                    DataSpec dataSpec = new DataSpec(uri);
                    cacheVideo(dataSpec, null);
                }
            }
        }).start();
    }

    private synchronized void cacheVideo(DataSpec dataSpec, CacheWriter.ProgressListener progressListener){
        try {
            // A DataSpec built from a URI alone has no set length, so the whole resource is
            // cached; the null buffer lets CacheWriter allocate its own.
            CacheWriter cacheWriter = new CacheWriter(
                    cacheDataSourceFactory,
                    dataSpec,
                    null,
                    progressListener
            );

            // Blocks until the resource is stored or an error is thrown; ranges already cached are
            // not downloaded again.
            cacheWriter.cache();
        } catch (Exception exception) {
            Log.e(TAG, "Unable to cache : " + dataSpec.uri.toString(), exception);
            exception.printStackTrace();
        }
    }

}
