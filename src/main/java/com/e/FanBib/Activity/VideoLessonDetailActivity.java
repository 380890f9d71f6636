/*
 * Plays one video whose address arrives in the "video_uri" intent extra. onCreate builds an
 * ExoPlayer with a default track selector, binds it to the PlayerView, feeds it a progressive
 * media source over a default data source, and starts playback as soon as it is ready. release()
 * frees the player from onStop, onDestroy and onBackPressed, and onResume reports the screen to
 * Firebase Analytics.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import com.e.FanBib.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class VideoLessonDetailActivity extends AppCompatActivity {

    Context context = this;

    ExoPlayer  simpleExoPlayer;
    PlayerView exoPlayer;
    String video_uri = "";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_lesson_detail);

        if (getIntent() != null)
        {
            // The extra holds the full media URI that is parsed below.
            video_uri = getIntent().getStringExtra("video_uri");
        }

        Uri stringUri = Uri.parse(video_uri);
        exoPlayer = findViewById(R.id.exo_player);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Create the player
        ExoPlayer player = simpleExoPlayer =
                new ExoPlayer.Builder(context)
                        .setTrackSelector(new DefaultTrackSelector(context))
                        .build();
        // Bind the player to the view.
        exoPlayer.setPlayer(player);

        // The user agent built from the app context and "ExoPlayer" goes with the media requests;
        // the factory serves both network and local URIs.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                this, Util.getUserAgent(context, "ExoPlayer"));

        // This is the MediaSource representing the media to be played.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(stringUri));

        // Prepare the player with the source.
        simpleExoPlayer.prepare(videoSource);

        // Playback begins by itself once enough is buffered; no play button press is needed.
        simpleExoPlayer.setPlayWhenReady(true);
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (simpleExoPlayer == null)
        {
            simpleExoPlayer = new ExoPlayer.Builder(context)
                    .setTrackSelector(new DefaultTrackSelector(context))
                    .build();
            exoPlayer.setPlayer(simpleExoPlayer);
            simpleExoPlayer.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(
                    this, Util.getUserAgent(context, "ExoPlayer")))
                    .createMediaSource(MediaItem.fromUri(Uri.parse(video_uri))));
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        release();
    }

    public void release()
    {
        // The null check and the reset to null make repeated calls a no-op, which matters because
        // onBackPressed, onStop and onDestroy can each call release() during one exit.
        if (simpleExoPlayer != null)
        {
            // Release the player
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs this view under the screen name "PreviewPostVideo Screen", with the class name as
        // screen class, each time it resumes.
        mFirebaseAnalytics.setCurrentScreen(VideoLessonDetailActivity.this, "PreviewPostVideo Screen", getClass().getSimpleName());
    }

}
