/*
 * Hosts a vertically paged reel feed in a ViewPager2 backed by a ReelsAdapter, pulling pages from
 * the home-screen API and appending only posts whose ids the adapter does not already hold.
 * Creating the view registers the fragment as the CustomModel listener, stores the messaging token
 * and two database-backed values in Preferences, requests runtime permissions, then starts the
 * first feed fetch and, when the stored user id is not "0", the count requests. Page selection
 * drives thumbnail preloading and fetching more posts near the end of the list, while
 * pull-to-refresh resets the paging state. The isFetchingFeed flag keeps at most one feed request
 * in flight, and viewedVideoIds makes each post's view report go out once per fragment instance
 * unless that call fails.
 */
package com.e.FanBib.Activity.bottom_ui.home;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.AllFollowGroupsListActivity;
import com.e.FanBib.Activity.AllUserListActivityChallenge;
import com.e.FanBib.Activity.AllUserListActivityFriend;
import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Fragment.AskOptionDialogUtils;
import com.e.FanBib.R;
import com.e.FanBib.Response.AddPlayeridResponse;
import com.e.FanBib.Response.BellDotResponse;
import com.e.FanBib.Response.HomeDetailListData;
import com.e.FanBib.Response.HomeScreenResponse;
import com.e.FanBib.Response.LogoutTokenResponse;
import com.e.FanBib.Response.MessageIndicateResponse;
import com.e.FanBib.Response.NotificationCountResponse;
import com.e.FanBib.Utils.CustomModel;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.countryphonecodepicker.CountryCodeDetectorUtils;
import com.e.FanBib.reelsPackage.ReelsAdapter;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.e.FanBib.service.VideoPreLoadingService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Collectors;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CustomModel.OnCustomStateListener so like, comment and delete changes made elsewhere
 * update getGetPostDetails by position, and the EasyPermissions callbacks that answer the request
 * made in checkPermissions.
 */
