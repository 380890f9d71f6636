/*
 * Loads the challenge videos of one group from the server and shows them in a two-column staggered
 * grid. onCreateView binds the views, reads the "otherUserid" argument and immediately calls
 * HomeApi, which posts that value as group_id. The asynchronous callback hides the spinner, then
 * either passes a non-empty list to setLibrary or reveals the empty-state text. A failed or
 * refused request only shows a toast. onResume reports the screen to Firebase Analytics, so
 * mFirebaseAnalytics has to be set in onCreateView before that.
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

import com.e.FanBib.Adapter.GroupChallengingVideoAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.GroupChallangeDetail;
import com.e.FanBib.Response.GroupChallengingListResponse;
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

public class MyGroupChallengeVideos_Fragment extends Fragment {

    RecyclerView rv_public_videos;
    RecyclerView.Adapter MyVIdeoadapter;
    LinearLayoutManager mLayoutManager;
    ProgressBar progressbar;
    TextView texterror;
    /**
     * Starts as an empty string, so the request still carries a group_id key when no arguments
     * bundle was passed; a bundle without the key replaces it with null.
     */
    String otherUserid = "";
    private FirebaseAnalytics mFirebaseAnalytics;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mychallengegroup_videos, container, false);

        if (getArguments() != null) {
            otherUserid = getArguments().getString("otherUserid");
        }

        rv_public_videos = view.findViewById(R.id.rv_public_videos);
        progressbar = view.findViewById(R.id.progressbar);
        texterror = view.findViewById(R.id.texterror);
        // Set here because onResume, which the fragment lifecycle always runs after onCreateView,
        // reads it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // Two columns scrolling vertically; LinearLayoutManager.VERTICAL has the same value as the
        // staggered manager's own vertical constant.
        rv_public_videos.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));

        HomeApi();


        return view;
    }

    public void HomeApi() {
        // Shown only while the request is in flight; both callbacks below hide it again.
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("group_id", otherUserid);

        ApiInterface git = ApiClient.getClient().create(ApiInterface.class);
        Call<GroupChallengingListResponse> call = git.CallGroupChallengingListResponse(map);
        // The request runs in the background, and Retrofit on Android delivers these callbacks on
        // the main thread, so they can change views directly.
        call.enqueue(new Callback<GroupChallengingListResponse>() {
            @Override
            public void onResponse(Call<GroupChallengingListResponse> call, Response<GroupChallengingListResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                Boolean status = response.body().getStatus();
                // A false status is a refusal from the server; its message is toasted, and the
                // grid and empty-state text are left as they were.
                if (status) {
                    // A null list and an empty list are treated alike: both show the empty-state
                    // text and leave the current adapter in place.
                    if (response.body().getGroupChallangeDetail() != null && !response.body().getGroupChallangeDetail().isEmpty()) {
                        setLibrary(response.body().getGroupChallangeDetail());
                        texterror.setVisibility(View.GONE);
                    } else {
                        texterror.setVisibility(View.VISIBLE);

                    }
                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<GroupChallengingListResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // Network errors and bodies that cannot be converted both arrive here and get the
                // same fixed message.
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Installs a new adapter on every call instead of updating the old one; for null or empty
     * input the adapter wraps a fresh empty list, so no earlier items stay visible.
     */
    private void setLibrary(List<GroupChallangeDetail> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {

            MyVIdeoadapter = new GroupChallengingVideoAdapter(getContext(), Mlist);
            rv_public_videos.setAdapter(MyVIdeoadapter);

        } else {

            ArrayList<GroupChallangeDetail> Mlist1 = new ArrayList<>();

            MyVIdeoadapter = new GroupChallengingVideoAdapter(getContext(), Mlist1);
            rv_public_videos.setAdapter(MyVIdeoadapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just on first creation, so each return to this screen is
        // logged again.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "GroupChallengedVideo Screen", this.getClass().getSimpleName());

    }
}
