/*
 * Shows the posts for one hashtag in a two-column staggered grid. The tag comes from the "tag"
 * intent extra and is used both as the "#" title and as the request text. onCreate wires the views
 * and calls HomeApi, which sends the user id, tag and device time zone, then passes the returned
 * post list to setLibrary. setLibrary installs a new HashGifAdapter each time. Pull-to-refresh
 * repeats the same request, and onResume reports the screen to Firebase Analytics.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.e.FanBib.Adapter.HashGifAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.HashTagDetailScreenResponse;
import com.e.FanBib.Response.HomeDetailListData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagGifVideosScreen extends AppCompatActivity {
    ImageView img_back;
    Context context=this;
    TextView textView_title;
    ProgressBar progressbar;
    RecyclerView recyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    List<MyModel> list;
    RecyclerView.Adapter rv_libraryAdapter;
    /**
     * Starts as an empty string and keeps that value when no "tag" extra is passed, so the title
     * shows a bare "#".
     */
    String tag="";
    String timeZoneId="";
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_gif_videos_screen);
        // The extra is only copied when present, so tag never becomes null.
        if (getIntent().getStringExtra("tag") != null) {
            tag = getIntent().getStringExtra("tag");
        }
        img_back=findViewById(R.id.img_back);
        textView_title=findViewById(R.id.textView_title);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        recyclerView=findViewById(R.id.recyclerView);
        progressbar=findViewById(R.id.progressbar);
        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        // Two vertical columns; the staggered layout lets items of different heights pack without
        // aligning rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Holds the device time zone ID, such as "Asia/Kolkata", and is sent with every request.
        timeZoneId = TimeZone.getDefault().getID();
        textView_title.setText("#"+tag);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // First load happens as soon as the views are ready; later loads come only from
        // pull-to-refresh.
        HomeApi();
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        HomeApi();
                        // The refresh spinner is cleared right after the request is queued rather
                        // than when it completes. The progress bar shown by HomeApi covers the
                        // wait instead.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Builds the form parameters and queues the call asynchronously, so it returns at once.
     * Retrofit on Android delivers the callbacks on the main thread, which is why they can touch
     * views directly.
     */
    public void HomeApi() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        param.put("text", tag);
        param.put("timezone", timeZoneId);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<HashTagDetailScreenResponse> call=apiService.CallHashTagDetailScreenResponse(param);
        call.enqueue(new Callback<HashTagDetailScreenResponse>() {
            @Override
            public void onResponse(Call<HashTagDetailScreenResponse> call, Response<HashTagDetailScreenResponse> response) {
                progressbar.setVisibility(View.GONE);
                // A true status means the post list is shown. Otherwise the server's own message
                // is shown as a toast and the grid keeps its previous adapter.
                if (response.body() == null){
                    Toast.makeText(context, "Error occurred", Toast.LENGTH_SHORT).show();
                }else if (response.body().getStatus()){
                    setLibrary(response.body().getGetPostDetails());
                }else{
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<HashTagDetailScreenResponse> call, Throwable t) {
                // Network or parsing failures hide the progress bar and show a generic message;
                // the grid is left unchanged.
                progressbar.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * A null or empty list is replaced with a new empty list. For example, a refresh that returns
     * zero posts clears old items instead of leaving them on screen.
     */
    private void setLibrary(List<HomeDetailListData> Mlist){
        if (Mlist!=null&&Mlist.size()>0){
            rv_libraryAdapter = new HashGifAdapter(context,Mlist,tag);
            recyclerView.setAdapter(rv_libraryAdapter);
        }else{
            List<HomeDetailListData> slist = new ArrayList<>();
            rv_libraryAdapter = new HashGifAdapter(context,slist,tag);
            recyclerView.setAdapter(rv_libraryAdapter);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports this activity to Firebase Analytics under a fixed screen name, each time it
        // comes to the front.
        mFirebaseAnalytics.setCurrentScreen(this, "TagPost Screen", this.getClass().getSimpleName());

    }
}
