/*
 * Loads pages of public videos from the server into a two-column staggered grid and keeps them
 * current. The first load runs when the view is created, a swipe-to-refresh reloads and replaces
 * the list, and scrolling down near the end asks for more and appends. All three paths go through
 * AllPublicVideos, which shares the isFetchingData flag so only one request is in flight at a
 * time. Tapping the search field either prompts a logged-out user to sign up or opens the separate
 * search screen. The fragment also hides the host toolbar and chat icon and shows the bottom
 * navigation.
 */
package com.e.FanBib.Activity.bottom_ui.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.e.FanBib.Activity.LoginTwoActivity;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.SecondSearchActivity;
import com.e.FanBib.Adapter.All_Public_Video_Adapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.All_Public_Videos_Response;
import com.e.FanBib.Response.GetPublicVideoListData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment {

    /**
     * Sent as the "page" field of every video request: 0 for a replace load, then one more after
     * each page that arrives.
     */
    int pageNum = 0;

    private FirebaseAnalytics mFirebaseAnalytics;
    private Context mContext;

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView rv_public_videos;
    ProgressBar progressbars;

    StaggeredGridLayoutManager mLayoutManager;
    All_Public_Video_Adapter all_public_video_adapter;

    /**
     * Passed to the adapter at creation; onResponse clears or appends to this list and then calls
     * notifyDataSetChanged.
     */
    List<GetPublicVideoListData> getPublicVideoListData = new ArrayList<>();
    /**
     * Set just before a request is enqueued and cleared in both callbacks, so calls made while a
     * request is pending return at once. Without it, repeated scroll events would queue duplicate
     * page requests.
     */
    boolean isFetchingData = false;

    EditText ed_search;

    /**
     * getAllids collects the ids of every video received since the last replace load, and allIds,
     * sent as the "all_ids" field, is them comma-joined.
     */
    String allIds = "";
    List<String> getAllids = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the adapter, analytics, preferences, dialogs and toasts, all of which need a
        // Context.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        setHasOptionsMenu(true);

        rv_public_videos = v.findViewById(R.id.rv_public_videos);
        progressbars = v.findViewById(R.id.progressbars);
        ed_search = v.findViewById(R.id.ed_search);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);

        // Two vertical spans; the scroll listener sizes its last-visible array from this span
        // count.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_public_videos.setLayoutManager(mLayoutManager);
        all_public_video_adapter = new All_Public_Video_Adapter(mContext, getPublicVideoListData);
        rv_public_videos.setAdapter(all_public_video_adapter);

        // A swipe reloads in replace mode, and the spinner is stopped immediately rather than when
        // the response arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            AllPublicVideos(false);
            mSwipeRefreshLayout.setRefreshing(false);
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        rv_public_videos.setItemAnimator(new DefaultItemAnimator());
        rv_public_videos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Each span reports its own last visible position, and Utils.min reduces them to a
                // single position.
                int[] lastVisibleItemPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
                int lastVisibleItemPosition = Utils.min(lastVisibleItemPositions);
                // Load more when scrolling down close to the end of the list
                if (lastVisibleItemPosition + 5 > recyclerView.getAdapter().getItemCount()) {
                    if (dy > 0) {
                        AllPublicVideos(true);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // A stored user id of "0" is treated as logged out and shows a non-cancelable dialog
        // offering sign-up. Any other id opens SecondSearchActivity.
        ed_search.setOnClickListener(v1 -> {
            if (Preferences.get(mContext, Preferences.KEY_USER_ID).equals("0")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("Log in or create an account");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Sign Up",
                        (dialog, id) -> {
                            Intent intent = new Intent(mContext, LoginTwoActivity.class);
                            startActivity(intent);
                        });
                builder.setNegativeButton(
                        "Cancel",
                        (dialog, id) -> dialog.cancel());

                AlertDialog alert11 = builder.create();
                alert11.show();
            } else {
                Intent f = new Intent(mContext, SecondSearchActivity.class);
                startActivity(f);
            }
        });

        // Initial load in replace mode. The lines that follow cast the host to
        // NavigationMainActivity, so any other host activity would throw ClassCastException.
        AllPublicVideos(false);

        ((NavigationMainActivity) getActivity()).toolbar.setVisibility(View.GONE);
        ((NavigationMainActivity) getActivity()).img_chat.setVisibility(View.GONE);
        ((NavigationMainActivity) getActivity()).bottomNavView.setVisibility(View.VISIBLE);

        return v;
    }

    /**
     * b selects append mode (true, load more) or replace mode (false). The request carries the
     * user id, all_ids and page. Retrofit's enqueue delivers the callbacks on the Android main
     * thread, so they can touch views directly.
     */
    public void AllPublicVideos(boolean b) {
        if (isFetchingData) {
            return;
        }
        isFetchingData = true;
        final Map<String, String> tt = new HashMap<>();
        tt.put("user_id", Preferences.get(mContext, Preferences.KEY_USER_ID));
        tt.put("all_ids", allIds);
        if (!b) {
            pageNum = 0;
            allIds = "";
            getAllids.clear();
        }
        tt.put("page", String.valueOf(pageNum));
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<All_Public_Videos_Response> call = api.CallAll_Public_Videos_Response(tt);
        call.enqueue(new Callback<All_Public_Videos_Response>() {
            @Override
            public void onResponse(@NonNull Call<All_Public_Videos_Response> call, @NonNull Response<All_Public_Videos_Response> response) {
                progressbars.setVisibility(View.GONE);
                // In replace mode the old items are dropped as soon as any response arrives,
                // before the body is checked.
                if (!b) {
                    getPublicVideoListData.clear();
                    all_public_video_adapter.notifyDataSetChanged();
                }
                All_Public_Videos_Response r = response.body();
                // A null body, such as an HTTP error, shows nothing. A body whose status is false
                // shows its server message as a toast.
                if (r != null && r.getStatus()) {
                    List<GetPublicVideoListData> list = r.getGetPublicVideos();
                    getPublicVideoListData.addAll(list);
                    all_public_video_adapter.notifyDataSetChanged();
                    pageNum++;

                    // Records the ids from this page alongside the ones already collected.
                    List<String> l = list.stream().map(video -> video.getId()).collect(Collectors.toList());
                    getAllids.addAll(l);
                    allIds = TextUtils.join(",", getAllids);

                } else if (r != null) {
                    Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
                }
                isFetchingData = false;
            }

            @Override
            public void onFailure(@NonNull Call<All_Public_Videos_Response> call, @NonNull Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(mContext, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                isFetchingData = false;
            }
        });
    }

    private void setLibrary(List<GetPublicVideoListData> mlist) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws if the fragment is not attached. Otherwise it reports "Search
        // Screen" and this class name as the current analytics screen.
        mFirebaseAnalytics.setCurrentScreen(Objects.requireNonNull(getActivity()), "Search Screen", getClass().getSimpleName());
    }
}
