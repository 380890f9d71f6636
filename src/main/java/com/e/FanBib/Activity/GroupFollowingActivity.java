/*
 * Shows the accounts following one group, fetched once from the server, and filters them live as
 * the user types in the search field. onCreate reads the group id from the launching intent, wires
 * the toolbar, list and text watcher, and only then starts FollowingApi. FollowingApi runs
 * asynchronously and, on a non-empty result, hands the list to setComment, which creates the
 * adapter. The text watcher and the network callback share the search_account_adapter field, so
 * typing before the list arrives does nothing.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.GroupFollowingLIstAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetGroupFollowingDetail;
import com.e.FanBib.Response.GroupFollowingListResponse;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupFollowingActivity extends AppCompatActivity {
   RecyclerView rv_userList;
    Toolbar toolbar;
    ProgressBar progressbar;
    /**
     * Stays empty when the intent carries no group_id extra, and is sent to the server as it is.
     */
    String group_id="";
    /**
     * Null until the first successful, non-empty response reaches setComment; each later call
     * replaces it.
     */
    GroupFollowingLIstAdapter search_account_adapter;
    EditText ed_search_upload;
    Context context=this;

    TextView  tv_error;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_following);
        // The default is only overwritten when the extra is present, so group_id is never null
        // when FollowingApi puts it in the request map.
        if (getIntent().getStringExtra("group_id") != null)

        {
            group_id = getIntent().getStringExtra("group_id");

        }
        rv_userList =  findViewById(R.id.rv_userList);
        ed_search_upload=findViewById(R.id.ed_search);
        tv_error=  findViewById(R.id.tv_error);
        progressbar=findViewById(R.id.progressbar);
        toolbar = findViewById(R.id.toolbasr);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        // The toolbar arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onBackPressed();
            }
        });
        LinearLayoutManager LayoutManager = new LinearLayoutManager(context);
        rv_userList.setLayoutManager(LayoutManager);
        ed_search_upload.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the adapter only exists once the list has loaded
                if (search_account_adapter != null) {
                    search_account_adapter.getFilter().filter(s);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        FollowingApi();
    }

    /**
     * Shows the progress bar, posts the group id and hides the bar again in both onResponse and
     * onFailure, so it never stays visible after the call ends. Retrofit's enqueue delivers these
     * callbacks on the Android main thread, which lets them touch the views directly.
     */
    private void FollowingApi() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<String, String>();
        map.put("group_id",group_id);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<GroupFollowingListResponse> call = apiService.CallGroupFollowingListResponse(map);
        call.enqueue(new Callback<GroupFollowingListResponse>() {
            @Override
            public void onResponse(Call<GroupFollowingListResponse> call, Response<GroupFollowingListResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Three outcomes follow: a false status shows the server's message as a toast, a
                // true status with rows fills the list, and a true status with a null or empty
                // list shows tv_error and leaves any existing adapter in place.
                if (response.body().getStatus()) {



                    if(response.body().getGetGroupFollowingDetail()!=null && !response.body().getGetGroupFollowingDetail().isEmpty())
                    {
                        setComment(response.body().getGetGroupFollowingDetail());
                        tv_error.setVisibility(View.GONE);
                    }

else
                    {


                        tv_error.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<GroupFollowingListResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Builds a fresh adapter on every call and attaches it to the RecyclerView. A null or empty
     * argument is swapped for a new empty ArrayList, so the adapter is never handed null.
     */
    private void setComment(List<GetGroupFollowingDetail> Mlist) {


        if (Mlist != null && Mlist.size()>0) {
            search_account_adapter = new GroupFollowingLIstAdapter(context, Mlist);
            rv_userList.setAdapter(search_account_adapter);
        }
        else  {

            List<GetGroupFollowingDetail> Mlist1=new ArrayList<>();

            search_account_adapter = new GroupFollowingLIstAdapter(context, Mlist1);
            rv_userList.setAdapter(search_account_adapter);
        }
    }
}
