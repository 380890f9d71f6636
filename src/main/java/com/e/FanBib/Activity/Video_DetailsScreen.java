/*
 * Shows one post's video and its details, and lets the user like, share, comment on, challenge,
 * delete or buy the post. onCreate reads the post id, the video address and the list position from
 * the launching intent, and wires the views. Each onResume attaches a cached ExoPlayer from
 * getPlayer, loads the video through prepareMedia and buildMediaSource, refetches the details, and
 * records a view through Retrofit calls on ApiInterface. Like and delete results go back to the
 * CustomModel singleton at that list position, and CustomNewModel calls stateComment with new
 * comment counts. prepareMedia reads cacheDataSourceFactory and simpleExoPlayer, so getPlayer must
 * run first.
 */
package com.e.FanBib.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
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
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.ui.PlayerView;

import com.e.FanBib.R;
import com.e.FanBib.Response.DeleteMyVideoResponse;
import com.e.FanBib.Response.DoPurchaseRequest;
import com.e.FanBib.Response.DoPurchaseResponse;
import com.e.FanBib.Response.Like_UnlikeResponse;
import com.e.FanBib.Response.LogoutTokenResponse;
import com.e.FanBib.Response.VideoDetails_Response;
import com.e.FanBib.Utils.CustomModel;
import com.e.FanBib.Utils.CustomNewModel;
import com.e.FanBib.Utils.FanBibApp;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.audio.AppAudioPlayerControllerImpl;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.e.FanBib.service.VideoPreLoadingService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnCustomStateListener so CustomNewModel can push comment counts into stateComment,
 * and View.OnClickListener so the quality button is handled by onClick(View) below.
 */
public class Video_DetailsScreen extends AppCompatActivity implements CustomNewModel.OnCustomStateListener, View.OnClickListener {
    private  String  TAG = Video_DetailsScreen.class.getSimpleName();
    PlayerView playerView;
   ImageView quality,side_menu;
    RelativeLayout rv_download_main,side_menussss;
    ImageView imgplay;
    TextView lIKECount, tv_view_count;
    ImageView img_person, share_btn, comment_btn;
    TextView commnetCount;
    ImageView img_back_detail;
    ImageView video_image;
    /**
     * Static, so every instance of this screen in the process shares it. The like tap flips it at
     * once, and AddFavorite and Video_Details_Api then overwrite it with the server's isLiked
     * value.
     */
    private static boolean isVideoLiked = false;
    /**
     * startPreLoadingService appends to this list and never clears it, so each service start
     * carries every address added so far.
     */
    ArrayList<String> allUrlList = new ArrayList<>();

    /**
     * Set only in prepareVideoPlayer and read by prepareMedia and buildMediaSource, so those two
     * need a player prepared through getPlayer first.
     */
    private DataSource.Factory cacheDataSourceFactory;
    /**
     * Holds the details response's audio permission; the purchase view is shown only when it
     * equals "1".
     */
    String isPermission;
    ImageView like_image, challenge_btn,delete_option;

    Context context = this;
    /**
     * isPlay has reverse meaning: true means the video is paused and the next tap on imgplay
     * resumes it.
     */
    Boolean isPlay = false, isplay=false;
    private MediaSource mediaSource;
    ProgressBar error_message;
    TextView tv_head_line,tv_timeLine,tv_challengeMe,tv_name, tv_ch;

    /**
     * Static like isVideoLiked. It is seeded from the server's count string through
     * setLikeCountAndParseToIn and moved by one on each local like tap.
     */
    private static int likedCount;
    /**
     * Filled from the details response, preferring video_vod over video; shareUrl receives it but
     * builds its text from shareLink.
     */
    String urls = " ";
    private FirebaseAnalytics mFirebaseAnalytics;
    String imagePreview = " ";
    /**
     * Key for every request this screen makes; it keeps "" when the launching intent has no
     * "post_id" extra.
     */
    String post_id = "";
    String profileImage = "";
    String profileImagess = "";
    String userId = "";
    String name = "";
    String postId = "";
    String description = "";
    String thumbnail_url;
    ImageView fullScreenButton;
    ProgressDialog progressBar;
    /**
     * Stays null until Video_Details_Api stores the post's share link, and shareUrl does nothing
     * while it is null.
     */
    String shareLink = null;

