/*
 * Shows the videos a given user has liked in a two-column staggered grid. The "otherUserid"
 * argument is the user_id that MyVideos sends. onResume compares the same value with the stored
 * user id to log the screen either as the owner's own likes or as another user's. MyVideos is
 * started from onCreateView, and its callback hides the spinner. A non-empty liked list fills the
 * grid through setLibrary, an empty one shows msg_text, and a false status toasts the server
 * message.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.e.FanBib.Adapter.MyLikeVideosAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.MyLikeVideosResponse;
import com.e.FanBib.Response.ProfileLikedVideosDetail;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLiked_Fragment extends Fragment {

    /**
     * No default value, so it stays null when the fragment gets no arguments bundle.
     */
    String otherUserid;
    RecyclerView rv_myvideos;
    RecyclerView.Adapter all_public_video_adapter;
    RecyclerView.LayoutManager rv_listAddProjrctLayoutManager;
    ProgressBar progressbars;
    TextView msg_text;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myliked, container, false);

        if (getArguments() != null) {
            otherUserid = getArguments().getString("otherUserid");
        }

        rv_myvideos = view.findViewById(R.id.rv_myvideos);

        // Must be assigned before onResume runs, and the lifecycle always calls onResume after
        // onCreateView.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        progressbars = view.findViewById(R.id.progressbars);
        msg_text = view.findViewById(R.id.msg_text);

        // Two vertical columns with staggered heights; the LinearLayoutManager constant equals the
        // staggered manager's own vertical value.
        rv_myvideos.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));

        MyVideos();

        return view;
    }

    public void MyVideos() {
        // Stays visible until either callback hides it.
        progressbars.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        // The id of the profile being viewed, not necessarily the logged-in user, decides whose
        // likes are listed.
        map.put("user_id", otherUserid);

        ApiInterface git = ApiClient.getClient().create(ApiInterface.class);
        Call<MyLikeVideosResponse> call = git.CallMyLikeVideosResponse(map);
        // Retrofit delivers these callbacks on the Android main thread, which lets them update the
        // spinner, text and grid directly.
        call.enqueue(new Callback<MyLikeVideosResponse>() {
            @Override
            public void onResponse(Call<MyLikeVideosResponse> call, Response<MyLikeVideosResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                Boolean status = response.body().getStatus();
                if (status) {
                    // Null and empty lists both reveal msg_text and keep whatever adapter was
                    // already set.
                    if (response.body().getProfileLikedVideosDetail() != null && !response.body().getProfileLikedVideosDetail().isEmpty()) {
                        setLibrary(response.body().getProfileLikedVideosDetail());
                        msg_text.setVisibility(View.GONE);
                    } else {
                        msg_text.setVisibility(View.VISIBLE);

                    }
                } else {
                    // A false status keeps the current grid and only shows the message the server
                    // sent.
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<MyLikeVideosResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                // Covers network failures and unreadable responses alike, with one fixed message.
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Creates a new MyLikeVideosAdapter each time. Null or empty input gets an adapter over a
     * fresh empty list, so earlier items are cleared.
     */
    private void setLibrary(List<ProfileLikedVideosDetail> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {

            all_public_video_adapter = new MyLikeVideosAdapter(getContext(), Mlist);
            rv_myvideos.setAdapter(all_public_video_adapter);

        } else {

            ArrayList<ProfileLikedVideosDetail> Mlist1 = new ArrayList<>();

            all_public_video_adapter = new MyLikeVideosAdapter(getContext(), Mlist1);
            rv_myvideos.setAdapter(all_public_video_adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // One fragment serves both cases, and this id check picks the analytics screen name. For
        // example, with stored id "12" and argument "12" it logs "MyLiked Screen"; with argument
        // "40" it logs the other-user name.
        if (Preferences.get(getContext(), Preferences.KEY_USER_ID).equals(otherUserid)) {
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "MyLiked Screen", this.getClass().getSimpleName());
        } else {
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "ShowOtherUserLikedVideos Screen", this.getClass().getSimpleName());
        }

    }
}
