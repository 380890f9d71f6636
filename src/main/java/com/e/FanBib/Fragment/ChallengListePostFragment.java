/*
 * Loads the signed-in user's challenge list from the server and shows it in a vertical
 * RecyclerView. A progress bar runs during the request, and the tv_jdsgbdtgre text appears when
 * the list comes back empty. ChallengeApi is the only loader: onCreateView, every pull-to-refresh
 * and every onResume call it. Its Retrofit callback hands the list to setLibrary, which always
 * installs a fresh Challenges_List_Adapter. Challenge_list keeps the last list received, and
 * Challenge_status is passed unchanged to each adapter.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.e.FanBib.Adapter.Challenges_List_Adapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.ChallengePeopleListResponse;
import com.e.FanBib.Response.GetChallengeListData;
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

public class ChallengListePostFragment extends Fragment {

    private com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics;

    RecyclerView rv_challenges;
    TextView tv_jdsgbdtgre;
    ProgressBar progressbar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    List<GetChallengeListData> Challenge_list;
    RecyclerView.Adapter rv_libraryAdapter;
    /**
     * Nothing in this class changes it, so every Challenges_List_Adapter built by setLibrary
     * receives this initial value.
     */
    String Challenge_status = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_lis_post, container, false);

        rv_challenges = view.findViewById(R.id.rv_challenges);
        tv_jdsgbdtgre = view.findViewById(R.id.tv_jdsgbdtgre);
        progressbar = view.findViewById(R.id.progressbar);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_challenges.setLayoutManager(manager);

        // onResume also calls ChallengeApi, so one pass from view creation to resume sends two
        // requests, and whichever answer arrives last decides the rows.
        ChallengeApi();



        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        ChallengeApi();
                        // The swipe spinner is cleared as soon as the request is queued, not when
                        // it finishes; progressbar is what follows the request itself.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );


        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the menu has no such id, so the menu inflated by the host
        // must contain group_icon for this to hide it.
        MenuItem item = menu.findItem(R.id.group_icon);
        item.setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Sends the stored user id as challange_people_id and returns at once. Retrofit on Android
     * delivers the callback on the main thread, where it updates progressbar, the adapter and
     * tv_jdsgbdtgre.
     */
    public void ChallengeApi() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("challange_people_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        Call<ChallengePeopleListResponse> call = ApiClient.getClient().create(ApiInterface.class).CallChallengePeopleListResponse(params);
        call.enqueue(new Callback<ChallengePeopleListResponse>() {
            @Override
            public void onResponse(Call<ChallengePeopleListResponse> call, Response<ChallengePeopleListResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                // A false status means the server declined, so only its message is toasted and the
                // rows already shown stay.
                if (response.body().getStatus()) {

                    Challenge_list=response.body().getGetPeopleList();
                    // This runs even for a null or empty list, so an empty adapter replaces
                    // earlier rows; the test below then decides whether tv_jdsgbdtgre shows.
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
            public void onFailure(Call<ChallengePeopleListResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // Any transport failure, such as a timeout or no network, ends here with a fixed
                // message and leaves the current rows in place.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Null and empty lists both get an adapter over a new empty ArrayList. For example, a first
     * load of 3 items followed by an empty refresh leaves 0 rows instead of the old 3.
     */
    private void setLibrary(List<GetChallengeListData> Mlist) {
        if (Mlist!=null && Mlist.size()>0) {
            rv_libraryAdapter = new Challenges_List_Adapter(getContext(),Mlist,Challenge_status,this);
            rv_challenges.setAdapter(rv_libraryAdapter);
        }
        else {
            ArrayList<GetChallengeListData> list=new ArrayList<>();
            rv_libraryAdapter = new Challenges_List_Adapter(getContext(),list,Challenge_status,this);
            rv_challenges.setAdapter(rv_libraryAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads every time the fragment returns to the foreground, so data changed on another
        // screen shows up here, then reports this screen to analytics.
        ChallengeApi();

        mFirebaseAnalytics.setCurrentScreen(getActivity(), "NotificationChallenge Screen",
                getClass().getSimpleName());
    }
}
