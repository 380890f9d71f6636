/*
 * Lists the group challenges for the signed-in user, read through Preferences. The list is
 * requested when the view is created and again on each swipe-to-refresh. The response drives the
 * RecyclerView adapter and a message shown when the list is empty. A progress bar covers each
 * request until its callback runs, whether it succeeds or fails.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.e.FanBib.Adapter.GroupChallenges_List_Adapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.GroupChallengeListData;
import com.e.FanBib.Response.GroupChallengeListResponse;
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

public class ChallengListeGroupFragment extends Fragment {
    RecyclerView rv_challenges;
    RecyclerView.Adapter rv_libraryAdapter;
    TextView tv_jdsgbdtgre;
    private FirebaseAnalytics mFirebaseAnalytics;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar progressbar;
    List<GroupChallengeListData> Challenge_list;
    /**
     * Always the empty string here; it is passed to every adapter this fragment builds.
     */
    String Challenge_status = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_challenge_lis_group, container, false);
        rv_challenges = v.findViewById(R.id.rv_challenges);
        tv_jdsgbdtgre = v.findViewById(R.id.tv_jdsgbdtgre);
        progressbar = v.findViewById(R.id.progressbar);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_challenges.setLayoutManager(layoutManager);

        // Runs on every view creation, so the list reloads whenever the fragment's view is
        // rebuilt.
        ChallengeApi();


        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        ChallengeApi();
                        // Stops the swipe spinner right after the request is queued, not when it
                        // finishes; the progress bar stands in for the pending request.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
        return v;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Hides the group_icon menu item while this fragment prepares the menu.
        menu.findItem(R.id.group_icon).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    public void ChallengeApi() {
        progressbar.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        // The map key is sent as the field name, so its spelling is part of the request.
        map.put("challange_people_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.CallGroupChallengeListResponse(map).enqueue(new Callback<GroupChallengeListResponse>() {
            @Override
            public void onResponse(Call<GroupChallengeListResponse> call, Response<GroupChallengeListResponse> response) {
                // Hidden before the body is read, so the bar clears on every delivered response.
                progressbar.setVisibility(View.GONE);

                // On a true status, setLibrary runs first with the raw list, so a null or empty
                // result still installs an empty adapter and clears old rows. The empty-state text
                // is then shown. A non-empty list is installed again and the text is hidden.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus()) {
                    Challenge_list = response.body().getGetPeopleList();
                    setLibrary(response.body().getGetPeopleList());

                    if (response.body().getGetPeopleList() != null && !response.body().getGetPeopleList().isEmpty()) {

                        setLibrary(response.body().getGetPeopleList());
                        tv_jdsgbdtgre.setVisibility(View.GONE);
                    } else {
                        tv_jdsgbdtgre.setVisibility(View.VISIBLE);

                    }

                } else if (getContext() != null) {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<GroupChallengeListResponse> call, Throwable t) {
                // A failed call leaves the previous adapter and empty-state text as they were.
                progressbar.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same pattern as the account search: a new adapter is built each time, and a null or empty
     * list becomes a new empty ArrayList.
     */
    private void setLibrary(List<GroupChallengeListData> mlist) {
        if (mlist != null && mlist.size() > 0) {


            rv_libraryAdapter = new GroupChallenges_List_Adapter(getContext(), mlist, Challenge_status);
            rv_challenges.setAdapter(rv_libraryAdapter);

        } else {
            List<GroupChallengeListData> userList = new ArrayList<>();
            rv_libraryAdapter = new GroupChallenges_List_Adapter(getContext(), userList, Challenge_status);
            rv_challenges.setAdapter(rv_libraryAdapter);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not only when the fragment is first created.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "NotificationGroup Screen", getClass().getSimpleName());

    }

}
