/*
 * Fetches the videos posted in one group and shows them in a two-column staggered grid.
 * onCreateView binds the views, reads the "otherUserid" argument and calls HomeApi. HomeApi sends
 * the stored user id as user_id and that argument as group_id. The callback hides the spinner and
 * then takes one of three paths: a non-empty post list goes to setLibrary, a null or empty list
 * shows the empty-state text, and a false status toasts the server message. Unlike the challenge
 * list, the adapter here also receives the layout manager field and the RecyclerView itself.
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

import com.e.FanBib.Adapter.AllGroupsVideosListData;
import com.e.FanBib.Adapter.AllVideosOnGroupAdapter;
import com.e.FanBib.Adapter.ShowAllGroupsVideoResponse;
import com.e.FanBib.R;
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

public class MyGroupVideos_Fragment extends Fragment {

    RecyclerView rv_public_videos;
    RecyclerView.Adapter MyVIdeoadapter;
    LinearLayoutManager mLayoutManager;
    ProgressBar progressbar;
    TextView texterror;
    /**
     * Sent as group_id. The empty default keeps the key in the request even without an arguments
     * bundle.
     */
    String otherUserid = "";
    private FirebaseAnalytics mFirebaseAnalytics;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mygroup_videos, container, false);

        if (getArguments() != null) {
            otherUserid = getArguments().getString("otherUserid");
        }

        // Obtained before the request starts, because onResume logs the screen through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        rv_public_videos = view.findViewById(R.id.rv_public_videos);
        progressbar = view.findViewById(R.id.progressbar);
        texterror = view.findViewById(R.id.texterror);

        // Two columns scrolling vertically; the borrowed LinearLayoutManager constant has the same
        // value as the staggered one.
        rv_public_videos.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));

        HomeApi();


        return view;
    }

    public void HomeApi() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // The user id comes from local preferences, so it always names whoever is logged in on
        // this device, whatever arguments the fragment received.
        map.put("user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        map.put("group_id", otherUserid);

        ApiInterface git = ApiClient.getClient().create(ApiInterface.class);
        Call<ShowAllGroupsVideoResponse> call = git.CallShowAllGroupsVideoResponse(map);
        // Retrofit runs the call off the main thread and on Android calls back on the main thread,
        // so the callbacks may touch views.
        call.enqueue(new Callback<ShowAllGroupsVideoResponse>() {
            @Override
            public void onResponse(Call<ShowAllGroupsVideoResponse> call, Response<ShowAllGroupsVideoResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                Boolean status = response.body().getStatus();
                // When status is false the grid is left untouched and only the server's message is
                // toasted.
                if (status) {
                    // Null and empty post lists both end in the empty-state text, without
                    // replacing the adapter.
                    if (response.body().getGetPostDetails() != null && !response.body().getGetPostDetails().isEmpty()) {
                        setLibrary(response.body().getGetPostDetails());
                        texterror.setVisibility(View.GONE);
                    } else {
                        texterror.setVisibility(View.VISIBLE);

                    }
                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ShowAllGroupsVideoResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // Reached for connection failures and for responses that cannot be converted; both
                // get the same fixed message.
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Builds a new AllVideosOnGroupAdapter on each call and passes it the mLayoutManager field and
     * the grid view. Null or empty input gives the adapter a fresh empty ArrayList, which clears
     * the grid.
     */
    private void setLibrary(List<AllGroupsVideosListData> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {

            MyVIdeoadapter = new AllVideosOnGroupAdapter(getContext(), Mlist, mLayoutManager, rv_public_videos);
            rv_public_videos.setAdapter(MyVIdeoadapter);

        } else {

            ArrayList<AllGroupsVideosListData> Mlist1 = new ArrayList<>();

            MyVIdeoadapter = new AllVideosOnGroupAdapter(getContext(), Mlist1, mLayoutManager, rv_public_videos);
            rv_public_videos.setAdapter(MyVIdeoadapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, so coming back to this screen counts as another view.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "MyGroupVideos Screen", this.getClass().getSimpleName());

    }
}
