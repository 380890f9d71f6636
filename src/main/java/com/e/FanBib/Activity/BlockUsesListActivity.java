/*
 * Lists the users the current user has blocked. onCreate binds the toolbar, the empty-state text
 * and the RecyclerView, then AllLikeListApi posts the stored user id to the block-list endpoint. A
 * true status with rows passes them to setLibrary, which attaches a BlockListAdapter. A true
 * status with no rows shows tv_error and an empty list, and a false status shows the server message. The
 * progress bar covers only the time the request is pending, and onResume logs the screen to
 * Firebase Analytics.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.BlockListAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.BlockUserListData;
import com.e.FanBib.Response.BlockUserListResponse;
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

public class BlockUsesListActivity extends AppCompatActivity {
    Toolbar toolbar;
    ProgressBar progressbars;
    TextView tv_error;
    private FirebaseAnalytics mFirebaseAnalytics;

    BlockListAdapter rv_listCategoryAdapters;
    RecyclerView rv_userList;

    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_uses_list);
        toolbar = findViewById(R.id.toolbasr);
        tv_error = findViewById(R.id.tv_error);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        toolbar.setTitle("Block List");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        progressbars = findViewById(R.id.progressbars);
        rv_userList = findViewById(R.id.rv_userList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv_userList.setLayoutManager(manager);
        AllLikeListApi();
    }

    public void AllLikeListApi() {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // The user id is read from shared preferences, not from the intent.
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        ApiClient.getClient().create(ApiInterface.class).CallBlockUserListResponse(map).enqueue(new Callback<BlockUserListResponse>() {
            @Override
            public void onResponse(Call<BlockUserListResponse> call, Response<BlockUserListResponse> response) {
                // Hidden first so the spinner stops on every server reply, whether it succeeded or
                // not.
                progressbars.setVisibility(View.GONE);

                if (response.body() == null) {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (Boolean.TRUE.equals(response.body().getStatus())) {
                    // Null and empty data are treated alike: tv_error is revealed and the list is
                    // emptied, so the row of the last unblocked user goes too.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        tv_error.setVisibility(View.GONE);
                        setLibrary(response.body().getData());
                    } else {
                        tv_error.setVisibility(View.VISIBLE);
                        setLibrary(response.body().getData());
                    }
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BlockUserListResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);

                // Retrofit calls this for network or conversion failures. The spinner is hidden
                // and a generic message is shown, while tv_error keeps its current visibility.
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setLibrary(List<BlockUserListData> Mlist) {
        // A null or empty list gets an adapter over a new empty list, so the RecyclerView always
        // ends with a BlockListAdapter attached.
        if (Mlist != null && Mlist.size() > 0) {
            rv_listCategoryAdapters = new BlockListAdapter(context, Mlist);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        } else {
            List<BlockUserListData> sensorList = new ArrayList<>();
            rv_listCategoryAdapters = new BlockListAdapter(context, sensorList);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen under this name to Firebase Analytics each time the activity comes to
        // the foreground.
        mFirebaseAnalytics.setCurrentScreen(BlockUsesListActivity.this, "BlockUserListViewController Screen", getClass().getSimpleName());
    }
}
