/*
 * Shows a group's video board. It reads the group id, name and image from the launching intent,
 * shows the image and name in the header, and lists the group's posts in a two-column grid fetched
 * from the server. Pull-to-refresh reloads the list. Tapping the title, the second text view or
 * the group image opens the group profile screen. The add button opens the add-video screen, and a
 * returned result can replace the title and header image.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.e.FanBib.Adapter.AllGroupsVideosListData;
import com.e.FanBib.Adapter.AllVideosOnGroupAdapter;
import com.e.FanBib.Adapter.ShowAllGroupsVideoResponse;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Group_msg_boadActivity extends AppCompatActivity {
    ImageView add_video, img_back, img_group;
    RecyclerView.Adapter rv_libraryAdapter;
    /**
     * Declared as LinearLayoutManager but holds a GridLayoutManager; the same instance is also
     * handed to every adapter built in setLibrary.
     */
    LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView recyclerView;
    Context context = this;
    /**
     * Values from the intent extras; each stays an empty string, never null, when its extra is
     * missing.
     */
    String channelId = "", type = "", toUserId = "",groupId="",username="",imageGroup="",imagePersone="";
    TextView textView, textView_title, tv_jdsgbdtgre;
    ProgressBar progressbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_msg_boad);
        if (getIntent().getStringExtra("channelId") != null)
            channelId = getIntent().getStringExtra("channelId");
        if (getIntent().getStringExtra("type") != null)
            type = getIntent().getStringExtra("type");
        if (getIntent().getStringExtra("toUserId") != null)
            toUserId = getIntent().getStringExtra("toUserId");
        if (getIntent().getStringExtra("username") != null)
            username = getIntent().getStringExtra("username");
        if (getIntent().getStringExtra("imageGroup") != null)
            imageGroup = getIntent().getStringExtra("imageGroup");
        if (getIntent().getStringExtra("groupId") != null)
            groupId = getIntent().getStringExtra("groupId");
        if (getIntent().getStringExtra("imagePersone") != null)
            imagePersone = getIntent().getStringExtra("imagePersone");



        recyclerView = findViewById(R.id.recyclerView);
        add_video = findViewById(R.id.add_video);
        tv_jdsgbdtgre = findViewById(R.id.tv_jdsgbdtgre);
        img_group = findViewById(R.id.img_group);
        textView_title = findViewById(R.id.textView_title);
        textView = findViewById(R.id.textView);
        img_back = findViewById(R.id.img_back);
        progressbar = findViewById(R.id.progressbar);
        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);


        // GridLayoutManager extends LinearLayoutManager, so it fits the field; the cast only
        // narrows the static type for setLayoutManager.
        mLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager((GridLayoutManager)mLayoutManager);

        // The header image loads only for a non-empty URL.
        if (imageGroup != null && !imageGroup.isEmpty()) {
            Picasso.get()
                    .load(imageGroup)
                    .into(img_group);
        }
        textView_title.setText(username);
        // First load of the grid; later loads come only from pull-to-refresh.
        HomeApi();



        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // The swipe spinner stops at once, not when the reply arrives; the
                        // progress bar shown by HomeApi marks the load instead.
                        HomeApi();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );


        textView_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three header views open the same profile screen with "type" set to "0". The
                // name goes under "groupName", which that screen uses as its toolbar title.
                Intent ii = new Intent(context, Group_Profile_Screen.class);
                ii.putExtra("groupId",groupId);
                ii.putExtra("groupName",username);
                ii.putExtra("type","0");
                startActivity(ii);
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(context, Group_Profile_Screen.class);
                ii.putExtra("groupId",groupId);
                ii.putExtra("groupName",username);
                ii.putExtra("type","0");
                startActivity(ii);
            }
        });
        img_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(context, Group_Profile_Screen.class);
                ii.putExtra("groupId",groupId);
                ii.putExtra("groupName",username);
                ii.putExtra("type","0");
                startActivity(ii);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        add_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add-video screen reads the group id under "group_id" and the name under
                // "username".
                Intent ii = new Intent(context, Add_Group_Video_Activity.class);
                ii.putExtra("group_id",groupId);
                ii.putExtra("username",username);
                startActivity(ii);

            }
        });
    }



    /**
     * Acts only on request code 1 with RESULT_OK. A non-empty "Subject" replaces the title. A
     * non-empty "groupImage" URI string is turned into a file path by Utils.getPath, decoded, and
     * shown in the header.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data.getStringExtra("Subject") != null && !data.getStringExtra("Subject").isEmpty()) {
                String Subject = data.getStringExtra("Subject");
                textView_title.setText(Subject);
            }
            if (data.getStringExtra("groupImage") != null && !data.getStringExtra("groupImage").isEmpty()) {
                Uri imageUri = Uri.parse(data.getStringExtra("groupImage"));
                Bitmap bitmap = BitmapFactory.decodeFile(new File(Utils.getPath(context, imageUri)).getAbsolutePath());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, bytes);
                img_group.setImageBitmap(bitmap);
            }
        }
    }



    /**
     * Loads the group's posts for the stored user and group id, showing the progress bar until
     * either callback runs.
     */
    public void HomeApi() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        params.put("group_id", groupId);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<ShowAllGroupsVideoResponse> call = apiService.CallShowAllGroupsVideoResponse(params);
        call.enqueue(new Callback<ShowAllGroupsVideoResponse>() {
            @Override
            public void onResponse(Call<ShowAllGroupsVideoResponse> call, Response<ShowAllGroupsVideoResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }

                    // If the status is true, a non-empty list fills the grid and hides
                    // tv_jdsgbdtgre, and a null or empty list shows that notice while the current
                    // adapter stays in place. If the status is false, the server's message is
                    // shown.
                    if (response.body().getStatus()){
                        if (response.body().getGetPostDetails()!=null && !response.body().getGetPostDetails().isEmpty()){
                            setLibrary(response.body().getGetPostDetails());
                            tv_jdsgbdtgre.setVisibility(View.GONE);
                        }else {

                            tv_jdsgbdtgre.setVisibility(View.VISIBLE);
                        }
                    }else {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }



            }

            @Override
            public void onFailure(Call<ShowAllGroupsVideoResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // On failure the grid keeps whatever it showed before.
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new adapter on every call instead of updating the old one, so a refresh replaces
     * the whole grid. A null or empty list gets an adapter over a fresh empty list, though HomeApi
     * only passes non-empty lists.
     */
    private void setLibrary(List<AllGroupsVideosListData> Mlist) {

        if (Mlist != null && Mlist.size() > 0) {
            // The adapter also receives the layout manager and the recycler view, not just the
            // data.
            rv_libraryAdapter = new AllVideosOnGroupAdapter(context, Mlist,mLayoutManager, recyclerView);
            recyclerView.setAdapter(rv_libraryAdapter);

        } else {
            ArrayList<AllGroupsVideosListData> Models = new ArrayList<>();
            rv_libraryAdapter = new AllVideosOnGroupAdapter(context, Models,mLayoutManager, recyclerView);
            recyclerView.setAdapter(rv_libraryAdapter);
        }

    }
}
