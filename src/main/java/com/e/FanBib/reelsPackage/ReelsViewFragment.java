/*
 * Plays one video post inside a vertical reel feed, shows its author, counts and action buttons on
 * top, and sends like, follow, report, block, delete and view requests to the backend through
 * Retrofit. The fragment lifecycle drives playback: onAttach keeps the context, onCreate reads the
 * serialized post and registers a pause receiver, onViewCreated binds the views and starts
 * preloading, onActivityCreated builds the player and only then prepares the media, onResume
 * restarts from the beginning, onPause pauses, and onDestroy releases. The post object is shared
 * state: click handlers read it, and the like and follow callbacks write server results back into
 * it. A stored user id of "0" marks a guest, who gets a sign-up dialog instead of most actions.
 */
package com.e.FanBib.reelsPackage;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.AllLikeActivity;
import com.e.FanBib.Activity.Challenge_videos_list_Activity;
import com.e.FanBib.Activity.Challenging_Post_Reply_Activity;
import com.e.FanBib.Activity.CommentActivity;
import com.e.FanBib.Activity.Group_Profile_Screen;
import com.e.FanBib.Activity.LoginTwoActivity;
import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.R;
import com.e.FanBib.RelatedCaseLawBottomSheet;
import com.e.FanBib.Response.AddReportResponse;
import com.e.FanBib.Response.BlockOthersResponse;
import com.e.FanBib.Response.DeleteMyVideoResponse;
import com.e.FanBib.Response.Follow_UnFollowResponse;
import com.e.FanBib.Response.HomeDetailListData;
import com.e.FanBib.Response.Like_UnlikeResponse;
import com.e.FanBib.Response.LogoutTokenResponse;
import com.e.FanBib.Utils.FanBibApp;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.e.FanBib.service.VideoPreLoadingService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create instances through newInstance so the post and its position travel in the arguments bundle
 * and survive fragment re-creation. The host context is cast in several places (to Activity when
 * sharing a link, to FragmentActivity for the share sheet, to NavigationMainActivity after a
 * follow), so the fragment must be attached to an activity that satisfies all three casts or those
 * actions throw ClassCastException.
 */
public class ReelsViewFragment extends Fragment {

    Uri mediaUri;
    ImageView image_like;
    Button btn_watching;
    ImageView tv_comment;
    TextView tv_totalLikes, tv_videocomment;
    ImageView imagre_person;
    TextView tv_time;
    TextView tv_name;
    TextView tv_challengeMe;
    TextView tv_videoDIscription;
    /**
     * Created lazily by getPlayer; it stays null until onActivityCreated runs, so any code that
     * touches it earlier must check for null first.
     */
    ExoPlayer simpleExoPlayer = null;
    PlayerView playerView;
    /**
     * Index of this post in the feed, read from the arguments and passed on to the comment and
     * challenge screens so they can refer back to the same item.
     */
    int position;
    RelativeLayout rv_img_mute;
    LinearLayout rv_layout;
    RelativeLayout rv_like, rv_download_main;
    private String TAG = "ReelsViewFragment";
    ImageView img_vol, side_menu, video_image;
    TextView tv_public;
    TextView tv_challenge_video;
    TextView tv_view_count;
    ProgressBar tv_progress;
    /**
     * URLs handed to VideoPreLoadingService; each onViewCreated appends the current post's URL, so
     * the list normally holds one entry per fragment.
     */
    ArrayList<String> allUrlList = new ArrayList<>();
    ImageView img_share;
    private PopupMenu popup;
    /**
     * Set to "mute" or "unmute" by the volume toggle, mirroring the volume it has just applied.
     */
    String IsClick = "mute";
    HomeDetailListData reelsData;
    /**
     * Snapshot of the post's follow state, taken when the side menu opens; the FollowApi callback
     * reads it to decide which state to store next.
     */
    String follow = "";
    /**
     * One non-cancelable "Please wait" dialog shared by DeteleVideo and BlockOthers; each
     * request's callbacks must close it, because the user cannot dismiss it.
     */
    ProgressDialog progressBar;
    /**
     * Each fragment owns its own receiver instance, registered in onCreate and unregistered in
     * onDestroy, so one broadcast reaches every live reel page.
     */
    MyPauseBroadCast myPauseBroadCast = new MyPauseBroadCast();
    /**
     * Captured in onAttach and used by all handlers and network callbacks instead of
     * requireContext, so callbacks that arrive late still have a context to show toasts and start
     * activities with.
     */
    Context context;
    /**
     * Any component that broadcasts this action makes every registered reel fragment release its
     * player, for example before another screen takes over playback.
     */
    public static String BroadCastAction = "com.e.FanBib.reelsPackage.PauseAction";
    ImageView img_playback, img_private;
    /**
     * Built by prepareVideoPlayer; cross-protocol redirects are allowed, and it serves as the
     * upstream for the cache factory below.
     */
    private HttpDataSource.Factory httpDataSourceFactory;
    private DefaultDataSourceFactory defaultDataSourceFactory;
    /**
     * Cache-backed factory over the application's shared simpleCache; buildMediaSource needs it,
     * so the player must be built before any media source is created.
     */
    private DataSource.Factory cacheDataSourceFactory;
    /**
     * True until the first buffering event, which is the only time the thumbnail is shown in place
     * of the player.
     */
    private boolean thumbanilStatus = true;
    /**
     * Starts false; the volume toggle flips it on every tap and chooses the new volume from its
     * old value.
     */
    boolean isMuted;


