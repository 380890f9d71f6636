/*
 * Shows the members of one group in a vertical list. onCreate reads the group id from the
 * launching intent, wires the toolbar's back arrow and the layout manager, then calls Member.
 * Member posts that id to the group-member endpoint without blocking. On a true status the
 * returned list goes to setComment, which installs a Group_member_Adapter; otherwise the server
 * message appears as a toast. The progress bar is visible only while the request is pending.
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

import com.e.FanBib.Adapter.Group_member_Adapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetGroupMemberListData;
import com.e.FanBib.Response.GroupMemberListResponse;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class All_Member_Group extends AppCompatActivity {
    Context context = this;
    RecyclerView rv_member;
    RecyclerView.Adapter rv_Adapter;
    Toolbar toolbar;
    ProgressBar progtress;

    TextView sdoide;
    /**
     * Stays empty unless the intent carries a group_id extra; even an empty value is still sent to
     * the server as the group_id field.
     */
    String group_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all__member__group);
        if(getIntent().getStringExtra("group_id") != null) {
            group_id = getIntent().getStringExtra("group_id");
        }

        rv_member = findViewById(R.id.rv_member);
        toolbar = findViewById(R.id.toolbasr);
        sdoide = findViewById(R.id.sdoide);

        progtress = findViewById(R.id.progtress);
        toolbar.setTitle("Group Members");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv_member.setLayoutManager(manager);
        // Called last so the layout manager is already set before the callback attaches an
        // adapter.
        Member();
    }
    public void Member(){
        progtress.setVisibility(View.VISIBLE);
        Map<String,String>map = new HashMap<>();
        map.put("group_id",group_id);
        // enqueue returns at once. Retrofit delivers Android callbacks on the main thread, which
        // is why both branches below can update views directly.
        ApiClient.getClient().create(ApiInterface.class).CallGroupMemberListResponse(map).enqueue(new Callback<GroupMemberListResponse>() {
            @Override
            public void onResponse(Call<GroupMemberListResponse> call, Response<GroupMemberListResponse> response) {
                // Hidden before the status check so the spinner stops whatever the server
                // answered.
                progtress.setVisibility(View.GONE);

                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus()){

                    setComment(response.body().getGetGroupMember());
                }
                else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<GroupMemberListResponse> call, Throwable t) {
                progtress.setVisibility(View.GONE);

                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void setComment(List<GetGroupMemberListData> Mlist) {
        // A null or empty list still gets an adapter over a new empty list, so the RecyclerView
        // always ends with a Group_member_Adapter rather than none.
        if (Mlist != null && Mlist.size() > 0) {
            // The list travels together with the sdoide TextView, the constant 1 and the same
            // group_id that was sent in the request.
            rv_Adapter = new Group_member_Adapter(context, Mlist,sdoide,1,group_id);
            rv_member.setAdapter(rv_Adapter);
        } else {
            List<GetGroupMemberListData> sensorList = new ArrayList<>();
            rv_Adapter = new Group_member_Adapter(context, sensorList,sdoide,1,group_id);
            rv_member.setAdapter(rv_Adapter);
        }
    }


}
