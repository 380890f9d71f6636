/*
 * Shows the users who liked the post named by the "post_id" extra. On create it sets up the
 * toolbar with a back action, sends one request for the post's likes and lists the returned users
 * vertically. Each resume reports the screen name to Firebase Analytics.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.AllLikeAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.AllLikeListData;
import com.e.FanBib.Response.AllLikeResponse;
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

public class AllLikeActivity extends AppCompatActivity {
    RecyclerView rv_userList;
    RecyclerView.LayoutManager linearLayout;
    AllLikeAdapter rv_listCategoryAdapters;
    Context context = this;
    /**
     * Stays empty when no extra is passed, and the request then sends an empty post_id.
     */
    String post_id = "";
    Toolbar toolbar;
    ProgressBar progressbars;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_like);
        if (getIntent().getStringExtra("post_id") != null) {
            post_id = getIntent().getStringExtra("post_id");
        }
        toolbar = findViewById(R.id.toolbasr);
        toolbar.setTitle("Likes");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The toolbar's navigation icon behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        progressbars = findViewById(R.id.progressbars);
        rv_userList = findViewById(R.id.rv_userList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rv_userList.setLayoutManager(layoutManager);
        // Runs after the list has its layout manager, since the response callback sets the adapter
        // on it.
        AllLikeListApi();
    }

    /**
     * Posts the post id; a true status hands the like list to setLibrary, a false one shows the
     * server message, and a network failure shows a fixed toast, with the progress bar hidden in
     * every case.
     */
    public void AllLikeListApi() {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("post_id", post_id);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AllLikeResponse> call = apiInterface.CallAllLikeResponse(params);
        call.enqueue(new Callback<AllLikeResponse>() {
            @Override
            public void onResponse(Call<AllLikeResponse> call, Response<AllLikeResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus()) {
                    setLibrary(response.body().getLikeUsers());
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllLikeResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new adapter on each call; null or empty input becomes a fresh empty list, so the
     * list shows no rows instead of failing on null.
     */
    private void setLibrary(List<AllLikeListData> group_user_details) {
        if (group_user_details != null && group_user_details.size() > 0) {
            rv_listCategoryAdapters = new AllLikeAdapter(context, group_user_details);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        } else {
            List<AllLikeListData> allComments = new ArrayList<>();
            rv_listCategoryAdapters = new AllLikeAdapter(context, allComments);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen on every resume, including returns from other screens, with the class's
        // simple name as the screen class.
        mFirebaseAnalytics.setCurrentScreen(this, "AllLike Screen", this.getClass().getSimpleName());
    }
}
