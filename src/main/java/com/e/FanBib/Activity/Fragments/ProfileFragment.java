/*
 * Shows the signed-in user's own profile. It inflates the layout, binds the header views and fills
 * them from a profile request that runs once here and again on every resume, so changes made in
 * the edit screen appear when the user returns. Below the header, a tab adapter built with the
 * stored user id drives a ViewPager that is linked to the TabLayout. The host must be
 * NavigationMainActivity: this fragment switches that activity's toolbar to its night style and
 * hides its bottom navigation.
 */
package com.e.FanBib.Activity.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.Activity.EditProfile_Activity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Adapter.ProfileTabPagerAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.ProfileResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {
    private TabLayout tl_tab;
    private ProfileTabPagerAdapter PagerAdapters;
    private ViewPager vp_Pager;
    TextView tv_username, tv_bio, followers_count, following_count, post_count, tv_EditProfile;
    CircleImageView profile_image;
    private static final String TAG_FRAGMENT = "TAG_FRAGMENT";
    Toolbar toolbar;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        tl_tab = view.findViewById(R.id.tl_tab);
        vp_Pager = view.findViewById(R.id.vp_Pager);
        tv_EditProfile = view.findViewById(R.id.tv_EditProfile);
        profile_image = view.findViewById(R.id.profile_image);
        post_count = view.findViewById(R.id.post_count);
        tv_username = view.findViewById(R.id.tv_username);
        followers_count = view.findViewById(R.id.followers_count);
        following_count = view.findViewById(R.id.following_count);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Profile");
        tv_bio = view.findViewById(R.id.tv_bio);
        // onResume also runs right after the view is created, so on first display two requests
        // fill the same views.
        ProfileApi();
        tv_EditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent intent = new Intent(getContext(), EditProfile_Activity.class);
                    startActivity(intent);

                }
            });
        vp_Pager.setCurrentItem(0);
        // The child fragment manager nests the tab fragments inside this fragment, so their
        // lifecycle follows this fragment and not the activity.
        PagerAdapters = new ProfileTabPagerAdapter(getChildFragmentManager(), getContext(), Preferences.get(getContext(), Preferences.KEY_USER_ID), "");
        vp_Pager.setAdapter(PagerAdapters);
        // Links the tabs to the pager, so tab titles come from the adapter and swiping and tapping
        // stay in step.
        tl_tab.setupWithViewPager(vp_Pager);

        ((NavigationMainActivity)getActivity()).nightToolbar();
        ((NavigationMainActivity)getActivity()).bottomNavView.setVisibility(View.GONE);

        return  view;
    }

    public void ProfileApi() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        // The same stored id goes in both fields, so the server treats the viewer and the viewed
        // user as the same account.
        map.put("my_user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        Call<ProfileResponse> call = ApiClient.getClient().create(ApiInterface.class).CallProfileResponse(map);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Here the status is a boolean, unlike the string "true" compared in the other
                // fragments.
                if (response.body().getStatus()) {
                    tv_username.setText(response.body().getUserDetail().getUserName());
                    // The bio view is made visible only for a non-null, non-empty bio; otherwise
                    // it keeps the visibility it has in the layout.
                    if (response.body().getUserDetail().getBio() != null && !response.body().getUserDetail().getBio().isEmpty()) {
                        tv_bio.setVisibility(View.VISIBLE);
                        tv_bio.setText(response.body().getUserDetail().getBio());
                    }
                    post_count.setText(response.body().getUserDetail().getPostCount());
                    following_count.setText(response.body().getUserDetail().getFollowingCount());
                    followers_count.setText(response.body().getUserDetail().getFollower_count());

                    // An empty image URL skips Picasso, so the image view keeps whatever the
                    // layout gives it.
                    if (!response.body().getUserDetail().getImage().equals("")) {
                        Picasso.get().load(response.body().getUserDetail().getImage()).into(profile_image);

                    }
                } else {
                    // The server reported failure, so its own message is shown instead of profile
                    // data.
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // Called on network or parsing failure, when no usable response body exists.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ProfileApi();
    }
}
