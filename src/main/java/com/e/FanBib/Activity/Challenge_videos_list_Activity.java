/*
 * Shows the videos tied to one post as a vertical list that snaps one video per screen. onCreate
 * reads postId from the intent and sets up the RecyclerView with a LinearLayoutManager, the
 * default item animator and a PagerSnapHelper. It then records the device time-zone id and calls
 * challengesApi. That call posts the stored user id, the post id and the time zone. A true status
 * with details hands them to setLibrary, which installs a Challenges_Video_Adapter; an empty
 * result shows tv_error_msg instead. onResume logs the screen to Firebase Analytics.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.ButterKnife;

import com.e.FanBib.Adapter.Challenges_Video_Adapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.ResponsePostDetaillistData;
import com.e.FanBib.Response.Response_Post_Response;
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

public class Challenge_videos_list_Activity extends AppCompatActivity {
    Context context = this;

    RecyclerView recyclerView;
    RecyclerView.Adapter rv_libraryAdapter;

    LinearLayoutManager mLayoutManager;
    TextView textView;
    ProgressBar progressbar;
    private FirebaseAnalytics mFirebaseAnalytics;
    ImageView img_back_detail;

    /**
     * Stays empty unless the intent carries a postId extra; it is sent as post_id either way.
     */
    String postId = "";
    TextView tv_error_msg;
    /**
     * Holds the device's default time-zone id, such as "Europe/London", which is sent as the
     * timezone field.
     */
    String ss="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_videos_list_);
        ButterKnife.bind(this);
        if (getIntent().getStringExtra("postId") != null) {
            postId = getIntent().getStringExtra("postId");
        }
       recyclerView = findViewById(R.id.recyclerView);
       mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Snap one video per page
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        img_back_detail = findViewById(R.id.img_back_detail);
        tv_error_msg = findViewById(R.id.tv_error_msg);
        // Read once at creation, so a time-zone change while this screen stays open is not picked
        // up by later calls.
        ss=TimeZone.getDefault().getID();

        img_back_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        challengesApi();

    }

    /**
     * The screen stays blank until the callback either attaches an adapter or reveals
     * tv_error_msg.
     */
    public void challengesApi() {
        Map<String, String> map = new HashMap<>();
        // The user id comes from shared preferences, while the post id and time zone come from
        // this activity's own fields.
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("post_id", postId);
        // Sent as the region id from TimeZone.getDefault(), not as a numeric UTC offset.
        map.put("timezone", ss);

        ApiClient.getClient().create(ApiInterface.class).CallResponse_Post_Response(map).enqueue(new Callback<Response_Post_Response>() {
            @Override
            public void onResponse(Call<Response_Post_Response> call, Response<Response_Post_Response> response) {

                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus()) {
                    // Null and empty details are treated alike: only the error text is shown, and
                    // no adapter is attached.
                    if (response.body().getResponsePostDetail() != null && !response.body().getResponsePostDetail().isEmpty()) {
                        setLibrary(response.body().getResponsePostDetail());
                        tv_error_msg.setVisibility(View.GONE);
                    } else {
                        tv_error_msg.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A false status shows the server's message and leaves the list and error text
                    // as they were.
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Post_Response> call, Throwable t) {
                // Covers network and conversion failures; nothing on screen changes apart from the
                // toast.
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call builds a new adapter and replaces the old one, so the list shows exactly Mlist.
     * Null or empty input gets an adapter over a new empty list.
     */
    private void setLibrary(List<ResponsePostDetaillistData> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {
            rv_libraryAdapter = new Challenges_Video_Adapter(context, Mlist);
            recyclerView.setAdapter(rv_libraryAdapter);
        } else {
            List<ResponsePostDetaillistData> sensorList = new ArrayList<>();
            rv_libraryAdapter = new Challenges_Video_Adapter(context, sensorList);
            recyclerView.setAdapter(rv_libraryAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics each time the activity returns to the
        // foreground.
        mFirebaseAnalytics.setCurrentScreen(Challenge_videos_list_Activity.this, "ShowChallengeVideo Screen", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Recycles the rows, which releases their players.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