    String groupId = "";
    String username = "";
    String groupName = "";
    String isMe = "";
    /**
     * Index of this post in the list that opened the screen, with 0 when the extra is missing;
     * CustomModel uses it to update or remove that row.
     */
    int position = 0;
    /**
     * Post type from the details response. Values "group" and "main_video" change the avatar,
     * comment and challenge behaviour, and the "" default takes the non-group path.
     */
    String type = "";
    String url = "";
    /**
     * Device time zone ID, sent with the details request under "timezone".
     */
    String ss = "";
    /**
     * Only the fullscreen button changes this flag, together with its icon and the requested
     * orientation.
     */
    private boolean isLandScapeMode = false;

    /**
     * Built lazily by getPlayer, released in onStop and onDestroy, and replaced in onStop by a
     * fresh paused player.
     */
    ExoPlayer simpleExoPlayer;

    private DefaultDataSourceFactory defaultDataSourceFactory;
    private HttpDataSource.Factory httpDataSourceFactory;

    /**
     * Assigned only in onStop, so the quality handler returns early until the activity has been
     * stopped once.
     */
    private DefaultTrackSelector trackSelector;

    private int highestVideoQuality;

    private int qualitySelection = 0;

    /**
     * Created in onCreate so it exists before checkout can present it.
     */
    private PaymentSheet paymentSheet;

