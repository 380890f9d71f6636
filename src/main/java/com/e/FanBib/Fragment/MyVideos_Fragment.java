/*
 * Lists the videos posted by a user in a two-column staggered grid and decides whether each
 * video's earned-coins marker may be shown. MyVideos is started from onCreateView. It sends the
 * "otherUserid" argument as user_id and compares it with the logged-in id from preferences. When
 * the response arrives, each video's earned-coins flag is cleared unless the viewer owns the
 * profile, and the adjusted list goes to setLibrary. An empty list reveals msg_text, a false
 * status toasts the server message, and onResume uses the same id comparison to pick the analytics
 * screen name.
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

import com.e.FanBib.Adapter.MyProfileVideosAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.MyProfileVideosResponse;
import com.e.FanBib.Response.ProfileVideosListData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyVideos_Fragment extends Fragment {

    /**
     * The profile owner whose videos are requested; it stays null when no arguments bundle is
     * given.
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
        View view = inflater.inflate(R.layout.fragment_myvideos, container, false);

        if (getArguments() != null) {
            otherUserid = getArguments().getString("otherUserid");
        }

        rv_myvideos = view.findViewById(R.id.rv_myvideos);
        progressbars = view.findViewById(R.id.progressbars);
        msg_text = view.findViewById(R.id.msg_text);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // Two columns scrolling vertically; the LinearLayoutManager constant has the same value as
        // the staggered manager's vertical one.
        rv_myvideos.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));

        MyVideos();

        return view;
    }

    public void MyVideos() {
        // Visible until one of the two callbacks hides it.
        progressbars.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        map.put("user_id", otherUserid);

        // Computed once, before the request, and captured by the lambda below, which needs an
        // effectively final local. Calling equals on the stored id means a null otherUserid simply
        // gives false.
        boolean shouldDisplayEarnedCoins = Preferences.get(
                        requireContext(),
                        Preferences.KEY_USER_ID
                ).equals(otherUserid);

        ApiInterface git = ApiClient.getClient().create(ApiInterface.class);
        Call<MyProfileVideosResponse> call = git.CallMyProfileVideosResponse(map);
        call.enqueue(new Callback<MyProfileVideosResponse>() {
            @Override
            public void onResponse(Call<MyProfileVideosResponse> call, Response<MyProfileVideosResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                Boolean status = response.body().getStatus();
                if (status) {
                    if (response.body().getProfileVideosDetail() != null && !response.body().getProfileVideosDetail().isEmpty()) {
                        // The map step changes each response object in place and returns it, so
                        // the collected list holds the same items the server sent, with only their
                        // coin flag adjusted.
                        List<ProfileVideosListData> videos = response.body().getProfileVideosDetail()
                                .stream()
                                .map(data -> {
                                    // Both conditions must hold for the marker to stay. If the
                                    // server says earned while another user's profile is being
                                    // viewed, true && false gives false and the marker is hidden;
                                    // on the owner's own profile true && true stays true.
                                    data.setHasEarnedCoins(data.hasEarnedCoins() && shouldDisplayEarnedCoins);
                                    return data;
                                })
                                .collect(Collectors.toList());

                        setLibrary(videos);
                        msg_text.setVisibility(View.GONE);
                    } else {
                        // A null or empty video list shows msg_text and leaves the current adapter
                        // in place.
                        msg_text.setVisibility(View.VISIBLE);

                    }
                } else {
                    // On a false status only the server message is shown; the grid keeps its
                    // previous contents.
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<MyProfileVideosResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                // Network errors and responses that fail to convert both end here with the same
                // fixed message.
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Builds a new MyProfileVideosAdapter on each call. Null or empty input gets an adapter over a
     * fresh empty list, so old items do not linger.
     */
    private void setLibrary(List<ProfileVideosListData> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {

            all_public_video_adapter = new MyProfileVideosAdapter(getContext(), Mlist);
            rv_myvideos.setAdapter(all_public_video_adapter);

        } else {

            ArrayList<ProfileVideosListData> Mlist1 = new ArrayList<>();

            all_public_video_adapter = new MyProfileVideosAdapter(getContext(), Mlist1);
            rv_myvideos.setAdapter(all_public_video_adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same owner check as in MyVideos chooses between the own-profile and other-profile
        // screen names; the check is repeated on every resume.
        if (Preferences.get(getContext(), Preferences.KEY_USER_ID).equals(otherUserid)) {
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "MyVideo Screen", this.getClass().getSimpleName());
        } else {
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "OtherProfileVideo", this.getClass().getSimpleName());

        }

    }
}
