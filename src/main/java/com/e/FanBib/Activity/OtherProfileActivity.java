/*
 * Displays another user's profile with its name, photo and follow state, plus actions to follow or
 * unfollow, send a message, open their circle, view "about me" and share. The target id comes from
 * the "otherUserid" extra, which getStartIntent sets, and an optional "type" extra; both feed the
 * profile request and the tab pager. OtherProfileApi fills the username, chatId and imagePersone
 * fields that the message button later forwards to Chatting_Activity. If the button is tapped
 * before that response arrives, those fields still hold their empty defaults. Follow and message
 * first pass through verifyUserLogin, which shows a sign-up dialog and stops the action when no
 * user is stored.
 */
package com.e.FanBib.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.e.FanBib.Adapter.ProfileTabPagerAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.Follow_UnFollowResponse;
import com.e.FanBib.Response.OtherProfileResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherProfileActivity extends AppCompatActivity {

    Toolbar toolbar;
    private ProfileTabPagerAdapter PagerAdapters;
    /**
     * All default to the empty string, so a missing extra or a profile that has not loaded yet
     * leaves "" rather than null.
     */
    String otherUserid = "", type = "",username="",chatId="",imagePersone="";
    ImageView profile_image;
    TextView tv_fullname, tv_username,
            tv_bio, post_count, followers_count, following_count;
    LinearLayout actionLayout;
    Button btn_message, btn_Follow;
    Context context = this;
    private TabLayout tl_tab;
    private ViewPager vp_Pager;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Sets only the user id; callers of this helper leave "type" unset, so it stays "" in
     * onCreate.
     */
    public static Intent getStartIntent(Context context, String userId) {
        Intent intent = new Intent(context, OtherProfileActivity.class);
        intent.putExtra("otherUserid", userId);
        return intent;
    }

    private boolean isUserLoggedIn() {
        // A user counts as logged in only when the stored id exists and is not "0"; the preference
        // is read twice, once for each test.
        return Preferences.get(context, Preferences.KEY_USER_ID) != null && !Preferences.get(context, Preferences.KEY_USER_ID).equals("0");
    }

    /**
     * Not cancelable, so the user must pick a button. Sign Up opens LoginTwoActivity on top of
     * this screen without finishing it.
     */
    private void showLoginPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Log in or create an account");
        builder.setCancelable(false);

        builder.setPositiveButton("Sign Up", (dialog, id) -> {
            Intent i = new Intent(context, LoginTwoActivity.class);
            startActivity(i);
        });

        builder.setNegativeButton("Cancel", (dialog, id) -> dialog.cancel());

        builder.create().show();
    }

    /**
     * Returns false after showing the prompt; every caller returns at once on false, so the
     * guarded action never runs for a logged-out user.
     */
    private boolean verifyUserLogin() {
        if (!isUserLoggedIn()) {
            showLoginPrompt();
            return false;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu drawerMenu) {
        getMenuInflater().inflate(R.menu.other_profile, drawerMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share sends plain text made from a fixed URL with otherUserid appended, through a
        // chooser with no title. Any other item returns false; the up arrow is handled by the
        // toolbar's navigation listener instead.
        if (id == R.id.share_profile) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "View my profile on Runboard at https://runboard.example/u/" + otherUserid);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, null));
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_profile);

        // Each extra is read only when present, so absent ones keep the "" default from the field
        // declarations.
        if (getIntent().getStringExtra("otherUserid") != null) {
            otherUserid = getIntent().getStringExtra("otherUserid");
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        profile_image = findViewById(R.id.profile_image);
        tv_fullname = findViewById(R.id.tv_fullname);
        btn_message = findViewById(R.id.btn_message);
        btn_Follow = findViewById(R.id.btn_Follow);
        actionLayout = findViewById(R.id.sdfjhsiut);
        post_count = findViewById(R.id.post_count);
        followers_count = findViewById(R.id.followers_count);
        following_count = findViewById(R.id.following_count);
        tv_username = findViewById(R.id.tv_username);
        tv_bio = findViewById(R.id.tv_bio);
        toolbar = findViewById(R.id.toolbasr);
        toolbar.setTitle("");
        tl_tab = findViewById(R.id.tl_tab);
        vp_Pager = findViewById(R.id.vp_Pager);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_Follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!verifyUserLogin()) {
                    return;
                }
                FollowApi();
            }
        });

        btn_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!verifyUserLogin()) {
                    return;
                }
                // chatId is sent as "channelId" together with type "0", the target id and the name
                // and image taken from the profile response.
                Intent i = new Intent(context, Chatting_Activity.class);
                i.putExtra("channelId", chatId);
                i.putExtra("type", "0");
                i.putExtra("toUserId", otherUserid);
                i.putExtra("username", username);
                i.putExtra("imagePersone", imagePersone);
                startActivity(i);
            }
        });

        // Opens the follower and following list for this profile; unlike follow and message, it
        // has no login check.
        findViewById(R.id.myCircleBtn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, Follow_Following_Activity.class);
                        i.putExtra("otherUserid", otherUserid);
                        startActivity(i);

                    }
                });

        // The profile request is only enqueued here. The pager is built right after with
        // otherUserid and type passed straight in, so the tabs do not wait for the profile
        // response.
        OtherProfileApi();
        vp_Pager.setCurrentItem(0);
        PagerAdapters = new ProfileTabPagerAdapter(getSupportFragmentManager(), context, otherUserid, type);
        vp_Pager.setAdapter(PagerAdapters);
        tl_tab.setupWithViewPager(vp_Pager);

    }

    /**
     * The listener is attached only once the profile has loaded, and it captures that response's
     * image URL and bio for AboutMeActivity.
     */
    private void setupAboutMe(String imageUrl, String info) {
        findViewById(R.id.btn_about_me)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(AboutMeActivity.Companion.getStartIntent(OtherProfileActivity.this, info, imageUrl));
                    }
                });
    }


    /**
     * Sends both the viewed id and the viewer's own id, so the response can carry this viewer's
     * follow state and the chat id shared by the two users.
     */
    public void OtherProfileApi() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", otherUserid);
        map.put("mine_user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        Call<OtherProfileResponse> loginCall = ApiClient.getClient().create(ApiInterface.class).CallOtherProfileResponse(map);
        loginCall.enqueue(new Callback<OtherProfileResponse>() {
            @Override
            public void onResponse(Call<OtherProfileResponse> call, Response<OtherProfileResponse> response) {
                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus()) {
                    // An isUserFollowed of "0" gives the text "Follow" and an activated button.
                    // Any other value gives "Unfollow", and the button stays inactive from this
                    // line.
                    btn_Follow.setActivated(response.body().getUserDetail().getIsUserFollowed().equals("0"));
                    if (response.body().getUserDetail().getIsUserFollowed().equals("0")) {
                        btn_Follow.setText("Follow");
                        btn_Follow.setActivated(true);
                    } else {
                        btn_Follow.setText("Unfollow");
                    }
                    username=response.body().getUserDetail().getUserName();
                    chatId=response.body().getUserDetail().getChatId();
                    tv_fullname.setText(response.body().getUserDetail().getUserName());
                    imagePersone=response.body().getUserDetail().getProfileImage();
                    // An empty image URL skips Glide, so whatever image the layout already shows
                    // is kept.
                    if (!response.body().getUserDetail().getProfileImage().equals("")) {
                        Glide.with(profile_image).load(response.body().getUserDetail().getProfileImage()).centerCrop().into(profile_image);
                    }
                    // Called on every successful profile load, so each reload replaces the
                    // listener with the latest image and bio.
                    setupAboutMe(response.body().getUserDetail().getProfileImage(), response.body().getUserDetail().getBio());

                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OtherProfileResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Sends the viewer's id, the target id, type "user" and the source "android". The button is
     * then redrawn from the response's isFollow value, not from its own current state.
     */
    public void FollowApi() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("follow_user_id", otherUserid);
        map.put("type", "user");
        map.put("uploaded_from", "android");
        Call<Follow_UnFollowResponse> loginCall = ApiClient.getClient().create(ApiInterface.class).CallFollow_UnFollowResponse(map);
        loginCall.enqueue(new Callback<Follow_UnFollowResponse>() {
            @Override
            public void onResponse(Call<Follow_UnFollowResponse> call, Response<Follow_UnFollowResponse> response) {
                // Here status is compared as the string "true", while the profile response's
                // status is used as a boolean. On any other status, nothing is shown at all.
                if (response.body() != null && response.body().getStatus().equals("true")) {
                    // For example, an isFollow of "follow" shows "Follow" and activates the
                    // button; any other value shows "Unfollow" and deactivates it.
                    if (response.body().getIsFollow().equals("follow")) {
                        btn_Follow.setText("Follow");
                        btn_Follow.setActivated(true);
                        response.body().setIsFollow("UnFollow");
                    } else {
                        btn_Follow.setText("Unfollow");
                        btn_Follow.setActivated(false);
                        response.body().setIsFollow("Follow");
                    }
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Follow_UnFollowResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name to Firebase Analytics on every resume, with the activity's
        // simple class name as the screen class, so returning from a child screen counts again.
        mFirebaseAnalytics.setCurrentScreen(this, " OtherProfile Screen", this.getClass().getSimpleName());
    }
}