    /**
     * Packs the post (must be Serializable, which putSerializable enforces at compile time) and
     * its index under the keys "reels_intity" and "position"; onCreate reads them back with the
     * same keys, so the two must change together.
     */
    public static ReelsViewFragment newInstance(HomeDetailListData reelList, int position) {
        ReelsViewFragment fragment = new ReelsViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("reels_intity", reelList);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for later use, because onCreate already needs a context to build the dialog and
        // register the receiver before any view exists.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments reelsData stays null and position stays 0, and every later step
        // dereferences reelsData, so the fragment is only usable when built through newInstance.
        if (getArguments() != null) {
            reelsData = (HomeDetailListData) getArguments().getSerializable("reels_intity");
            position = getArguments().getInt("position");
        }

        // Built once here, not per request, so DeteleVideo and BlockOthers show and dismiss the
        // same dialog object.
        progressBar = setProgressDialog();
        IntentFilter intentFilter = new IntentFilter(BroadCastAction);
        // Runs after onAttach has set context; the matching unregisterReceiver in onDestroy uses
        // the same context and receiver instance, which is required to remove it.
        context.registerReceiver(myPauseBroadCast, intentFilter);
    }

    /**
     * Only onPlaybackStateChanged does any work; it switches between the spinner, the thumbnail
     * image and the player surface, and reports a view when playback becomes ready.
     */
    private final Player.Listener playerEventListener = new Player.Listener() {
        @Override
        public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // READY hides the spinner and thumbnail, shows the player and clears the thumbnail
            // flag, so a later rebuffer keeps the video surface visible instead of going back to
            // the still image.
            if (playbackState == Player.STATE_READY) {
                tv_progress.setVisibility(View.GONE);
                video_image.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                thumbanilStatus = false;
                // Media3 reports READY again after every rebuffer or seek, so a view request is
                // sent each time the player becomes ready, not only once per post.
                ViewApi();
            } else if (playbackState == Player.STATE_IDLE) {
                tv_progress.setVisibility(View.GONE);
                video_image.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
            } else if (playbackState == Player.STATE_BUFFERING) {
                tv_progress.setVisibility(View.GONE);
                if (thumbanilStatus) {
                    video_image.setVisibility(View.VISIBLE);
                    thumbanilStatus = false;
                    playerView.setVisibility(View.GONE);
                } else {
                    video_image.setVisibility(View.GONE);
                    playerView.setVisibility(View.VISIBLE);
                }
            } else if (playbackState == Player.STATE_ENDED) {
                Log.e(TAG, "onPlaybackStateChanged: State_Ended");
                tv_progress.setVisibility(View.GONE);
                video_image.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onEvents(Player player, Player.Events events) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reels_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before setData, since setData writes text, images and click listeners
        // into the views it looks up.
        initView(view);
        setData(reelsData);
        // The VOD URL wins when present and non-empty, otherwise the plain video URL is used;
        // prepareMedia applies the same rule, so preloading and playback target the same file only
        // while both stay in sync.
        String uri;
        if (reelsData.getVideoVod() != null && !reelsData.getVideoVod().equals("")) {
            uri = reelsData.getVideoVod();
        } else {
            uri = reelsData.getVideo();
        }
        // Hands the URL to the preloading service so it can fetch data ahead of playback,
        // presumably into the cache the player reads from.
        startPreLoadingService(context, uri);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getPlayer builds cacheDataSourceFactory as a side effect, and prepareMedia needs that
        // factory and a non-null player, so this order must be kept.
        playerView.setPlayer(getPlayer());
        prepareMedia(reelsData);
    }

    @Override
    public void onResume() {
        // Each time the page returns to the foreground, the clip starts again from its default
        // position instead of resuming where it paused.
        restartVideo();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only stops playWhenReady; the player and its buffered data stay alive so onResume can
        // restart quickly.
        pauseVideo();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The player is released before the receiver is removed; releasing also happens on every
        // pause broadcast, and the player is rebuilt when the page resumes.
        releasePlayer();
        context.unregisterReceiver(myPauseBroadCast);
        super.onDestroy();
    }

    private void startPreLoadingService(Context mContext, String uri) {
        // Appends rather than replaces, so if the view is recreated the service receives the same
        // URL again in the list.
        allUrlList.add(uri);
        Intent intent = new Intent(mContext, VideoPreLoadingService.class);
        // The service reads the list from the "VIDEO_URL" extra; startService delivers it even
        // when the service is already running.
        intent.putStringArrayListExtra("VIDEO_URL", allUrlList);
        mContext.startService(intent);
    }

    private void prepareMedia(HomeDetailListData reelsData) {
        String uri;
        // Same URL choice as onViewCreated; for example an empty VOD string falls back to
        // getVideo().
        if (reelsData.getVideoVod() != null && !reelsData.getVideoVod().equals("")) {
            uri = reelsData.getVideoVod();
        } else {
            uri = reelsData.getVideo();
        }
        Log.d(TAG, "reel url: " + uri);
        Log.d(TAG, "thumb url: " + reelsData.getPreview_image());
        Log.d(TAG, "profile url: " + reelsData.getProfileImage());

        Uri vodVideoUri = Uri.parse(uri);
        MediaItem mediaItem = MediaItem.fromUri(vodVideoUri);
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);
        // buildMediaSource picks DASH, SmoothStreaming, HLS or progressive from the URI's
        // extension; only this source is handed to the player.
        MediaSource mediaSource2 = buildMediaSource(vodVideoUri, null);
        simpleExoPlayer.setMediaSource(mediaSource2);
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
            // Seeks window 0 to position 0, loops the single clip forever, and replaces the source
            // with resetPosition true, so playback always starts from the first frame.
            simpleExoPlayer.seekTo(0, 0);
            simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            simpleExoPlayer.setMediaSource(mediaSource2, true);
            // playWhenReady was already set to true, so playback begins by itself as soon as
            // prepare reaches READY; the listener then hides the thumbnail.
            simpleExoPlayer.prepare();
        }
    }

    private ExoPlayer getPlayer() {
        Log.d(TAG, "getPlayer() called");
        // Builds the player only on the first call; later calls return the same instance.
        if (simpleExoPlayer == null) {
            prepareVideoPlayer();
        }
        return simpleExoPlayer;
    }

    private void prepareVideoPlayer() {
        Log.d(TAG, "prepareVideoPlayer() called");
        // Cross-protocol redirects let a video URL redirect between http and https, which the HTTP
        // data source rejects by default.
        httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        defaultDataSourceFactory = new DefaultDataSourceFactory(requireContext(), httpDataSourceFactory);
        // Reads go through the application-wide simpleCache; FLAG_IGNORE_CACHE_ON_ERROR makes a
        // failing cache read fall through to the network for the rest of the request instead of
        // failing playback.
        cacheDataSourceFactory = new CacheDataSource.Factory().setCache(FanBibApp.simpleCache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        // The default media source factory is also cache-backed, though prepareMedia passes its
        // own source explicitly.
        simpleExoPlayer = new ExoPlayer.Builder(requireContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build();
        // Without this listener, the thumbnail-to-video switch and the view reporting would never
        // happen.
        simpleExoPlayer.addListener(playerEventListener);
    }

    private void setData(HomeDetailListData reelsData) {
        Log.d(TAG, "set Thumbanil");
        // The preview is shown only when a non-empty URL exists; otherwise the image view keeps
        // whatever the layout provides while buffering.
        if (reelsData.getPreview_image() != null && !reelsData.getPreview_image().isEmpty()) {
            Glide.with(this)
                    .load(reelsData.getPreview_image())
                    .into(video_image);
        }
        // A leading space separates the count from the icon next to it; the value is shown as the
        // server sent it.
        tv_view_count.setText(" " + reelsData.getViewCount());

        // Tapping the avatar opens the group profile for group posts, the user's own profile when
        // the post is theirs, or another user's profile otherwise; guests get the sign-up dialog
        // instead.
        imagre_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored user id of "0" means nobody is logged in; this check opens every
                // protected action below.
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    // Group type is tested first, so a group post always opens the group screen,
                    // even when the current user posted it.
                    if (reelsData.getType().equals("group")) {
                        Intent intent = new Intent(context, Group_Profile_Screen.class);
                        intent.putExtra("groupId", reelsData.getGroup_id());
                        intent.putExtra("groupName", reelsData.getGroup_name());
                        intent.putExtra("type", "0");
                        context.startActivity(intent);
                    } else if (Preferences.get(context, Preferences.KEY_USER_ID).equals(reelsData.getUserId())) {
                        Intent intent = new Intent(context, My_Profile_Activity.class);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, OtherProfileActivity.class);
                        intent.putExtra("otherUserid", reelsData.getUserId());
                        intent.putExtra("type", "0");
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Tapping the name follows the same routing as the avatar: group, then own profile, then
        // other user's profile.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    if (reelsData.getType().equals("group")) {
                        Intent intent = new Intent(context, Group_Profile_Screen.class);
                        intent.putExtra("groupId", reelsData.getGroup_id());
                        intent.putExtra("groupName", reelsData.getGroup_name());
                        intent.putExtra("type", "0");
                        context.startActivity(intent);
                    } else if (reelsData.getType().equals("group")) {
                        Intent intent = new Intent(context, Group_Profile_Screen.class);
                        intent.putExtra("groupId", reelsData.getGroup_id());
                        intent.putExtra("groupName", reelsData.getGroup_name());
                        intent.putExtra("type", "0");
                        context.startActivity(intent);
                    } else if (Preferences.get(context, Preferences.KEY_USER_ID).equals(reelsData.getUserId())) {
                        Intent intent = new Intent(context, My_Profile_Activity.class);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, OtherProfileActivity.class);
                        intent.putExtra("otherUserid", reelsData.getUserId());
                        intent.putExtra("type", "0");
                        context.startActivity(intent);
                    }
                }
            }
        });

        // The icon finally shown depends on isMuted; with its default false this ends on
        // ic_unmute_night.
        img_vol.setImageResource(R.drawable.mute_new_icon);
        img_vol.setVisibility(View.VISIBLE);
        img_vol.setImageResource(R.drawable.mute_new_icon);

        if (isMuted) {
            img_vol.setImageResource(R.drawable.mute_new_icon);
        } else {
            img_vol.setImageResource(R.drawable.ic_unmute_night);
        }
        // Toggle trace from the initial state: isMuted false, so the first tap sets volume 0,
        // shows the mute icon and sets isMuted true; the second tap sets volume 1, shows the
        // unmute icon and sets isMuted false, and so on.
        rv_img_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMuted) {
                    if (simpleExoPlayer != null) simpleExoPlayer.setVolume(1f);
                    IsClick = "unmute";
                    img_vol.setImageResource(R.drawable.ic_unmute_night);
                    isMuted = false;
                } else {
                    if (simpleExoPlayer != null) simpleExoPlayer.setVolume(0f);
                    IsClick = "mute";
                    img_vol.setImageResource(R.drawable.mute_new_icon);
                    isMuted = true;
                }
            }
        });


        // Group posts show the group's name and picture; every other type shows the uploader's
        // user name and profile picture.
        if (reelsData.getType().equals("group")) {

            tv_name.setText(reelsData.getGroup_name());
            if (reelsData.getGroup_image() != null && !reelsData.getGroup_image().isEmpty()) {
                Picasso.get()
                        .load(reelsData.getGroup_image())
                        .into(imagre_person);
            }
        } else {
            tv_name.setText(reelsData.getUser_name());
            if (reelsData.getProfileImage() != null && !reelsData.getProfileImage().isEmpty()) {
                Picasso.get()
                        .load(reelsData.getProfileImage())
                        .into(imagre_person);
            }
        }

        // Date, description, comment count and like count are shown as strings exactly as
        // received, with no formatting.
        tv_time.setText(reelsData.getCreated_date());
        tv_videoDIscription.setText(reelsData.getVideoDescribe());
        tv_videocomment.setText(reelsData.getCommentCount().toString());
        tv_totalLikes.setText(reelsData.getLikeCount());


        // The comment count opens the comment screen with the post's author, description, id and
        // feed position, the same extras as the comment icon below.
        tv_videocomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {

                    Intent intent = new Intent(context, CommentActivity.class);
                    intent.putExtra("profileImage", reelsData.getProfileImage());
                    intent.putExtra("postId", reelsData.getPost_id());
                    intent.putExtra("name", reelsData.getName());
                    intent.putExtra("description", reelsData.getVideoDescribe());
                    intent.putExtra("position", position);
                    intent.putExtra("username", reelsData.getUser_name());
                    intent.putExtra("userId", reelsData.getUserId());
                    context.startActivity(intent);
                }
            }
        });

        // Counts are compared as text: "0" hides the number, any other value such as "3" shows it.
        if (reelsData.getCommentCount().equals("0")) {
            tv_videocomment.setVisibility(View.GONE);
        } else {
            tv_videocomment.setVisibility(View.VISIBLE);
        }

        if (reelsData.getLikeCount().equals("0")) {
            tv_totalLikes.setVisibility(View.GONE);
        } else {
            tv_totalLikes.setVisibility(View.VISIBLE);
        }

        // Tapping the like count opens the list of users who liked this post, keyed by post_id.
        tv_totalLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    Intent intent = new Intent(context, AllLikeActivity.class);
                    intent.putExtra("post_id", reelsData.getPost_id());
                    context.startActivity(intent);
                }
            }
        });

        // The comment icon mirrors the comment-count handler and passes the same extras to
        // CommentActivity.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    Intent intent = new Intent(context, CommentActivity.class);
                    intent.putExtra("profileImage", reelsData.getProfileImage());
                    intent.putExtra("postId", reelsData.getPost_id());
                    intent.putExtra("position", position);
                    intent.putExtra("name", reelsData.getName());
                    intent.putExtra("description", reelsData.getVideoDescribe());
                    intent.putExtra("username", reelsData.getUser_name());
                    intent.putExtra("userId", reelsData.getUserId());
                    context.startActivity(intent);
                }
            }
        });

        // "1" shows the Challenge Me button; any other value hides it.
        if (reelsData.getShow_uploaded_button().equals("1")) {
            tv_challengeMe.setVisibility(View.VISIBLE);
        } else {
            tv_challengeMe.setVisibility(View.GONE);
        }

        tv_challengeMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    // The receiving screen reads the position under the key "possition", so that
                    // spelling must be kept.
                    Intent intent = new Intent(context, Challenging_Post_Reply_Activity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("postId", reelsData.getPost_id());
                    intent.putExtra("possition", position);
                    context.startActivity(intent);
                }
            }
        });

        // The challenge label depends on the post type: main videos show it when is_challange is
        // "1", group posts hide it, local videos relabel it "Challenger Video", and unknown types
        // hide it.
        if (reelsData.getType().equals("main_video")) {
            if (reelsData.getIs_challange().equals("1")) {
                tv_challenge_video.setVisibility(View.VISIBLE);
            } else {
                tv_challenge_video.setVisibility(View.GONE);
            }
            if (reelsData.getShareWithOption().equals("friends")) {

            } else if (reelsData.getShareWithOption().equals("public")) {
            }
        } else if (reelsData.getType().equals("group")) {
            tv_challenge_video.setVisibility(View.GONE);
        } else if (reelsData.getType().equals("local_video")) {
            tv_challenge_video.setText("Challenger Video");
            tv_challenge_video.setVisibility(View.VISIBLE);
        } else {
            tv_challenge_video.setVisibility(View.GONE);
        }

        // "1" shows the selected heart; after a tap, AddFavorite switches to the red_heart /
        // heart_white drawables.
        if (reelsData.getIsLiked().equals("1")) {
            image_like.setImageResource(R.drawable.ic_like_selected_new);
        } else {
            image_like.setImageResource(R.drawable.ic_like_unselected_new);
        }

        // For main videos the label opens the list of challenge entries for getId(); for local
        // videos it opens the detail player; other types do nothing here, since the label is
        // hidden for them.
        tv_challenge_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    // Only the two types that show the label are handled; a local video passes its
                    // group id under "post_id".
                    if (reelsData.getType().equals("main_video")) {
                        Intent intent = new Intent(context, Challenge_videos_list_Activity.class);
                        intent.putExtra("postId", reelsData.getId());
                        context.startActivity(intent);
                    } else if (reelsData.getType().equals("local_video")) {
                        Intent intent = new Intent(context, Video_DetailsScreen.class);
                        intent.putExtra("url", reelsData.getVideo());
                        intent.putExtra("post_id", reelsData.getGroup_id());
                        intent.putExtra("profileImage", reelsData.getProfileImage());
                        intent.putExtra("name", reelsData.getName());
                        intent.putExtra("description", reelsData.getVideoDescribe());
                        intent.putExtra("username", reelsData.getUser_name());
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Logged-in taps toggle the like on the server; the icon and count change only after the
        // server answers.
        image_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    AddFavorite(image_like, tv_totalLikes);
                }
            }
        });


        // The popup is rebuilt on every tap, so its item visibility always reflects the current
        // state of reelsData.
        side_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    //creating a popup menu
                    popup = new PopupMenu(context, side_menu);
                    //inflating menu from xml resource
                    popup.inflate(R.menu.side);
                    // Captured now so FollowApi's callback knows which state the user saw when
                    // picking Follow or Unfollow.
                    follow = reelsData.getIs_follow();

                    // Download is offered only when audio_permission is neither empty nor "0".
                    if (reelsData.getAudio_permission().equals("") || reelsData.getAudio_permission().equals("0")) {
                        popup.getMenu().findItem(R.id.download).setVisible(false);
                    } else {
                        popup.getMenu().findItem(R.id.download).setVisible(true);
                    }


                    // The owner sees Delete but no Follow, Block or Report; anyone else sees Block
                    // and Report but no Delete.
                    if (Preferences.get(context, Preferences.KEY_USER_ID).equals(reelsData.getUserId())) {
                        popup.getMenu().findItem(R.id.unfollow).setVisible(false);
                        popup.getMenu().findItem(R.id.follow).setVisible(false);
                        popup.getMenu().findItem(R.id.block).setVisible(false);
                        popup.getMenu().findItem(R.id.add_report).setVisible(false);
                        popup.getMenu().findItem(R.id.delete_video).setVisible(true);
                    } else {
                        popup.getMenu().findItem(R.id.unfollow).setVisible(false);
                        popup.getMenu().findItem(R.id.follow).setVisible(false);
                        popup.getMenu().findItem(R.id.block).setVisible(true);
                        popup.getMenu().findItem(R.id.add_report).setVisible(true);
                        popup.getMenu().findItem(R.id.delete_video).setVisible(false);
                    }

                    // For other users' posts, "follow" shows the Follow item and "unfollow" shows
                    // the Unfollow item; any other value leaves both hidden.
                    if (follow.equals("follow")) {
                        if (Preferences.get(context, Preferences.KEY_USER_ID).equals(reelsData.getUserId())) {
                            popup.getMenu().findItem(R.id.unfollow).setVisible(false);
                            popup.getMenu().findItem(R.id.follow).setVisible(false);
                        } else {
                            popup.getMenu().findItem(R.id.unfollow).setVisible(false);
                            popup.getMenu().findItem(R.id.follow).setVisible(true);
                        }
                    }
                    if (follow.equals("unfollow")) {
                        if (Preferences.get(context, Preferences.KEY_USER_ID).equals(reelsData.getUserId())) {
                            popup.getMenu().findItem(R.id.unfollow).setVisible(false);
                            popup.getMenu().findItem(R.id.follow).setVisible(false);
                        } else {
                            popup.getMenu().findItem(R.id.follow).setVisible(false);
                            popup.getMenu().findItem(R.id.unfollow).setVisible(true);
                        }
                    }

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Returning true marks the click as handled; unknown item ids return
                            // false.
                            switch (item.getItemId()) {
                                case R.id.add_report:
                                    ReportApi();
                                    return true;
                                case R.id.shareto:
                                    // Shares a dynamic link built from the post id, preview image
                                    // and description.
                                    shareUrl(reelsData.getVideo(), reelsData.getPost_id(), reelsData.getPreview_image(), reelsData.getVideoDescribe());
                                    return true;
                                case R.id.block:

                                    // Blocking asks for confirmation first; only "Yes" sends the
                                    // request, and "No" just closes the dialog.
                                    AlertDialog alertDialog = new AlertDialog.Builder(context)
                                            .setTitle(context.getResources().getString(R.string.block))
                                            .setMessage(context.getResources().getString(R.string.block_info))
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {

                                                    BlockOthers();
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            }).create();
                                    alertDialog.show();


                                    return true;
                                case R.id.copyLink:
                                    Toast.makeText(context, "copyLink", Toast.LENGTH_SHORT).show();

                                    return true;
                                // Deletion is confirmed the same way before DeteleVideo runs.
                                case R.id.delete_video:


                                    AlertDialog alertDialogDelete = new AlertDialog.Builder(context)
                                            .setTitle(context.getResources().getString(R.string.deletevideo))
                                            .setMessage(context.getResources().getString(R.string.delete))
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {

                                                    DeteleVideo();
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            }).create();
                                    alertDialogDelete.show();


                                    return true;
                                // Both items call the same endpoint; the server toggles the
                                // relation, and the callback flips the stored state using the
                                // snapshot in follow.
                                case R.id.follow:
                                    FollowApi();
                                    return true;
                                case R.id.unfollow:
                                    FollowApi();
                                    return true;
                                case R.id.download:
                                    // Downloads the post's audio track through the system
                                    // DownloadManager, which keeps running after this fragment is
                                    // gone.
                                    String url = reelsData.getAudio_url();
                                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                                    // The file name is guessed from the URL and used both as the
                                    // notification title and as the saved file's name.
                                    String fileName = URLUtil.guessFileName(url, null, null);
                                    request.setTitle(fileName);
                                    request.setDescription("Downloading File please wait.....");
                                    // The cookie is passed on so a server that relies on WebView
                                    // session cookies accepts the request.
                                    String cookie = CookieManager.getInstance().getCookie(url);
                                    request.addRequestHeader("cookie", cookie);
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                    // The file is saved in the public Downloads directory, and the
                                    // notification stays visible once the download completes.
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                                    // enqueue only queues the download, so the toast says it
                                    // started, not that it finished.
                                    downloadManager.enqueue(request);
                                    Toast.makeText(context, "Downloading Started", Toast.LENGTH_SHORT).show();
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    //displaying the popup
                    popup.show();
                }
            }
        });

        // Opens the full detail player for this post, after releasing the reel's own player so two
        // players never play at once.
        btn_watching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Release happens before the guest check, so a guest who taps this and cancels the
                // dialog also loses the reel's player.
                if (simpleExoPlayer != null) {
                    releasePlayer();
                }
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    // "isMe" carries show_uploaded_button, and "post_id" carries getId() rather
                    // than getPost_id().
                    Intent intent = new Intent(context, Video_DetailsScreen.class);
                    intent.putExtra("url", reelsData.getVideo());
                    intent.putExtra("post_id", reelsData.getId());
                    intent.putExtra("profileImage", reelsData.getProfileImage());
                    intent.putExtra("name", reelsData.getName());
                    intent.putExtra("description", reelsData.getVideoDescribe());
                    intent.putExtra("isMe", reelsData.getShow_uploaded_button());
                    intent.putExtra("username", reelsData.getUser_name());
                    intent.putExtra("imagePreview", reelsData.getPreview_image());
                    context.startActivity(intent);
                }
            }
        });
        // Opens a bottom sheet with the post's GIF, description, id, user name and group name in
        // its arguments.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Log in or create an account");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Sign Up",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, LoginTwoActivity.class);
                                    context.startActivity(intent);
                                }
                            });

                    builder1.setNegativeButton(
                            "Cancel",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoGif", reelsData.getGif_video());
                    bundle.putString("videoDescription", reelsData.getVideoDescribe());
                    bundle.putString("postId", reelsData.getPost_id());
                    bundle.putString("UserNname", reelsData.getName());
                    bundle.putString("GroupName", reelsData.getGroup_name());
                    RelatedCaseLawBottomSheet dialog = new RelatedCaseLawBottomSheet();
                    dialog.setArguments(bundle);
                    // The sheet is shown with the activity's fragment manager, so it outlives this
                    // page while the activity stays.
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), dialog.getTag());
                }
            }
        });
    }

    /**
     * Inner class, so it reaches this fragment's player directly; it ignores any action but
     * BroadCastAction.
     */
    public class MyPauseBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();

            if (BroadCastAction.equals(intentAction)) {
                // Release frees the decoder and network resources; the player is rebuilt when the
                // page resumes.
                releasePlayer();
            }
        }
    }

    /**
     * Looks up every overlay view by id; the layout must contain all of them, and setData and the
     * listener assume they are non-null.
     */
    private void initView(View view) {
        img_vol = view.findViewById(R.id.img_vol);
        rv_like = view.findViewById(R.id.rv_like);
        video_image = view.findViewById(R.id.video_image);
        img_share = view.findViewById(R.id.img_share);
        playerView = view.findViewById(R.id.player_view);
        img_private = view.findViewById(R.id.img_private);
        side_menu = view.findViewById(R.id.side_menu);
        tv_challenge_video = view.findViewById(R.id.tv_challenge_video);
        img_playback = view.findViewById(R.id.img_playback);
        imagre_person = view.findViewById(R.id.imagre_person);
        image_like = view.findViewById(R.id.image_like);
        tv_time = view.findViewById(R.id.tv_time);
        tv_name = view.findViewById(R.id.tv_name);
        tv_totalLikes = view.findViewById(R.id.tv_like_count);
        tv_videoDIscription = view.findViewById(R.id.tv_videoDIscription);
        tv_comment = view.findViewById(R.id.tv_comment);
        tv_videocomment = view.findViewById(R.id.tv_comment_count);
        tv_public = view.findViewById(R.id.tv_public);
        rv_layout = view.findViewById(R.id.rv_layout);
        btn_watching = view.findViewById(R.id.btn_watching);
        tv_challengeMe = view.findViewById(R.id.tv_challengeMe);
        tv_progress = view.findViewById(R.id.tv_progress);
        rv_download_main = view.findViewById(R.id.rv_download_main);
        rv_img_mute = view.findViewById(R.id.rv_img_mute);
        tv_view_count = view.findViewById(R.id.tv_view_count);
    }

    /**
     * Sends a like toggle for this post and, when the server confirms, writes the new count and
     * liked flag into reelsData and the views, so a rebind through setData shows the same state.
     */
    public void AddFavorite(ImageView image_like, TextView tv_totalLikes) {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        // The like is keyed by getId(), while report, delete and view use getPost_id().
        map.put("post_id", reelsData.getId());
        map.put("type", "post");
        map.put("uploaded_from", "android");
        Call<Like_UnlikeResponse> call = ApiClient.getClient().create(ApiInterface.class).CallLike_UnlikeResponse(map);

        call.enqueue(new Callback<Like_UnlikeResponse>() {
            @Override
            public void onResponse(Call<Like_UnlikeResponse> call, Response<Like_UnlikeResponse> response) {
                // Status is a boolean here; when it is false, or when the call fails, the UI keeps
                // its old state.
                if (response.body() != null && response.body().getStatus()) {

                    // The server's values are stored, not a local increment, so two quick taps
                    // cannot drift apart from the real count.
                    reelsData.setLikeCount(response.body().getLikeCount());
                    reelsData.setIsLiked(response.body().getIsLiked());
                    tv_totalLikes.setText(response.body().getLikeCount());
                    // Same text rule as setData: a count of "0" hides the label.
                    if (response.body().getLikeCount().equals("0")) {
                        tv_totalLikes.setVisibility(View.GONE);
                    } else {
                        tv_totalLikes.setVisibility(View.VISIBLE);
                    }
                    if (response.body().getIsLiked().equals("1")) {
                        image_like.setImageResource(R.drawable.red_heart);
                    } else {
                        image_like.setImageResource(R.drawable.heart_white);
                    }
                }
            }

            @Override
            public void onFailure(Call<Like_UnlikeResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports the post for the current user; the server's message is shown whether or not it
     * accepted.
     */
    public void ReportApi() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("post_id", reelsData.getPost_id());

        Call<AddReportResponse> call = ApiClient.getClient().create(ApiInterface.class).CallAddReportResponse(map);
        call.enqueue(new Callback<AddReportResponse>() {
            @Override
            public void onResponse(Call<AddReportResponse> call, Response<AddReportResponse> response) {
                // Status is compared as the string "true", unlike the like and block responses,
                // which return a boolean.
                if (response.body() == null) return;
                if (response.body().getStatus().equals("true")) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddReportResponse> call, Throwable t) {
                // Network or parsing failures show a generic toast instead of the server message.
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds a Firebase Dynamic Link for the post, asks the service to shorten it, and opens the
     * system share chooser with the result.
     */
    public void shareUrl(String url, String id, String image, String description) {
        // The long link carries the post id and a screen_status query parameter, forces a redirect
        // through the app preview page, names the Android and iOS app ids, and sets title, image
        // and description for social previews.
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app.example/?id=" + id + "&screen_status=Selfchallenge_video"))
                .setNavigationInfoParameters(
                        new DynamicLink.NavigationInfoParameters.Builder()
                                .setForcedRedirectEnabled(true).build())
                .setDomainUriPrefix("https://links.example/")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.e.fanBib").build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.fanbib").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle("Fanbib")
                        .setImageUrl(Uri.parse(image != null ? image : ""))
                        .setDescription(description)
                        .build())
                .buildDynamicLink();

        // The long link is sent to the shortening service; the task finishes asynchronously.
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(dynamicLink.getUri().toString())).buildShortDynamicLink()
                .addOnCompleteListener((Activity) context, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // On success the short link is shared; its preview link is read but not
                        // used.
                        if (task.isSuccessful()) {
                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Have a look " + shortLink);
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                        } else {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Have a look " + dynamicLink.getUri().toString());
                            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                        }
                    }
                });
    }

    /**
     * Toggles following the post's uploader for the current user; on success it flips the stored
     * follow state and asks the host activity to reload the profile.
     */
    public void FollowApi() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("follow_user_id", reelsData.getUserId());
        map.put("type", "user");
        map.put("uploaded_from", "android");

        Call<Follow_UnFollowResponse> call = ApiClient.getClient().create(ApiInterface.class).CallFollow_UnFollowResponse(map);

        call.enqueue(new Callback<Follow_UnFollowResponse>() {
            @Override
            public void onResponse(Call<Follow_UnFollowResponse> call, Response<Follow_UnFollowResponse> response) {
                // Only a "true" status updates state; on success the host is cast to
                // NavigationMainActivity to call ProfileApi, so this fragment must live in that
                // activity.
                if (response.body() != null && response.body().getStatus().equals("true")) {

                    // Flips based on the snapshot taken when the menu opened: "follow" becomes
                    // "unfollow" and anything else becomes "follow", so the next menu shows the
                    // opposite item.
                    if (follow.equals("follow")) {
                        if (reelsData.getUserId().contains(reelsData.getUserId())) {
                            reelsData.setIs_follow("unfollow");
                        }
                    } else {
                        if (reelsData.getUserId().contains(reelsData.getUserId())) {
                            reelsData.setIs_follow("follow");
                        }
                    }

                    ((NavigationMainActivity) context).ProfileApi();
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<Follow_UnFollowResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletes this post on the server with a blocking dialog; the page is not removed from the
     * feed, only a toast is shown.
     */
    public void DeteleVideo() {
        // Shown before the call and dismissed in both callbacks; since it is non-cancelable, a
        // callback that never returns leaves it on screen.
        progressBar.show();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("post_id", reelsData.getPost_id());

        Call<DeleteMyVideoResponse> call = ApiClient.getClient().create(ApiInterface.class).CallDeleteMyVideoResponse(map);

        call.enqueue(new Callback<DeleteMyVideoResponse>() {
            @Override
            public void onResponse(Call<DeleteMyVideoResponse> call, Response<DeleteMyVideoResponse> response) {

                progressBar.dismiss();
                if (response.body() == null) return;
                if (response.body().getStatus().equals("true")) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteMyVideoResponse> call, Throwable t) {
                progressBar.dismiss();
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports a view for this post keyed by the device id stored under "key_device_key"; called
     * from the player listener each time playback becomes ready.
     */
    public void ViewApi() {

        Map<String, String> map = new HashMap<>();
        map.put("device_id", Preferences.get(context, "key_device_key"));
        map.put("post_id", reelsData.getPost_id());
        Call<LogoutTokenResponse> call = ApiClient.getClient().create(ApiInterface.class).CallViewApi(map);
        call.enqueue(new Callback<LogoutTokenResponse>() {
            @Override
            public void onResponse(Call<LogoutTokenResponse> call, Response<LogoutTokenResponse> response) {
                // The response content is ignored; only a failure shows a toast.
                if (response.body() != null && response.body().getStatus().equals("true")) {
                } else {
                }
            }

            @Override
            public void onFailure(Call<LogoutTokenResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Non-cancelable, indeterminate wait dialog; the caller owns when it is shown and closed.
     */
    private ProgressDialog setProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Blocks the post's uploader for the current user, with the shared wait dialog up while the
     * request runs.
     */
    public void BlockOthers() {
        progressBar.show();
        Map<String, String> map = new HashMap<>();
        map.put("my_user_id", Preferences.get(context, Preferences.KEY_USER_ID));

        map.put("other_user_id", reelsData.getUserId());

        Call<BlockOthersResponse> call = ApiClient.getClient().create(ApiInterface.class).CallBlockOthersResponse(map);

        call.enqueue(new Callback<BlockOthersResponse>() {
            @Override
            public void onResponse(Call<BlockOthersResponse> call, Response<BlockOthersResponse> response) {

                progressBar.dismiss();
                // Status is a boolean; either way the server's message is shown.
                if (response.body() == null) return;
                if (response.body().getStatus()) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BlockOthersResponse> call, Throwable t) {
                progressBar.dismiss();
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Chooses the media source type from the URI so streams and plain files both read through the
     * shared cache factory.
     */
    private MediaSource buildMediaSource(Uri uri, @Nullable String overrideExtension) {
        // With a null override, the type is inferred from the path extension, e.g. a path ending
        // in .m3u8 gives HLS, .mpd gives DASH, and .mp4 gives OTHER.
        @C.ContentType int type = Util.inferContentType(uri, overrideExtension);
        switch (type) {
            case C.CONTENT_TYPE_DASH:
                // DASH and SmoothStreaming fetch segments through the cache factory but load their
                // manifests through the application's data source factory.
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(cacheDataSourceFactory), buildDataSourceFactory(false))
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(cacheDataSourceFactory), buildDataSourceFactory(false))
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_HLS:
                // HLS reads playlists and segments through the cache factory.
                return new HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_OTHER:
                // Plain files such as MP4 use a progressive source over the cache, the usual path
                // for these reels.
                return new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            default:
                // Any other inferred type throws, which would crash prepareMedia, since nothing
                // catches it.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * The boolean argument does not affect the result; the application-level factory is always
     * asked with null.
     */
    private DataSource.Factory buildDataSourceFactory(boolean listener) {
        return ((FanBibApp) FanBibApp.getAppContext()).buildDataSourceFactory(null);
    }

    /**
     * Resumes without seeking, unlike restartVideo.
     */
    private void playVideo() {
        Log.d(TAG, "playVideo() called");
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Restarts the clip from its default position so a returning page plays from the start; when
     * no player exists yet, it goes through prepareMedia instead.
     */
    private void restartVideo() {
        Log.d(TAG, "restartVideo() called");
        if (simpleExoPlayer == null) {
            playerView.setPlayer(getPlayer());
            prepareMedia(reelsData);
            simpleExoPlayer.setVolume(isMuted ? 0f : 1f);
        } else {
            simpleExoPlayer.seekToDefaultPosition();
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Public so a host can pause a page that is still resumed, e.g. when the feed scrolls.
     */
    public void pauseVideo() {
        Log.d(TAG, "pauseVideo() called");
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Stop then release frees the codecs and network connections; the field is cleared after
     * this.
     */
    private void releasePlayer() {
        Log.d(TAG, "releasePlayer() called");
        if (simpleExoPlayer != null) {
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
    }
}
