/*
 * Shows the signed-in user's notification list inside the main navigation screen. When the view is
 * created, it hides the host activity's toolbar and chat icon, shows the bottom navigation, and
 * requests notifications for the stored user id and the device's time-zone id. The Retrofit
 * callback then does one of three things: installs a new adapter on the list, reveals the
 * empty-state text, or toasts the server's message. Pull-to-refresh repeats the same request, and
 * the close icon swaps in the home fragment. The host must be NavigationMainActivity, because its
 * fields are reached through a cast.
 */
package com.e.FanBib.Activity.bottom_ui.Heart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.bottom_ui.home.HomeFragment;
import com.e.FanBib.Adapter.NotificationListAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.NotifyDataResponse;
import com.e.FanBib.Response.NotifyDetail;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HeartFragment extends Fragment {
    RecyclerView.LayoutManager rv_listAddProjrctLayoutManager;
    RecyclerView rv_public_videos;
    NotificationListAdapter all_public_video_adapter;
    ProgressBar progressbars;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView msg_text;
    LinearLayoutManager mLayoutManager;
    ImageView img_close;
    EditText ed_search;
    /**
     * Holds the device's time-zone id, such as "Europe/London". It is sent as the "timezone"
     * request field and is filled in onCreateView before the first request.
     */
    String ss = "";
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach because the view setup, the network callbacks and the adapter all
        // need a Context.
        mContext = context;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        setHasOptionsMenu(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        // Resets the KEY_STOP preference to "0" every time this view is built.
        Preferences.save(mContext, Preferences.KEY_STOP, "0");
        setHasOptionsMenu(true);
        rv_public_videos = view.findViewById(R.id.rv_public_videos);
        img_close = view.findViewById(R.id.img_close);
        msg_text = view.findViewById(R.id.msg_text);
        progressbars = view.findViewById(R.id.progressbars);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);

        mLayoutManager = new LinearLayoutManager(mContext);
        rv_public_videos.setLayoutManager(mLayoutManager);
        // This must run before AllPublicVideos below, because the request reads ss.
        ss = TimeZone.getDefault().getID();
        AllPublicVideos();
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment;
                fragment = new HomeFragment();
                loadFragment(fragment);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AllPublicVideos();
                // The swipe spinner is cleared at once, not when the response arrives; the
                // progress bar shows the load instead.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        ((NavigationMainActivity) getActivity()).toolbar.setVisibility(View.GONE);
        ((NavigationMainActivity) getActivity()).img_chat.setVisibility(View.GONE);
        ((NavigationMainActivity) getActivity()).nightToolbar();
        ((NavigationMainActivity) getActivity()).bottomNavView.setVisibility(View.VISIBLE);


        return view;
    }

    /**
     * Returns false only for a null fragment. The close icon always passes a new HomeFragment, so
     * it always replaces the nav host content.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment, fragment)
                    .commit();

            return true;
        }

        return false;
    }

    /**
     * Each call sends a new request. If refreshes overlap, each one installs its own adapter when
     * it completes.
     */
    public void AllPublicVideos() {
        progressbars.setVisibility(View.VISIBLE);


        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(mContext, Preferences.KEY_USER_ID));
        map.put("timezone", ss);
        Call<NotifyDataResponse> call = ApiClient.getClient().create(ApiInterface.class).CallNotifyDataResponse(map);
        call.enqueue(new Callback<NotifyDataResponse>() {
            @Override
            public void onResponse(Call<NotifyDataResponse> call, Response<NotifyDataResponse> response) {
                progressbars.setVisibility(View.GONE);
                // A false status only toasts the server message, leaving the current list and
                // empty text as they were.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus()) {
                    if (response.body().getNotifyDetails() != null && !response.body().getNotifyDetails().isEmpty()) {


                        // The whole adapter is replaced rather than updated, so the scroll
                        // position resets on every refresh.
                        setLibrary(response.body().getNotifyDetails());
                        msg_text.setVisibility(View.GONE);
                    } else {
                        setLibrary(response.body().getNotifyDetails());
                        msg_text.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NotifyDataResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                // Covers network and parsing failures; the list shown before stays unchanged.
                Toast.makeText(mContext, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setLibrary(List<NotifyDetail> Mlist) {

        // The empty branch installs an empty adapter so the list clears. AllPublicVideos passes
        // an empty or null list here when the server returns no notifications.
        if (Mlist != null && Mlist.size() > 0) {
            all_public_video_adapter = new NotificationListAdapter(mContext, Mlist);
            rv_public_videos.setAdapter(all_public_video_adapter);
        } else {
            List<NotifyDetail> Mlists = new ArrayList<>();
            all_public_video_adapter = new NotificationListAdapter(mContext, Mlists);
            rv_public_videos.setAdapter(all_public_video_adapter);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen to Firebase Analytics on every resume. requireNonNull throws if the
        // fragment has no activity.
        mFirebaseAnalytics.setCurrentScreen(Objects.requireNonNull(getActivity()), "AllNotificationShow Screen", getClass().getSimpleName());

    }
}