public class HomeFragment extends Fragment implements CustomModel.OnCustomStateListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "HomeFragment";

    RelativeLayout your_fragment_id;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ViewPager2 recyclerView;

    ProgressDialog progressBar;
    /**
     * Accumulates the posts returned by the feed API in arrival order, skipping ids the adapter
     * already holds, and it is what the position-based callbacks and thumbnail preloading
     * index into.
     */
    List<HomeDetailListData> getGetPostDetails = new ArrayList<>();
    /**
     * Ids of all posts fetched since the last refresh; joined into allIds after each successful
     * fetch and cleared by pull-to-refresh.
     */
    List<String> getAllids = new ArrayList<>();
    private Context mContext;
    /**
     * Holds the default time zone id, captured in onCreateView.
     */
    String ss = "";
    String isLike = "";
    String allIds = "";
    TelephonyManager telephonyManager;
    LinearLayoutManager mLayoutManager;
    int currentItems, totalItems, scrollOutItems;
    boolean isScrolling = false;
    /**
     * Counts successful feed responses and is reset to 0 on refresh; onCreateView calls
     * addPlayerId only while it is still 0.
     */
    int pageNum = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ValueEventListener accessKeyListener;
    private ValueEventListener secretKeyListener;

    /**
     * Only the first entry is consulted, in onPermissionsGranted, to detect that fine location was
     * granted; checkPermissions builds its own request list.
     */
    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the Preferences and Toast calls made from asynchronous callbacks; it is set
        // before onCreateView runs.
        mContext = context;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment leaves the foreground; onResume restarts it through
        // resumeReelsVideo.
        pauseVideoPlay();
    }

    public void pauseVideoPlay(){
        // Acts only when the pager's adapter is a ReelsAdapter, so a null adapter is simply
        // ignored.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ReelsAdapter) {
            ((ReelsAdapter) adapter).pauseVideo();
        }
    }

    /**
     * Set just before a feed call is enqueued and cleared in both callbacks, so repeated triggers
     * from page selection or refresh are dropped while one request is pending.
     */
    private boolean isFetchingFeed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        Log.d(TAG, "add fragment ");
        // Binds ButterKnife against the host activity rather than this view; requireNonNull throws
        // if the fragment has no activity.
        ButterKnife.bind(Objects.requireNonNull(getActivity()));
        setHasOptionsMenu(true);

        // Registers this fragment with CustomModel so like, comment and delete events reach
        // stateChanged, stateComment and isDelete.
        CustomModel.getInstance().setListener(this);

        // The token arrives asynchronously, so addPlayerId, called later in this method, may still
        // read the previously saved key_fcm_token value.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(s -> {
            Log.d(TAG, "Firebase Token received");
            Preferences.save(mContext, "key_fcm_token", s);
        });
        Preferences.save(mContext, Preferences.KEY_STOP, "1");

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("Keys/accessKey");
        DatabaseReference myRef2 = database.getReference("Keys/secretKey");

        // Both database listeners stay registered until onDestroyView, so every later change to these nodes overwrites
        // the saved preference; a null node value makes requireNonNull throw inside the callback.
        accessKeyListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                String value = Objects.requireNonNull(dataSnapshot.getValue()).toString();
                Preferences.save(mContext, "key_access_key", value);
            }
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                System.out.println("The read failed: " +  error.getCode());
            }
        });

        // Requests any missing runtime permissions; the results arrive in onPermissionsGranted and
        // onPermissionsDenied.
        checkPermissions();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        secretKeyListener = myRef2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                String value = Objects.requireNonNull(dataSnapshot.getValue()).toString();
                Preferences.save(mContext, "key_secret_key", value);
            }
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                System.out.println("The read failed: " +  error.getCode());
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);
        // Keeps two pages on each side of the current one laid out, so neighbouring reels are
        // bound before the user swipes to them.
        recyclerView.setOffscreenPageLimit(2);

        // Starts with an empty list; setLibrary appends into adapter.getList() as feed pages
        // arrive.
        ReelsAdapter adapter = new ReelsAdapter(this, new ArrayList<>());

        adapter.setReelListener(new ReelsAdapter.ReelListener() {

            @Override
            public void onVideoEnded() {
                // Auto-advances to the next reel when a video finishes but never moves past the
                // last page; with 5 items on position 4, nextPosition 5 is not below 5, so nothing
                // moves.
                if (recyclerView.getAdapter() != null) {
                    int nextPosition = recyclerView.getCurrentItem() + 1;
                    if (nextPosition < recyclerView.getAdapter().getItemCount()) {
                        recyclerView.setCurrentItem(nextPosition, true);
                    }
                }
            }

            @Override
            public void onAutoPlayed() {
                // Reports a view for the reel on the current page; ViewApi drops posts already
                // reported.
                HomeDetailListData currentReel = (HomeDetailListData) adapter.getList().get(recyclerView.getCurrentItem());
                ViewApi(currentReel);
            }
        });
        recyclerView.setAdapter(adapter);

        your_fragment_id = view.findViewById(R.id.your_fragment_id);
        // The stored mode string is also passed to HomeApi and setLibrary; only the value "night"
        // selects a black background.
        if(Preferences.get(mContext, Preferences.KET_MODE_TYPE).equals("night"))
            your_fragment_id.setBackgroundColor(Color.BLACK);
        else
            your_fragment_id.setBackgroundColor(Color.WHITE);

        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        ss = TimeZone.getDefault().getID();

        // When the fragment is created with arguments, the isLike value is kept and shown as a
        // short toast.
        if(getArguments()!=null){
            isLike = getArguments().getString("isLike");
            Toast.makeText(getContext(), isLike, Toast.LENGTH_SHORT).show();
        }

        // The dialog is only dismissed here, in the feed and player-id callbacks.
        progressBar = new ProgressDialog(mContext);
        progressBar.setMessage("Please wait..");
        progressBar.setIndeterminate(false);
        progressBar.setCancelable(false);
        // A stored user id of "0" skips the notification, challenge and message count requests;
        // the feed fetch and player-id registration run either way.
        if (Preferences.get(getContext(), Preferences.KEY_USER_ID).equals("0")) {
            HomeApi(Preferences.get(getContext(), Preferences.KET_MODE_TYPE));
            if(pageNum==0)
                addPlayerId();
        }else {
            HomeApi(Preferences.get(getContext(), Preferences.KET_MODE_TYPE));
            if(pageNum==0)
                addPlayerId();
            NotificationCount();
            ChallengeCount();
            MshApiCount();
        }

        recyclerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // isScrolling is true only while the user is actively dragging the pager.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                } else {
                    isScrolling = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Preloads the next post's preview image through Glide; any failure, such as
                // running past the end of getGetPostDetails, is swallowed so page changes are
                // never interrupted.
                try {
                    ((ViewGroup) recyclerView.getChildAt(0)).getChildAt(0).findViewById(R.id.placeHolder);

                    // Preload video thumbnails
                    for (int i = 0; i < 2; i++) {

                        // Indexes getGetPostDetails by pager position plus one; on the last post
                        // get throws and the catch below ends the preloading.
                        HomeDetailListData preloadReelsData = getGetPostDetails.get(position + 1);

                        if (preloadReelsData != null) {
                            Glide.with(requireActivity())
                                    .load(preloadReelsData.getPreview_image())
                                    .centerCrop()
                                    .preload();
                        }
                    }
                } catch (Exception ignored) {

                }

                try {
                    int itemCount = recyclerView.getAdapter().getItemCount();
                    // With 20 loaded items, selecting position 16 gives 21 > 20 and fetches;
                    // position 15 gives 20, which does not. Overlapping triggers are dropped by
                    // isFetchingFeed.
                    if (position + 5 > itemCount) { // fetch the next page when close to the end
                        HomeApi(Preferences.get(mContext, Preferences.KET_MODE_TYPE));
                    }

                } catch (Exception ignored) {

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                currentItems = recyclerView.getCurrentItem();
                totalItems = getGetPostDetails.size();

                Log.d(TAG, "position=" + currentItems + " positionOffset=" + totalItems);

                // With 10 posts, a drag that lands on position 8 clears isScrolling.
                if (isScrolling && currentItems == totalItems-2) {
                    isScrolling = false;
                }
            }


        });

        // Refresh resets the paging counter and id list but leaves getGetPostDetails and the
        // adapter list in place, so posts already shown are filtered out by setLibrary instead of
        // being added twice.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 0;
            allIds = "";
            getAllids.clear();

            if (Preferences.get(mContext, Preferences.KEY_USER_ID).equals("0")) {
                HomeApi(Preferences.get(mContext, Preferences.KET_MODE_TYPE));
            }else {
                HomeApi(Preferences.get(mContext, Preferences.KET_MODE_TYPE));
                NotificationCount();
                ChallengeCount();
                MshApiCount();
            }

            // The spinner is stopped at once; the requests above complete later in their own
            // callbacks.
            mSwipeRefreshLayout.setRefreshing(false);
        });

        if (getActivity().getIntent() != null) {
            getActivity().getIntent().getIntExtra("possition", 0);
        }

        // Clears shared static state on NavigationMainActivity and the list activities, then shows
        // the host's toolbar, bottom navigation and chat icon; the casts require the host to be
        // NavigationMainActivity.
        NavigationMainActivity.ImageFile = null;
        // for friend screen
        AllUserListActivityFriend.isvisiblefr = false;
        AllUserListActivityChallenge.isvisible = false;
        AllFollowGroupsListActivity.isvisibleGp = false;
        ((NavigationMainActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        // bottom navigation
        ((NavigationMainActivity) getActivity()).bottomNavView.setVisibility(View.VISIBLE);
        ((NavigationMainActivity) getActivity()).img_chat.setVisibility(View.VISIBLE);

        return view;
    }

    /**
     * Ensures a device key exists: a random UUID is saved the first time key_device_key is empty
     * and reused afterwards as the device id for feed and view requests.
     */
    private void requestPermission() {
        Context context = getContext();
        if(context==null)
            return;

        if (TextUtils.isEmpty(Preferences.get(context, "key_device_key"))) {
            // Only generate a device key if none exists yet.
            Preferences.save(context, "key_device_key", UUID.randomUUID().toString());
        }
    }

    /**
     * Sends the stored user id with the saved messaging token as player_id; a response only
     * dismisses the progress dialog, and a failure toasts its message.
     */
    public void addPlayerId() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("user_id", Preferences.get(mContext, Preferences.KEY_USER_ID));
        params1.put("player_id", Preferences.get(mContext, "key_fcm_token"));
        Call<AddPlayeridResponse> mCall = ApiClient.getClient().create(ApiInterface.class).CallAddPlayeridResponse(params1);
        mCall.enqueue(new Callback<AddPlayeridResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddPlayeridResponse> call, @NonNull Response<AddPlayeridResponse> response) {
                progressBar.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<AddPlayeridResponse> call, @NonNull Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the notification count for the stored user; a status other than "true" toasts the
     * server message, and a null body is ignored.
     */
    public void NotificationCount() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("user_id", Preferences.get(mContext, Preferences.KEY_USER_ID));
        Call<NotificationCountResponse> mCall = ApiClient.getClient().create(ApiInterface.class).CallNotificationCountResponse(params1);
        mCall.enqueue(new Callback<NotificationCountResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationCountResponse> call, @NonNull Response<NotificationCountResponse> response) {
                if (response.body() == null)
                    return;
                String str_status = response.body().getStatus();
                if (str_status.equals("true")) {
                    String str_count = response.body().getData();
                    if (str_count.equals("1"))
                        getActivity();
                } else {
                    String str_status_message = response.body().getMessage();
                    Toast.makeText(mContext, str_status_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NotificationCountResponse> call, @NonNull Throwable t) {
                Toast.makeText(mContext, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the message indicator for the stored user; failures are ignored.
     */
    public void MshApiCount() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("user_id", Preferences.get(mContext, Preferences.KEY_USER_ID));
        Call<MessageIndicateResponse> mCall = ApiClient.getClient().create(ApiInterface.class).CallMessageIndicateResponse(params1);
        mCall.enqueue(new Callback<MessageIndicateResponse>() {
            @Override
            public void onResponse(@NonNull Call<MessageIndicateResponse> call, @NonNull Response<MessageIndicateResponse> response) {
                if (response.body() == null)
                    return;
                String str_status = Objects.requireNonNull(response.body()).getStatus();
                if (str_status.equals("true")) {
                    response.body().getData().equals("1");
                }

            }

            @Override
            public void onFailure(@NonNull Call<MessageIndicateResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Requests the bell indicator for the stored user; failures are ignored.
     */
    public void ChallengeCount() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("user_id", Preferences.get(mContext, Preferences.KEY_USER_ID));
        Call<BellDotResponse> mCall = ApiClient.getClient().create(ApiInterface.class).CallBellDotResponse(params1);
        mCall.enqueue(new Callback<BellDotResponse>() {
            @Override
            public void onResponse(@NonNull Call<BellDotResponse> call, @NonNull Response<BellDotResponse> response) {
                if (response.body() == null)
                    return;
                String str_status = response.body().getStatus();
                if (str_status.equals("true")) {
                    response.body().getData().equals("1");
                }

            }

            @Override
            public void onFailure(@NonNull Call<BellDotResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Fetches one feed batch, returning at once while a previous request is still pending.
     */
    public void HomeApi(String mode) {
        if (isFetchingFeed) {
            return;
        }
        Call<HomeScreenResponse> mCall;
        new GsonBuilder().create();
        int page = 0;
        try {
            page =recyclerView.getAdapter().getItemCount() / 10;
        }catch (Exception ignored){

        }
        Map<String, String> params1 = new HashMap<>();
        requestPermission();
        final String device_key = Preferences.get(mContext, "key_device_key");
        params1.put("user_id", Preferences.get(mContext, Preferences.KEY_USER_ID));
        params1.put("timezone", ss);
        params1.put("page", String.valueOf(page));

           // The request carries the stored user id, the device key from requestPermission and the
           // country code selected in CountryCodeDetectorUtils.
           mCall = ApiClient.getClient().create(ApiInterface.class).CallHomeScreenResponse(Preferences.get(mContext, Preferences.KEY_USER_ID), device_key, CountryCodeDetectorUtils.INSTANCE.getSelectedCountryCode());

        // Set only after the call is built, so the guard covers exactly the time the call is in
        // flight.
        isFetchingFeed = true;
        mCall.enqueue(new Callback<HomeScreenResponse>() {
            @Override
            public void onResponse(@NonNull Call<HomeScreenResponse> call, @NonNull Response<HomeScreenResponse> response) {
                // Clearing the flag first lets the next page trigger fetch again even if the
                // handling below throws.
                isFetchingFeed = false;
                progressBar.dismiss();
                // A false status or a null body only toasts an error.
                if (response.body() != null && response.body().getStatus()) {
                    pageNum++;
                    // Both getGetPostDetails and setLibrary add only ids the adapter does not
                    // hold.
                    List<HomeDetailListData> shownPosts = ((ReelsAdapter) recyclerView.getAdapter()).getList();
                    Set<String> shownIds = shownPosts.stream().map(HomeDetailListData::getId).collect(Collectors.toSet());
                    getGetPostDetails.addAll(response.body().getGetPostDetails().stream()
                            .filter(item -> !shownIds.contains(item.getId())).collect(Collectors.toList()));
                    setLibrary(response.body().getGetPostDetails(), mode);

                    for (int i = 0; i < response.body().getGetPostDetails().size(); i++) {
                        getAllids.add(response.body().getGetPostDetails().get(i).getId());
                    }
                    // allIds becomes the comma-joined ids fetched since the last refresh, e.g. ids
                    // 7 and 9 give "7,9".
                    allIds = TextUtils.join(",", getAllids);

                } else {
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeScreenResponse> call, @NonNull Throwable t) {
                isFetchingFeed = false;
                progressBar.dismiss();
                Toast.makeText(mContext, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Appends to the adapter list only posts whose id is absent, e.g. current ids {a, b} and a
     * response {b, c} add only c; any exception, including an adapter that is not a ReelsAdapter,
     * is swallowed.
     */
    public void setLibrary(List<HomeDetailListData> response, String mode) {
try {
    ReelsAdapter adapter = (ReelsAdapter) recyclerView.getAdapter();
    List<HomeDetailListData> currentList = adapter.getList();

    // Use stream API to find items in the response that are not in the current list
    Set<String> existingIds = currentList.stream()
            .map(HomeDetailListData::getId)
            .collect(Collectors.toSet());

    List<HomeDetailListData> filteredNewItems = response.stream()
            .filter(item -> !existingIds.contains(item.getId()))
            .collect(Collectors.toList());

    // Captured before appending, so playback starts only when the first batch fills an empty feed
    // while the fragment is visible and resumed; later batches leave the current video alone.
    boolean isCurrentlyEmpty = currentList.isEmpty();
    adapter.getList().addAll(filteredNewItems);
    // notifyDataSetChanged rebinds every page, not just the appended range.
    adapter.notifyDataSetChanged();

    if (isCurrentlyEmpty && isVisible() && isResumed()) {
        adapter.playVideo();
    }

    Context context = getContext();
    if (context != null) {
        // Hands the whole list's video URLs to the preloading service, using getVideoVod when it
        // is non-empty and getVideo otherwise.
        VideoPreLoadingService.cacheVideoList(context,
                adapter.getList().stream().map(homeDetailListData -> {
                    if (homeDetailListData.getVideoVod() != null && !homeDetailListData.getVideoVod().isEmpty()) {
                        return homeDetailListData.getVideoVod();
                    } else {
                        return homeDetailListData.getVideo();
                    }
                }).collect(Collectors.toList()));
    }
}catch (Exception ignored){

}
    }

    /**
     * Positions from CustomModel are used as indexes into getGetPostDetails; an out-of-range
     * position throws.
     */
    @Override
    public void stateChanged(int possiton, String like_Count, String isLiked) {
        getGetPostDetails.get(possiton).setLikeCount(like_Count);
        getGetPostDetails.get(possiton).setIsLiked(isLiked);
    }

    @Override
    public void stateComment(String commemt_Count, int possiton) {
        getGetPostDetails.get(possiton).setCommentCount(commemt_Count);
    }

    /**
     * Removes the post only from getGetPostDetails; the adapter list is left unchanged here.
     */
    @Override
    public void isDelete(int possition) {
        getGetPostDetails.remove(possition);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: " );
        telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        requestPermission();
        //for online and offline
        DatabaseReference userStatusDatabaseRef = FirebaseDatabase.getInstance().getReference("user_status/" + Preferences.get(mContext, Preferences.KEY_USER_ID) + "/status");
        userStatusDatabaseRef.setValue("offline");

        //analytics
        mFirebaseAnalytics.setCurrentScreen(Objects.requireNonNull(getActivity()), "Home Screen",
                getClass().getSimpleName());
        resumeReelsVideo();
    }

    public void resumeReelsVideo(){
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Skipped while the feed is empty; setLibrary starts playback once the first batch
        // arrives.
        if (adapter instanceof ReelsAdapter && adapter.getItemCount()>0) {
            ((ReelsAdapter) adapter).resumeVideo();
            ((ReelsAdapter) adapter).playVideo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        if (accessKeyListener != null)
            database.getReference("Keys/accessKey").removeEventListener(accessKeyListener);
        if (secretKeyListener != null)
            database.getReference("Keys/secretKey").removeEventListener(secretKeyListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A granted fine-location permission, permissions[0], triggers country code detection from
        // the context.
        for (String s : perms) {
            if (s.equals(permissions[0])) {
                CountryCodeDetectorUtils.INSTANCE.getCountryCodeFromContext(requireContext());
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The dialog pointing to app settings appears only when at least one denied permission is
        // permanently denied; otherwise a denial is silent.
        boolean showRationale = false;
        for (String perm : perms) {
            if (EasyPermissions.permissionPermanentlyDenied(this, perm)) {
                showRationale = true;
                break;
            }
        }


        if (showRationale) {
            AskOptionDialogUtils.INSTANCE.askOptionForPermission(requireActivity(),"This app may not work correctly without the requested permissions. Open the app settings screen to modify app storage permissions").show();

        }
    }

    private void checkPermissions() {
        String[] perms;
        // Android 13 and later add the media read permissions to the same request; 124 is the
        // request code handed back to the callbacks.
        perms = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS,Manifest.permission.CAMERA,Manifest.permission.ACCESS_FINE_LOCATION
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO , Manifest.permission.READ_MEDIA_VIDEO }
                : new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS,Manifest.permission.CAMERA,Manifest.permission.ACCESS_FINE_LOCATION
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        // Nothing is requested when every permission is already held.
        boolean hp = EasyPermissions.hasPermissions(mContext, perms);
        if (!hp) {
            // Request missing permissions
            EasyPermissions.requestPermissions(
                    this,
                    "You need to allow these permission to use this app",
                    124,
                    perms);
        }

    }

    /**
     * Post ids already reported by ViewApi in this fragment instance.
     */
    private Set<String> viewedVideoIds = new HashSet<>();

    /**
     * Records the id before the call is sent, so repeated auto-plays of one reel send a single
     * request; onFailure removes it so a later play can retry.
     */
    public void ViewApi(final HomeDetailListData reelsData) {
        Context context = getContext();
        if(context==null)
            return;

        if (viewedVideoIds.contains(reelsData.getPost_id())) {
            return;
        }

        viewedVideoIds.add(reelsData.getPost_id());

        Call<LogoutTokenResponse> mCall;

        Map<String, String> params1 = new HashMap<>();
        // The device key from requestPermission identifies the viewer, not the user id.
        params1.put("device_id", Preferences.get(context, "key_device_key"));
        params1.put("post_id", reelsData.getPost_id());

        mCall = ApiClient.getClient().create(ApiInterface.class).CallViewApi(params1);
        mCall.enqueue(new Callback<LogoutTokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<LogoutTokenResponse> call, @NonNull Response<LogoutTokenResponse> response) {
                if (response.body() == null)
                    return;
                response.body().getStatus().equals("true");
            }

            @Override
            public void onFailure(@NonNull Call<LogoutTokenResponse> call, @NonNull Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                viewedVideoIds.remove(reelsData.getPost_id()); // allow the view to be sent again after a failed call
            }
        });
    }
}
