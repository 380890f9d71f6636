/*
 * Shows one group's profile. It reads the group id, name and type from the launching intent,
 * builds a tabbed pager for the group, and wires buttons that open the add-video, member list and
 * group detail screens, each given the group id. Group details are fetched from the server on
 * create and again on every resume. The reply sets the follow label, which panel shows, the
 * counts, the image and the creator line. The follow button posts a follow/unfollow request and
 * relabels itself from the reply. Both Retrofit callbacks write to views, so every view must be
 * bound in onCreate before the first request is sent.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.Adapter.GroupTabPagerAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.Follow_UnFollowResponse;
import com.e.FanBib.Response.Group_Details_Response;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Group_Profile_Screen extends AppCompatActivity {
    /**
     * Created once in onCreate with the group id read at launch, so the tabs always belong to that
     * group.
     */
    private GroupTabPagerAdapter PagerAdapters;
    private TabLayout tl_tab;
    private ViewPager vp_Pager;
    Context context = this;
    TextView following_count,post_count,tv_viewDetails,tv_date;
    TextView tv_username,add_video;
    /**
     * Stays an empty string when the "groupId" extra is missing, and is then sent to the server as
     * is.
     */
    String groupId="";
    String groupName="";
    String type="";
    String AdminId="";
    Button btn_Follow,btn_view,btn_add,btn_members;
    Toolbar toolbar;
    LinearLayout ll_follow,ll_add_edit,ll_following;
    ImageView profile_image;
    /**
     * Group image URL from the latest details reply, passed on to the detail screen. It is empty
     * until the first reply arrives and is overwritten by whatever the reply holds, null included.
     */
    String image="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group__profile__screen);
        // Each extra keeps its empty-string default when missing, so these fields are never null.
        if (getIntent().getStringExtra("groupId") != null)
            groupId = getIntent().getStringExtra("groupId");

        if (getIntent().getStringExtra("groupName") != null)
            groupName = getIntent().getStringExtra("groupName");
        if (getIntent().getStringExtra("type") != null)
            type = getIntent().getStringExtra("type");

        // Views are bound before the toolbar, pager and listeners use them, and before
        // GroupDitails, whose callback writes to them.
        toolbar=findViewById(R.id.toolbasr);
        ll_follow=findViewById(R.id.sdfjhsiut);
        ll_add_edit=findViewById(R.id.ddddd);
        btn_add=findViewById(R.id.btn_add);
        btn_view=findViewById(R.id.btn_view);
        add_video=findViewById(R.id.add_video);
        tv_viewDetails=findViewById(R.id.tv_viewDetails);
        post_count=findViewById(R.id.post_count);
        following_count=findViewById(R.id.following_count);
        tv_date=findViewById(R.id.tv_date);
        profile_image=findViewById(R.id.profile_image);
        btn_members=findViewById(R.id.btn_members);
        tv_username=findViewById(R.id.tv_username);
        btn_Follow=findViewById(R.id.btn_Follow);
        tl_tab=findViewById(R.id.tl_tab);
        vp_Pager=findViewById(R.id.vp_Pager);
        ll_following=findViewById(R.id.folowing_ll);
        toolbar.setTitle(groupName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        vp_Pager.setCurrentItem(0);
        // The adapter takes the group id read above; its last argument is an empty string.
        PagerAdapters = new GroupTabPagerAdapter(getSupportFragmentManager(), context,groupId,"");
        vp_Pager.setAdapter(PagerAdapters);
        // Tabs are built from the pager's adapter, which is set on the line before.
        tl_tab.setupWithViewPager(vp_Pager);


        btn_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The group name is passed under "username" and the id under "group_id", not the
                // key names this screen itself reads.
                Intent ii=new Intent(context, Add_Group_Video_Activity.class);
                ii.putExtra("group_id",groupId);
                ii.putExtra("username",groupName);
                startActivity(ii);
            }
        });
        btn_members.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent ii=new Intent(context,All_Member_Group.class);
                ii.putExtra("group_id",groupId);
                startActivity(ii);
            }
        });

        btn_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Carries the image URL from the last details reply, or an empty string if none
                // has arrived yet.
                Intent ii=new Intent(context,Group_Detail_Activity.class);
                ii.putExtra("imageGroup",image);
                ii.putExtra("username",groupName);
                ii.putExtra("groupId",groupId);
                startActivity(ii);
            }
        });





        btn_Follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowApi();
            }
        });

        ll_following.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii=new Intent(context,GroupFollowingActivity.class);
                ii.putExtra("group_id",groupId);
                startActivity(ii);
            }
        });
        // onResume runs right after onCreate, so a fresh launch sends this request twice.
        GroupDitails();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetches whenever the screen returns to the foreground, for example after a screen
        // opened from here is closed.
        GroupDitails();
    }
    /**
     * Sends one follow/unfollow request with the stored user id as follower, the group id as the
     * followed id and type "group". The server decides which way it goes. The label then comes
     * from the reply's isFollow value: "follow" sets "Follow", and anything else sets "Unfollow".
     */
    public void FollowApi() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        params.put("follow_user_id", groupId);
        params.put("type", "group");
        params.put("uploaded_from", "android");
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Follow_UnFollowResponse> call = apiService.CallFollow_UnFollowResponse(params);
        call.enqueue(new Callback<Follow_UnFollowResponse>() {
            @Override
            public void onResponse(Call<Follow_UnFollowResponse> call, Response<Follow_UnFollowResponse> response) {

                // Status is compared as the text "true" here; any other value leaves the label
                // unchanged.
                if (response.body() != null && response.body().getStatus().equals("true")) {

                    if (response.body().getIsFollow().equals("follow")) {

                        btn_Follow.setText("Follow");
                        response.body().setIsFollow("UnFollow");
                    } else {

                        btn_Follow.setText("Unfollow");
                        response.body().setIsFollow("Follow");
                    }

                }

            }

            @Override
            public void onFailure(Call<Follow_UnFollowResponse> call, Throwable t) {
                // On failure only a toast appears and the button keeps its current label.
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches this group's data for the stored user and applies it to the header. Nothing changes
     * unless the reply's status is true.
     */
    private void GroupDitails() {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Group_Details_Response> call = apiService.CallGroup_Details_Response(params);
        call.enqueue(new Callback<Group_Details_Response>() {
            @Override
            public void onResponse(Call<Group_Details_Response> call, Response<Group_Details_Response> response) {

                if (response.body() != null && response.body().getStatus()) {

                    // An is_follow of "0" means the user is not following; any other value, e.g.
                    // "1", shows "Unfollow".
                    if (response.body().getGetGroupData().getIs_follow().equals("0")) {

                        btn_Follow.setText("Follow");
                    } else {
                        btn_Follow.setText("Unfollow");
                    }

                    // Members and admins see ll_add_edit; every other type sees ll_follow instead.
                    if (response.body().getGetGroupData().getType().equals("member")||response.body().getGetGroupData().getType().equals("admin")) {

                        ll_add_edit.setVisibility(View.VISIBLE);
                        ll_follow.setVisibility(View.GONE);
                    } else {

                        ll_add_edit.setVisibility(View.GONE);
                        ll_follow.setVisibility(View.VISIBLE);

                    }

                    // The image loads only for a non-empty URL; otherwise the layout's default
                    // image stays.
                    if (response.body().getGetGroupData().getGroupImage() != null && !response.body().getGetGroupData().getGroupImage().equals("")) {
                        Picasso.get()
                                .load(response.body().getGetGroupData().getGroupImage())
                                .into(profile_image);
                    }

                    // Stored even when null or empty, so the detail screen may receive that value
                    // as its extra.
                    image=response.body().getGetGroupData().getGroupImage();

                    // A null or empty count is shown as "0", e.g. a following_count of "" displays
                    // 0.
                    if (response.body().getGetGroupData().getFollowing_count() != null && !response.body().getGetGroupData().getFollowing_count().isEmpty()) {
                        following_count.setText(response.body().getGetGroupData().getFollowing_count());
                    }else {
                        following_count.setText("0");
                    }

                    if (response.body().getGetGroupData().getPost_count() != null && !response.body().getGetGroupData().getPost_count().isEmpty()) {
                        post_count.setText(response.body().getGetGroupData().getPost_count());
                    }else {
                        post_count.setText("0");
                    }


                    AdminId=response.body().getGetGroupData().getAdmin_id();

                    // Only the admin type hides the follow button; members and all other types
                    // show it.
                    if (response.body().getGetGroupData().getType().equals("admin")){
                        btn_Follow.setVisibility(View.GONE);
                    }else {
                        btn_Follow.setVisibility(View.VISIBLE);
                    }

                    // The creator line always starts with the fixed text "Created by " followed by
                    // the admin name from the reply.
                    tv_username.setText(response.body().getGetGroupData().getName()+" ");
                    tv_date.setText("Created by "+response.body().getGetGroupData().getAdminName());
                }

            }

            @Override
            public void onFailure(Call<Group_Details_Response> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }





}