    /**
     * Asks the server to start a purchase of post_id for the stored user. On an HTTP success, the
     * returned publishable key configures the payment library, then the sheet opens with the
     * returned payment-intent secret. On an HTTP error, it shows the "message" field of the JSON
     * error body.
     */
    private void checkout(){
        ApiClient.getClient()
                .create(ApiInterface.class)
                .doPurchase(new DoPurchaseRequest(post_id, Preferences.get(context, Preferences.KEY_USER_ID)))
                .enqueue(new Callback<DoPurchaseResponse>() {
                    @Override
                    public void onResponse(Call<DoPurchaseResponse> call, Response<DoPurchaseResponse> response) {
                        if(response.isSuccessful()){
                            DoPurchaseResponse purchaseResponse = response.body();
                            // The key has to be set before presenting, because the sheet uses the
                            // configured publishable key.
                            PaymentConfiguration.init(Video_DetailsScreen.this,purchaseResponse.getPublishableKey());
                            paymentSheet.presentWithPaymentIntent(purchaseResponse.getPaymentIntentSecret(), new PaymentSheet.Configuration("Example Merchant"));
                        }else{
                            String message = "Something Went Wrong";
                            // If the error body is missing or is not JSON with a "message" field,
                            // the exception is swallowed and the default text is shown.
                            try{
                                message = new JSONObject(response.errorBody().string()).getString("message");
                            }catch (Exception e){
                            }
                            Toast.makeText(Video_DetailsScreen.this,message, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DoPurchaseResponse> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No playback starts here. onResume prepares the player and media, so the work repeats
        // each time the screen returns to the foreground.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__details_screen);

        // Pauses the app's audio player as soon as its controller is ready, so it does not play
        // over the video; the callback returns null as its value.
        new AppAudioPlayerControllerImpl.Builder(this)
                .onReady(controller -> {
                  controller.pause();
                    controller.release();
                    return null;
                })
                .build();

        // url and profileImage take the extra even when it is absent (null); the fields below
        // overwrite their defaults only when their extra is present.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        if (getIntent() != null) {
            profileImage = getIntent().getStringExtra("profileImage");
        }
        if (getIntent().getStringExtra("post_id") != null) {
            post_id = getIntent().getStringExtra("post_id");
        }
        if (getIntent().getStringExtra("isMe") != null) {
            isMe = getIntent().getStringExtra("isMe");
        }
        if (getIntent().getStringExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().getStringExtra("description") != null) {
            description = getIntent().getStringExtra("description");
        }
        if (getIntent().getStringExtra("imagePreview") != null) {
            imagePreview = getIntent().getStringExtra("imagePreview");
        }
        if (getIntent().getStringExtra("thumbnail_url") != null) {
            thumbnail_url = getIntent().getStringExtra("thumbnail_url");
        }
        // Registers this activity as the single listener, so comment changes made elsewhere arrive
        // in stateComment.
        CustomNewModel.getInstance().setListener(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Only a caller that knows the row puts "position"; without it no list row is updated.
        position = getIntent().getIntExtra("position", -1);

        // Not cancelable, so only DeteleVideo's callbacks, which hide it, end the wait.
        progressBar = new ProgressDialog(context);
        progressBar.setMessage("Please wait..");
        progressBar.setIndeterminate(false);
        progressBar.setCancelable(false);

        playerView = findViewById(R.id.player_view);

        rv_download_main = findViewById(R.id.rv_download_main);
        imgplay = findViewById(R.id.imgplay);
        lIKECount = findViewById(R.id.lIKECount);

        img_person = findViewById(R.id.img_person);
        share_btn = findViewById(R.id.share_btn);
        comment_btn = findViewById(R.id.comment_btn);
        commnetCount = findViewById(R.id.commnetCount);

        img_back_detail = findViewById(R.id.img_back_detail);
        like_image = findViewById(R.id.like_image);
        tv_head_line = findViewById(R.id.tv_head_line);
        tv_timeLine = findViewById(R.id.tv_timeLine);
        challenge_btn = findViewById(R.id.challenge_btn);
        tv_challengeMe = findViewById(R.id.tv_challengeMe);
        tv_ch = findViewById(R.id.tv_ch);
        fullScreenButton =  findViewById(R.id.fullScreenButton);
        error_message =  findViewById(R.id.error_message);
        delete_option =  findViewById(R.id.delete_option);
        quality =  findViewById(R.id.quality);
        tv_name =  findViewById(R.id.tv_name);
        side_menu =  findViewById(R.id.side_menu);
        side_menussss =  findViewById(R.id.side_menussss);
        tv_view_count =  findViewById(R.id.tv_view_count);
        video_image =  findViewById(R.id.video_image);


        // Handled by this activity's onClick(View), which checks for R.id.quality.
        quality.setOnClickListener(this);

        // The purchase view starts checkout. Video_Details_Api hides it unless the post's audio
        // permission is "1".
        findViewById(R.id.downloadAudio2TV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkout();
            }
        });

        // The result callback does nothing, so the sheet's outcome does not change this screen.
        paymentSheet = new PaymentSheet(this, new PaymentSheetResultCallback() {
            @Override
            public void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {

            }
        });

        side_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is inflated from R.menu.detailmenu on each tap and stored in the
                // popup field. The download item consumes the click by returning true, and other
                // items return false.
                popup = new PopupMenu(context, side_menu);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.detailmenu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.download:
                                URLUtil.guessFileName(soundfile, null, null);
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
            }
        });

        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icon, flag and requested orientation always change together, so the icon shows
                // the action the next tap performs.
                if (isLandScapeMode) {
                    fullScreenButton.setImageDrawable(ContextCompat.getDrawable(Video_DetailsScreen.this, R.drawable.ic_baseline_fullscreen_24));
                    isLandScapeMode = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                } else {
                    fullScreenButton.setImageDrawable(ContextCompat.getDrawable(Video_DetailsScreen.this, R.drawable.ic_baseline_fullscreen_exit_24));
                    isLandScapeMode = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                }
            }
        });

        delete_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first: "Yes" runs DeteleVideo, and "No" only dismisses the
                // dialog.
                new AlertDialog.Builder(context)
                        .setTitle(context.getResources().getString(R.string.deletevideo))
                        .setMessage(context.getResources().getString(R.string.delete))

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Continue with delete operation
                                DeteleVideo();
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create()
                        .show();
            }
        });

        img_back_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback before finishing, so audio does not continue while the activity
                // closes.
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setPlayWhenReady(false);
                    finish();
                } else {
                    finish();
                }
            }
        });

        tv_challengeMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the challenge-reply screen with the extras type "1", postId and possition,
                // under those exact keys.
                Intent intent = new Intent(context, Challenging_Post_Reply_Activity.class);
                intent.putExtra("type", "1");
                intent.putExtra("postId",post_id);
                intent.putExtra("possition",position);
                startActivity(intent);
            }
        });

        ss = TimeZone.getDefault().getID(); // Time  Zone Device


        // Traces the reverse flag: isPlay starts false, so the first tap pauses, shows the play
        // icon and sets true, and the second tap resumes and shows pause.
        imgplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    playVideo();
                    imgplay.setImageResource(R.drawable.ic_pause_video);
                    isPlay = false;
                } else {
                    pauseVideo();
                    imgplay.setImageResource(R.drawable.ic_play_video);
                    isPlay = true;
                }
            }
        });

        like_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the screen before the request returns. For example, with likedCount 4
                // and not liked, a tap shows 5 and the selected icon, and AddFavorite then
                // replaces both with the server's values.
                if (!isVideoLiked)  {
                    like_image.setImageResource(R.drawable.ic_like_selected_new);
                    likedCount++;
                } else {
                    like_image.setImageResource(R.drawable.ic_like_unselected_new);
                    likedCount--;
                }
                isVideoLiked = !isVideoLiked;

                // A count below 1 shows an empty label instead of 0 or a negative number.
                if (likedCount < 1) {
                    lIKECount.setText("");
                } else {
                    lIKECount.setText(String.valueOf(likedCount));
                }
                AddFavorite();
            }
        });

        img_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Group posts open the group profile. Otherwise the avatar opens the user's own
                // profile when the stored id matches the post owner, and another user's profile
                // when it does not.
                if (type.equals("group")) {
                    Intent intent = new Intent(context, Group_Profile_Screen.class);
                    intent.putExtra("groupId",groupId);
                    intent.putExtra("groupName",groupName);
                    intent.putExtra("type","0");
                    startActivity(intent);
                } else {
                    // This local userId hides the field, which is why the comparison and the extra
                    // use Video_DetailsScreen.this.userId, the post owner from the details
                    // response.
                    String userId = Preferences.get(context, Preferences.KEY_USER_ID);
                    String id = userId;
                    if (id.equals(Video_DetailsScreen.this.userId)) {
                        Intent intent = new Intent(context, My_Profile_Activity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, OtherProfileActivity.class);
                        intent.putExtra("otherUserid", Video_DetailsScreen.this.userId);
                        startActivity(intent);
                    }
                }
            }
        });

        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses and sets isPlay to true, so the next imgplay tap resumes playback after
                // sharing.
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setPlayWhenReady(false);
                    imgplay.setImageResource(R.drawable.ic_play_video);
                    isPlay = true;
                }
                shareUrl(urls, post_id, imagePreview, description);
            }
        });

        challenge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Challenge_videos_list_Activity.class);
                intent.putExtra("postId", post_id);
                startActivity(intent);
            }
        });

        comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For group posts the comment screen receives the group name as "username";
                // otherwise it receives the poster's user name.
                Intent intent = new Intent(context, CommentActivity.class);
                intent.putExtra("profileImage", profileImagess);
                intent.putExtra("postId",post_id);
                if (type.equals("group")) {
                    intent.putExtra("username", groupName);
                } else {
                    intent.putExtra("username",username);
                }
                intent.putExtra("name",name);
                intent.putExtra("description",description);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates the player on first use only. After onStop the field already holds the player built
     * there, so prepareVideoPlayer is not run again.
     */
    private ExoPlayer getPlayer() {
        if (simpleExoPlayer == null) {
            prepareVideoPlayer();
        }
        return simpleExoPlayer;
    }

    private void prepareVideoPlayer() {
        // Redirects between http and https are followed. Cache misses are read from the network
        // and stored in FanBibApp.simpleCache.
        httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        defaultDataSourceFactory = new DefaultDataSourceFactory(this, httpDataSourceFactory);
        // FLAG_IGNORE_CACHE_ON_ERROR makes a request skip the cache and read from upstream after a
        // cache read error, so a cache error does not stop playback.
        cacheDataSourceFactory = new CacheDataSource.Factory().setCache(FanBibApp.simpleCache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);


        simpleExoPlayer = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory)).build();


        // The listener drives the loading indicator and the play icon from the playback state.
        simpleExoPlayer.addListener(playerEventListener);
    }

    private void prepareMedia(String videoUrl) {
        // Needs simpleExoPlayer and cacheDataSourceFactory already set, which onResume ensures by
        // calling getPlayer first.
        Log.d(TAG, "videoUrl: " + videoUrl);

        Uri mUri = Uri.parse(videoUrl);
        MediaItem mediaItem = MediaItem.fromUri(mUri);
        new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(mediaItem);

        // The source type is chosen from the address's file extension, as traced in
        // buildMediaSource.
        MediaSource mediaSource = buildMediaSource(mUri,null);

        simpleExoPlayer.setMediaSource(mediaSource);

        if (simpleExoPlayer != null) {
            // Playback starts by itself once ready. seekTo(0, 0) and setMediaSource with
            // resetPosition true both start at the beginning, and REPEAT_MODE_ONE loops the single
            // item.
            simpleExoPlayer.setPlayWhenReady(true);
            simpleExoPlayer.seekTo(0, 0);
            simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            simpleExoPlayer.setMediaSource(mediaSource, true);
            // Nothing loads until prepare is called, so this must stay after the media source is
            // set.
            simpleExoPlayer.prepare();
        }
    }


    //------------------------------------------------------------------------------------------------- Delete

    public void DeteleVideo() {
        // Removes the post on the server for the stored user. On status "true" it drops the row at
        // position from CustomModel, leaves the screen, and shows the server message. On any other
        // status it only shows the message.
        progressBar.show();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("post_id", post_id);

        Call<DeleteMyVideoResponse> responseCall = ApiClient.getClient().create(ApiInterface.class)
                .CallDeleteMyVideoResponse(map);

        responseCall.enqueue(new Callback<DeleteMyVideoResponse>() {
            @Override
            public void onResponse(Call<DeleteMyVideoResponse> call, Response<DeleteMyVideoResponse> response) {
                progressBar.hide();
                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus().equals("true")) {
                    if (position >= 0) CustomModel.getInstance().Delete_post(position);
                    // onBackPressed finishes the activity and also clicks the back view, which
                    // pauses the player.
                    onBackPressed();
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteMyVideoResponse> call, Throwable t) {
                progressBar.hide();
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void shareUrl(String urls, String id, String pathofBitmap, String description) {
        // Shares only shareLink, prefixed with "Have a look ", through a system chooser; the
        // parameters are not used to build the text.
        if (shareLink == null) {
            return;
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Have a look "+ shareLink);
        context.startActivity(Intent.createChooser(sendIntent,"Share via"));
    }

    @Override
    protected void onResume() {
        // Each resume re-attaches the player, restarts the video from the start, refetches the
        // details, and records another view. Returning from the comment screen repeats all of
        // these.
        super.onResume();

        playerView.setPlayer(getPlayer());
        // Callers that put no "url" get the video from the details reply instead.
        if (url != null) prepareMedia(url);
        Video_Details_Api();
        ViewApi();

        // Reports this screen to Firebase Analytics under the fixed name and the class's simple
        // name.
        mFirebaseAnalytics.setCurrentScreen(this, "FullScreenVideo Screen", this.getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        // Releases the current player and then builds a new paused one with a
        // DefaultTrackSelector. That player is what getPlayer returns on the next resume, and its
        // selector is the one the quality handler reads.
        super.onStop();
        releasePlayer();
        trackSelector = new DefaultTrackSelector(context);
        simpleExoPlayer = new ExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
        simpleExoPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        // Releases whichever player is current, usually the one onStop built.
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; the click after it pauses the player through the back
        // view's handler.
        super.onBackPressed();
        img_back_detail.performClick();
    }



    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("Config Changed", "" + newConfig.orientation);
        // Landscape hides the status bar with FLAG_FULLSCREEN, and any other orientation clears it
        // again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    //-----------------------------------------------------------------------------------------View Api
    public void ViewApi() {
        // Records a view of post_id against the device id stored under "key_device_key". onResume
        // calls it, so each return to this screen sends it again.
        Map<String, String> map = new HashMap<>();
        map.put("device_id", Preferences.get(context, "key_device_key"));
        map.put("post_id", post_id);

        Call<LogoutTokenResponse> postCall = ApiClient.getClient().create(ApiInterface.class)
                .CallViewApi(map);

        postCall.enqueue(new Callback<LogoutTokenResponse>() {
            @Override
            public void onResponse(Call<LogoutTokenResponse> call, Response<LogoutTokenResponse> response) {
                if (response.body() == null) {
                    return;
                }
                response.body().getStatus().equals("true");
            }

            @Override
            public void onFailure(Call<LogoutTokenResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //------------------------------------------------------------------------------------------- Add Favorite
    public void AddFavorite() {
        // Sends a like request for post_id. The server's isLiked ("1" or anything else) and like
        // count then set the icon, the label, the static fields, and the CustomModel row at
        // position.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("post_id", post_id);
        map.put("type", "post");
        map.put("uploaded_from", "android");

        Call<Like_UnlikeResponse> postCallCall = ApiClient.getClient().create(ApiInterface.class)
                .CallLike_UnlikeResponse(map);

        postCallCall.enqueue(new Callback<Like_UnlikeResponse>() {
            @Override
            public void onResponse(Call<Like_UnlikeResponse> call, Response<Like_UnlikeResponse> response) {
                if (response.body() != null && response.body().getStatus()) {
                    // Seeds likedCount from the server, so the next local tap adds or removes one
                    // from the real count and not from the guess.
                    setLikeCountAndParseToIn(response.body().getLikeCount());
                    if (response.body().getIsLiked().equals("1")) {
                        isVideoLiked = true;
                        like_image.setImageResource(R.drawable.ic_like_selected_new);
                        response.body().setIsLiked("1");
                        String likeCount = response.body().getLikeCount();
                        lIKECount.setText(likeCount);
                        if (position >= 0) CustomModel.getInstance().changeState(position, response.body().getLikeCount(), "1");
                    } else {
                        isVideoLiked = false;
                        like_image.setImageResource(R.drawable.ic_like_unselected_new);
                        response.body().setIsLiked("0");
                        String likeCount = response.body().getLikeCount();
                        lIKECount.setText(likeCount);
                        if (position >= 0) CustomModel.getInstance().changeState(position, response.body().getLikeCount(), "0");
                    }
                    // A server count of "0" clears the label, matching the tap handler's rule for
                    // counts below 1.
                    if (response.body().getLikeCount().equals("0")) {
                        lIKECount.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Like_UnlikeResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Parse String variable value to Integer
    private void setLikeCountAndParseToIn(String likeCountInString) {
        // Utils.parseStringToInt turns the server's count string into the static likedCount.
        likedCount =  Utils.parseStringToInt(likeCountInString);
    }


    //---------------------------------------------------------------------------------- Video Details Api
    public void Video_Details_Api() {
        // Hides the play icon; the player listener shows it again when playback reaches READY or
        // ENDED.
        imgplay.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("postId", post_id);
        map.put("timezone",ss);

        Call<VideoDetails_Response>  postCall = ApiClient.getClient().create(ApiInterface.class)
                .CallVideoDetails_Response(map);

        postCall.enqueue(new Callback<VideoDetails_Response>() {
            @Override
            public void onResponse(Call<VideoDetails_Response> call, Response<VideoDetails_Response> response) {
                if (response.body() != null && response.body().getStatus()) {
                     isPermission = response.body().getGetCmtPostDetails().getAudio_permission();
                     // soundfile stays null until this response arrives.
                     soundfile = response.body().getGetCmtPostDetails().getAudio_url();
                    "finished".equals(response.body().getGetCmtPostDetails().getConversionState());
                    // The purchase view is visible only when the audio permission equals "1", and
                    // hidden for null or any other value.
                    findViewById(R.id.downloadAudio2TV).setVisibility("1".equals(isPermission) ? View.VISIBLE : View.GONE);

                    profileImagess = response.body().getGetCmtPostDetails().getProfileImage();
                    username = response.body().getGetCmtPostDetails().getUserName();
                    tv_name.setText(username);
                    name = response.body().getGetCmtPostDetails().getName();
                    groupName = response.body().getGetCmtPostDetails().getGroup_name();
                    type = response.body().getGetCmtPostDetails().getType();
                    tv_view_count.setText(response.body().getGetCmtPostDetails().getViewCount());
                    // A non-empty video_vod wins. For example, a null or "" video_vod leaves urls
                    // as the plain video address.
                    if (response.body().getGetCmtPostDetails().getVideo_vod() == null ||
                            response.body().getGetCmtPostDetails().getVideo_vod().equals("")){
                        urls = response.body().getGetCmtPostDetails().getVideo();
                    }else {
                        urls = response.body().getGetCmtPostDetails().getVideo_vod();
                    }
                    if (url == null) {
                        url = urls;
                        prepareMedia(url);
                    }
                    groupId = response.body().getGetCmtPostDetails().getGroup_id();

                    userId = response.body().getGetCmtPostDetails().getUserIdPK();
                    lIKECount.setText(response.body().getGetCmtPostDetails().getLikeCount());

                    commnetCount.setText(response.body().getGetCmtPostDetails().getCommment_count());
                    tv_head_line.setText(response.body().getGetCmtPostDetails().getDescription());
                    tv_head_line.setMaxLines(2);
                    tv_head_line.setEllipsize(TextUtils.TruncateAt.END);
                    // The tag records the collapsed state: a tap on a tagged view expands it to
                    // all lines, and a tap on an untagged view collapses it back to two lines with
                    // an ellipsis.
                    tv_head_line.setTag("ellipsized");
                    tv_head_line.setOnClickListener(view -> {
                        if ("ellipsized".equals(tv_head_line.getTag())) {
                            tv_head_line.setMaxLines(Integer.MAX_VALUE);
                            tv_head_line.setEllipsize(null);
                            tv_head_line.setTag(null);
                        } else {
                            tv_head_line.setMaxLines(2);
                            tv_head_line.setEllipsize(TextUtils.TruncateAt.END);
                            tv_head_line.setTag("ellipsized");
                        }
                    });
                    description = response.body().getGetCmtPostDetails().getDescription();
                    // Once this is set, the share button produces a chooser instead of doing
                    // nothing.
                    shareLink = response.body().getGetCmtPostDetails().getShareLink();
                    tv_timeLine.setText(response.body().getGetCmtPostDetails().getPostDate());

                    // Gives the like handler's local plus or minus one a correct starting count.
                    setLikeCountAndParseToIn(response.body().getGetCmtPostDetails().getLikeCount());
                    if (response.body().getGetCmtPostDetails().getLikeCount().equals("0")) {
                        lIKECount.setText("");
                    }
                    if (response.body().getGetCmtPostDetails().getShow_uploaded_button().equals("1")) {
                        tv_challengeMe.setVisibility(View.VISIBLE);
                    } else {
                        tv_challengeMe.setVisibility(View.GONE);
                    }
                    // Only the post owner, whose stored user id equals the post's owner id, sees
                    // the delete option.
                    if (Preferences.get(context, Preferences.KEY_USER_ID).equals(response.body().getGetCmtPostDetails().getUserIdPK())){
                        delete_option.setVisibility(View.VISIBLE);
                    } else {
                        delete_option.setVisibility(View.GONE);
                    }
                    // Group posts show the group image and others show the profile image. A null
                    // or empty image address skips loading and leaves img_person as it was.
                    if (response.body().getGetCmtPostDetails().getType().equals("group")){
                        if (response.body().getGetCmtPostDetails().getGroup_image() != null && !response.body().getGetCmtPostDetails().getGroup_image().isEmpty()) {
                            Picasso.get().load(response.body().getGetCmtPostDetails().getGroup_image()).into(img_person);
                        }
                    } else {
                        if (response.body().getGetCmtPostDetails().getProfileImage() != null && !response.body().getGetCmtPostDetails().getProfileImage().isEmpty()) {
                            Picasso.get().load(response.body().getGetCmtPostDetails().getProfileImage()).into(img_person);
                        }
                    }
                    // Only "main_video" posts change the challenge views: "public" and "friends"
                    // show them, "none" hides them, and any other value keeps their current
                    // visibility.
                    if (response.body().getGetCmtPostDetails().getType().equals("main_video")) {
                        if (response.body().getGetCmtPostDetails().getChallange_with_option().equals("public")) {
                            challenge_btn.setVisibility(View.VISIBLE);
                            tv_ch.setVisibility(View.VISIBLE);
                        }
                        if (response.body().getGetCmtPostDetails().getChallange_with_option().equals("friends")) {
                            challenge_btn.setVisibility(View.VISIBLE);
                            tv_ch.setVisibility(View.VISIBLE);
                        }
                        if (response.body().getGetCmtPostDetails().getChallange_with_option().equals("none")) {
                            challenge_btn.setVisibility(View.GONE);
                            tv_ch.setVisibility(View.GONE);
                        }
                    }
                    // A "0" comment count shows an empty label, unlike stateComment, which shows
                    // any value as given.
                    if (response.body().getGetCmtPostDetails().getCommment_count().equals("0")) {
                        commnetCount.setText("");
                    }
                    // Uses the server's like state for the icon and the static flag, replacing any
                    // earlier tap.
                    if (response.body().getGetCmtPostDetails().getIsLiked().equals("1")) {
                        isVideoLiked = true;
                        like_image.setImageResource(R.drawable.ic_like_selected_new);
                        response.body().getGetCmtPostDetails().setIsLiked("1");
                    } else {
                        isVideoLiked = false;
                        like_image.setImageResource(R.drawable.ic_like_unselected_new);
                        response.body().getGetCmtPostDetails().setIsLiked("0");
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoDetails_Response> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private MediaSource buildMediaSource(Uri uri, @Nullable String overrideExtension) {
        // The type comes from the address's extension, because overrideExtension is null here. For
        // example, ".m3u8" gives HLS, ".mpd" gives DASH, and ".mp4" falls to TYPE_OTHER, which is
        // progressive.
        @C.ContentType int type = Util.inferContentType(uri, overrideExtension);

        switch (type) {
            case C.TYPE_DASH:
                // Chunks come through the cache factory, while the manifest is loaded through the
                // app's factory with no bandwidth meter.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(cacheDataSourceFactory),
                        buildDataSourceFactory(false)).createMediaSource(MediaItem.fromUri(uri));

            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(cacheDataSourceFactory),
                        buildDataSourceFactory(false)).createMediaSource(MediaItem.fromUri(uri));

            case C.TYPE_HLS:
                     return new HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));


            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

            default:
                // Any other inferred type, such as RTSP, throws, and because prepareMedia does not
                // catch it, the error goes up to onResume.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // Passes the shared DefaultBandwidthMeter only when requested; both callers here pass
        // false, so they get null.
        return ((FanBibApp) FanBibApp.getAppContext())
                .buildDataSourceFactory(useBandwidthMeter ? DefaultBandwidthMeter.getSingletonInstance(context) : null);
    }

    @Override
    public void stateComment(String commentval) {
        // Shows the count exactly as delivered, including "0".
        commnetCount.setText(commentval);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.quality) {
            // The track selector only exists once the activity has been stopped
            if (trackSelector == null) {
                return;
            }
            // Stays null until the player has mapped the tracks of loaded media, so the handler
            // also returns early when nothing is loaded.
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo == null) {
                return;
            }

            if (mappedTrackInfo.getTrackGroups(0).length != 0) {
                int trackType = mappedTrackInfo.getRendererType(0);
                if (trackType != C.TRACK_TYPE_VIDEO && trackType == C.TRACK_TYPE_AUDIO) {
                    mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO);
                }
            }
        }
    }

    /**
     * Only playback state changes are acted on; the other overrides are empty.
     */
    private final Player.Listener playerEventListener = new Player.Listener() {

        @Override
        public void onEvents(Player player, Player.Events events) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {

        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // error_message is a ProgressBar. It shows only while buffering, and the play icon
            // shows only when playback is ready or ended.
            if (state == Player.STATE_READY) {
                error_message.setVisibility(View.GONE);
                imgplay.setVisibility(View.VISIBLE);
            } else if (state == Player.STATE_IDLE) {
                error_message.setVisibility(View.GONE);
                imgplay.setVisibility(View.GONE);
            } else if (state == Player.STATE_BUFFERING) {
                error_message.setVisibility(View.VISIBLE);
                imgplay.setVisibility(View.GONE);
            } else if (state == Player.STATE_ENDED) {
                error_message.setVisibility(View.GONE);
                imgplay.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {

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
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }
    };

    private void playVideo() {
        Log.d(TAG, "playVideo() called");
        // The null check lets this be called before the player exists.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    public void pauseVideo() {
        Log.d(TAG, "pauseVideo() called");
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    private void releasePlayer() {
        Log.d(TAG, "releasePlayer() called");
        // The field keeps pointing at the released player; onStop replaces it at once, but after
        // onDestroy it stays released.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        // Pauses before super.onPause, so playback stops whenever the activity leaves the
        // foreground.
        pauseVideo();
        super.onPause();
    }

    private void restartVideo() {
        Log.d(TAG, "restartVideo() called");
        if (simpleExoPlayer == null) {
            prepareMedia(url);
        } else {
            simpleExoPlayer.seekToDefaultPosition();
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

   /**
    * Holds the most recently shown side menu; each tap on side_menu replaces it.
    */
   private PopupMenu popup;
    /**
     * Audio address from the details response, and null until that response arrives.
     */
    String soundfile;


    private void startPreLoadingService(Context context, String videoPreLoadingUrl) {
        // Sends the whole accumulated list under "VIDEO_URL", so earlier addresses are sent again
        // with each new one.
        allUrlList.add(videoPreLoadingUrl);
        Intent msgIntent = new Intent(context, VideoPreLoadingService.class);
        msgIntent.putStringArrayListExtra("VIDEO_URL", allUrlList);
        context.startService(msgIntent);
    }
}
