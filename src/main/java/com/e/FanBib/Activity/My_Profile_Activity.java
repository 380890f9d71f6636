/*
 * Shows the signed-in user's own profile. A tab pager is keyed by the stored user id, and a
 * profile request fills in the name and photo. It also keeps the bio and image URL for the About
 * Me screen. Buttons open share, edit, audio stats and circle screens. onResume reloads the photo
 * from the locally saved image, and the later server response may replace it. The activity
 * registers as the CustomModel listener, but its callbacks do nothing here.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.e.FanBib.Adapter.ProfileTabPagerAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.ProfileResponse;
import com.e.FanBib.Utils.CustomModel;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.editprofile.EditProfileActivity;
import com.e.FanBib.features.audiostats.AudioStatsActivity;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class My_Profile_Activity extends AppCompatActivity implements CustomModel.OnCustomStateListener {
    /**
     * Keeps the single-space default unless the launching intent carries a "type" extra.
     */
    String type = " ";
    Context context = this;
    private TabLayout tl_tab;
    private ViewPager vp_Pager;
    ImageView profile_image, img_close;
    TextView tv_name;
    private ProfileTabPagerAdapter PagerAdapters;
    String username;
    /**
     * Both start empty and are filled only by a successful profile response. Tapping the name
     * earlier passes "" to About Me.
     */
    private String bio = "";
    private String image = "";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__profile_);
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        tl_tab = findViewById(R.id.tl_tab);
        vp_Pager = findViewById(R.id.vp_Pager);
        profile_image = findViewById(R.id.profile_image);
        img_close = findViewById(R.id.img_close);
        tv_name = findViewById(R.id.tv_name);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        CustomModel.getInstance().setListener(this);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        vp_Pager.setCurrentItem(0);
        // Always built for the stored user id, with an empty string as the last argument.
        PagerAdapters = new ProfileTabPagerAdapter(getSupportFragmentManager(), context, Preferences.get(context, Preferences.KEY_USER_ID), "");
        vp_Pager.setAdapter(PagerAdapters);
        tl_tab.setupWithViewPager(vp_Pager);
        ProfileApi();
        setupActions();
    }


    /**
     * Sends the stored id as both user_id and my_user_id, so the server treats this as a
     * self-view, and asks for payout details.
     */
    public void ProfileApi() {


        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("my_user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("should_include_payout_details", "true");

        ApiClient.getClient().create(ApiInterface.class).CallProfileResponse(map).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message" , Toast.LENGTH_SHORT).show();
                    return;
                }


                if (response.body().getStatus() == true) {
                    // The bio and image URL are cached for the tv_name click handler, and the bio
                    // may be null as received.
                    username = response.body().getUserDetail().getUserName();
                    bio = response.body().getUserDetail().getBio();
                    image = response.body().getUserDetail().getImage();

                    if (response.body().getUserDetail().getBio() != null) {
                        response.body().getUserDetail().getBio().isEmpty();
                    }

                    tv_name.setText(response.body().getUserDetail().getName());
                    // Loads the photo only when the server gives a non-empty URL. Otherwise the
                    // image set in onResume stays.
                    if (!response.body().getUserDetail().getImage().equals("")) {

                        Glide.with(profile_image).load(response.body().getUserDetail().getImage()).centerCrop().into(profile_image);

                    }

                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // Only a toast is shown on failure, so the name stays blank and the photo comes
                // from onResume.
                Toast.makeText(context, "Error occured server message" , Toast.LENGTH_SHORT).show();


            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this,"Profile Screen", this.getClass().getSimpleName());
        String userImage = Preferences.get(this,Preferences.KEY_USER_IMAGE);
        Glide.with(profile_image).load(userImage).centerCrop().into(profile_image);


    }



    @Override
    public void stateChanged(int possiton, String count, String isLiked) {

    }

    @Override
    public void stateComment(String count, int possiton) {

    }

    @Override
    public void isDelete(int position) {

    }


    private void setupActions() {

        // Shares plain text that ends with the stored user id through the system chooser, with no
        // chooser title.
        findViewById(R.id.shareProfileBtn).setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "View my profile on Sampleapp at https://sampleapp.example/u/"+ Preferences.get(context, Preferences.KEY_USER_ID));
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            startActivity(shareIntent);

        });

        findViewById(R.id.editBtn).setOnClickListener(v -> {
            Intent intent = new Intent(context, EditProfileActivity.class);
            startActivity(intent);
        });

        findViewById(R.id.audioStatsBtn).setOnClickListener(v -> {
            Intent intent = new Intent(context, AudioStatsActivity.class);
            startActivity(intent);
        });

        findViewById(R.id.myCircleBtn).setOnClickListener(v -> {
            Intent intent = new Intent(context, Follow_Following_Activity.class);
            startActivity(intent);
        });

        // Passes the bio and image as of the last successful profile response.
        findViewById(R.id.tv_name).setOnClickListener(v -> {
            Intent intent = AboutMeActivity.Companion.getStartIntent(My_Profile_Activity.this, bio, image);
            startActivity(intent);
        });


    }
}
