/*
 * Shows a vertically paged feed of one hashtag's posts, with each page served by ReelsAdapter, and
 * keeps each post's comment details in step with its page. onCreate loads the view model from the
 * launch Intent and opens the pager at the "possition" extra. It then requests comments for that
 * post and observes the view model's comments map, passing each response to the fragment tagged
 * "f" plus its position. Later page changes go through mayCallCommentApi, which reuses a cached
 * response or requests a new one. Like and comment counts reported through CustomModel are written
 * back into the view model's list.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.e.FanBib.Activity.hashTag.HashTagActivityViewModel;
import com.e.FanBib.R;
import com.e.FanBib.Response.HomeDetailListData;
import com.e.FanBib.Response.VideoDetails_Response;
import com.e.FanBib.Utils.CustomModel;
import com.e.FanBib.audio.AppAudioPlayerControllerImpl;
import com.e.FanBib.reelsPackage.ReelsAdapter;
import com.e.FanBib.reelsPackage.ReelsFragmentKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class HashTagDetailActivity extends AppCompatActivity implements CustomModel.OnCustomStateListener {

    ImageView img_back;
    TextView textView_title;

    List<MyModel> list;

    ProgressBar progressbar;
    RecyclerView.Adapter rv_libraryAdapter;
    RecyclerView.Adapter rv_listCategoryAdapters;
    SwipeRefreshLayout mSwipeRefreshLayout;

    LinearLayoutManager mLayoutManager;
    RecyclerView.LayoutManager linearLayout;
    HashTagActivityViewModel hashTagActivityViewModel;

    private final List<MyModel> modelList = new ArrayList<>();


    Context context = HashTagDetailActivity.this;
    private ArrayList<HomeDetailListData> arrayList = new ArrayList<>();
    private ReelsAdapter adapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    ViewPager2 recyclerView;
    String ss = "";
    /**
     * Only onPageSelected does work: it loads or reapplies comments for the newly shown post,
     * while the other two overrides only defer to the base class.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            mayCallCommentApi(position);
            Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("f" + position);
            super.onPageSelected(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
    String possition = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hash_tag_detail);
        // The onReady callback pauses the shared audio player as soon as it is ready; it returns
        // null because the callback must give back a value.
        new AppAudioPlayerControllerImpl.Builder(HashTagDetailActivity.this)
                .onReady(player -> {
                    player.pause();
                    player.release();
                    return null;
                })
                .build();
        hashTagActivityViewModel = new ViewModelProvider(this).get(HashTagActivityViewModel.class);
        // initData must run before getTag and getHashTagList are used below, since both read what
        // it loads from the Intent.
        hashTagActivityViewModel.initData(getIntent());
        // Falls back to the first post when the launching Intent carries no "possition" extra.
        int currentposition = getIntent().getIntExtra("possition",0);
        // Registers this activity with the shared CustomModel instance so that like, comment and
        // delete events reach the callbacks further down.
        CustomModel.getInstance().setListener(this);
        img_back = findViewById(R.id.img_back);
        textView_title = findViewById(R.id.textView_title);
        recyclerView = findViewById(R.id.recyclerView);
        progressbar = findViewById(R.id.progressbar);
        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        mLayoutManager = new LinearLayoutManager(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        ss = TimeZone.getDefault().getID();
        textView_title.setText(String.format("#%s", hashTagActivityViewModel.getTag()));


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new ReelsAdapter(this, hashTagActivityViewModel.getHashTagList());
        recyclerView.setAdapter(adapter);
        // Jumps without animation to the launch position; this is done after setAdapter so the
        // pager has items to jump to.
        recyclerView.setCurrentItem(currentposition, false);
        adapter.playVideo();
        adapter.setReelListener(new ReelsAdapter.ReelListener() {
            @Override
            public void onAutoPlayed() {
            }

            @Override
            public void onVideoEnded() {
                // Load the next video
                if (recyclerView.getAdapter() != null) {
                    // Example: on item 4 of 10 the pager scrolls to 5; on the last item, 9,
                    // nextPosition is 10, equal to the count, so the feed stops there.
                    int nextPosition = recyclerView.getCurrentItem() + 1;
                    if (nextPosition < recyclerView.getAdapter().getItemCount()) {
                        recyclerView.setCurrentItem(nextPosition, true);
                    }
                }
            }
        });


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only hides the spinner at once; no data is reloaded.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // sets api call for that post which is visible on currentposition

        hashTagActivityViewModel.makeCommentsApiCall(currentposition, this, hashTagActivityViewModel.getHashTagList().get(currentposition));
        // observe comments data here
        hashTagActivityViewModel.getCommentsData().observe(this, new Observer<HashMap<String, VideoDetails_Response>>() {
            // For every post id in the new map that the view model maps to a position, the
            // response goes to that page's fragment when it exists as a ReelsFragmentKt. Pages not
            // created yet are skipped here and are served from the cached map by mayCallCommentApi
            // once selected.
            @Override
            public void onChanged(HashMap<String, VideoDetails_Response> hashMapResponse) {
                if(hashMapResponse != null) {
                    for (String key : hashMapResponse.keySet()) {
                        if(hashTagActivityViewModel.getMapOfPostIdsAndPosition().containsKey(key)){
                            int position = hashTagActivityViewModel.getMapOfPostIdsAndPosition().get(key);
                            VideoDetails_Response videoDetails_response = hashMapResponse.get(key);
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + position);
                            if(fragment instanceof ReelsFragmentKt){
                                ((ReelsFragmentKt)fragment).updateCommentsDataFromApiResponse(videoDetails_response);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void stateChanged(int possiton, String count, String isLiked) {
        hashTagActivityViewModel.getHashTagList().get(possiton).setLikeCount(count);
        hashTagActivityViewModel.getHashTagList().get(possiton).setIsLiked(isLiked);
    }

    @Override
    public void isDelete(int possiton) {

    }

    @Override
    public void stateComment(String count, int possition) {
        hashTagActivityViewModel.getHashTagList().get(possition).setCommentCount(count);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(HashTagDetailActivity.this,
                "TagPostDetail Screen", HashTagDetailActivity.this.getClass().getSimpleName());
        // Restarts playback of the current video when the screen returns to the foreground.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ReelsAdapter) {
            ((ReelsAdapter) adapter).resumeVideo();
        }
        // The callback is active only between onResume and onPause, so page changes while paused
        // trigger no comment requests.
        recyclerView.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ReelsAdapter) {
            ((ReelsAdapter) adapter).pauseVideo();
        }
        recyclerView.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onDestroy() {
        CustomModel.getInstance().setListener(null);
        super.onDestroy();
    }

    public void HomeApi() {
    }

    private void setLibrary(List<HomeDetailListData> Mlist) {
    }

    private void mayCallCommentApi(int position) {
        // The guard skips an empty list and any position at or past its size, for example position
        // 3 in a list of 3. Otherwise a cached response for the post id is pushed straight to the
        // visible fragment, and a missing one triggers a new API call.
        if (!hashTagActivityViewModel.getHashTagList().isEmpty() && position < hashTagActivityViewModel.getHashTagList().size()) {
            HomeDetailListData homeDetailListData = hashTagActivityViewModel.getHashTagList().get(position);
            if (hashTagActivityViewModel.getCommentsData().getValue() != null
                    && hashTagActivityViewModel.getCommentsData().getValue().get(homeDetailListData.getPost_id()) != null) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + position);
                if (fragment instanceof ReelsFragmentKt) {
                    ((ReelsFragmentKt) fragment).updateCommentsDataFromApiResponse(Objects.requireNonNull(hashTagActivityViewModel.getCommentsData().getValue().get(homeDetailListData.getPost_id())));
                }
            } else {
                hashTagActivityViewModel.makeCommentsApiCall(position, this, hashTagActivityViewModel.getHashTagList().get(position));
            }
        }
    }
}
