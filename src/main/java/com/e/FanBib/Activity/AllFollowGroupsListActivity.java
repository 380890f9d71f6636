/*
 * Lets the user choose groups to challenge, or choose none, and returns the choice to the caller.
 * Groups picked earlier arrive as "SelectedChallengeUser" inside the "extra" bundle and are kept
 * in selectedUser, which is also handed to the list adapter. Two option rows switch between group
 * mode, which shows and loads the followed groups, and none mode, which hides them. The static
 * isvisibleGp flag carries the last mode into the next opening. Submit returns the selected
 * groups, the adapter's id string, the mode and a label, or an empty selection in none mode.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.AllUGroupsListChallengeAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.FollowGroupListResponse;
import com.e.FanBib.Response.FollowGroupsListData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllFollowGroupsListActivity extends AppCompatActivity {
    RecyclerView rv_userList;
    RecyclerView.LayoutManager linearLayout;
    /**
     * Null until a successful group-list response; the search watcher and the group-mode submit
     * path both call into it.
     */
    AllUGroupsListChallengeAdapter rv_listCategoryAdapters;
    Context context = this;
    Button btn_signup;
    ProgressBar progressbars;
    Intent intent = new Intent();
    TextView tv_selectAll;
    ImageView img_selectAll;
    EditText ed_search_upload;
    ImageView public_right_imageview, friend_right_imageview;
    RelativeLayout public_rl, friend_rl, rl_challenge;
    /**
     * Static, so its value outlives this activity: choosing none sets it true and choosing group
     * sets it false, and it decides which mode the next opening starts in.
     */
    public static Boolean isvisibleGp = false;
    /**
     * Either "friends" (group mode, list shown) or "none"; submit and the initial load both check
     * for "friends".
     */
    public String Challengestatus = "none";
    /**
     * Tag_is takes the adapter's id string on a group-mode submit; capital is the label "Group" or
     * "None" returned alongside the mode.
     */
    String Tag_is = "", capital = "";

    /**
     * Last group list from the server, kept in addition to the copy handed to the adapter.
     */
    public List<FollowGroupsListData> list;

    public ArrayList<FollowGroupsListData> selectedUser = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_group_list);
        // Replaces the empty default with the caller's list so earlier picks stay selected; the
        // caller must pass the "extra" bundle.
        selectedUser = (ArrayList<FollowGroupsListData>) getIntent().getBundleExtra("extra").getSerializable("SelectedChallengeUser");
        progressbars = findViewById(R.id.progressbars);
        friend_right_imageview = findViewById(R.id.friend_right_imageview);
        public_rl = findViewById(R.id.public_rl);
        rl_challenge = findViewById(R.id.rl_challenge);
        btn_signup = findViewById(R.id.btn_signup);
        friend_rl = findViewById(R.id.friend_rl);
        ed_search_upload = findViewById(R.id.ed_search);
        public_right_imageview = findViewById(R.id.public_right_imageview);
        tv_selectAll = findViewById(R.id.tv_selectAll);
        img_selectAll = findViewById(R.id.img_selectAll);
        rv_userList = findViewById(R.id.rv_userList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rv_userList.setLayoutManager(layoutManager);
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Challengestatus.equals("friends")) {
                    // Group mode needs at least one selection before it returns anything.
                    if (selectedUser.size() == 0) {
                        Toast.makeText(context, "Please select at at least one challenge people", Toast.LENGTH_SHORT).show();
                    } else if (rv_listCategoryAdapters == null) {
                        Toast.makeText(context, "Please wait, groups are loading", Toast.LENGTH_SHORT).show();
                    } else {
                        Tag_is = rv_listCategoryAdapters.datas();
                        Intent data = new Intent();
                        data.putExtra("Selected_Challenge_user", selectedUser);
                        data.putExtra("Selected_challenge_user_id", Tag_is);
                        data.putExtra("Challengestatus", Challengestatus);
                        data.putExtra("capital", capital);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                } else {
                    // None mode clears the shared list and returns it empty; Tag_is is still empty
                    // here, since only the group path sets it and that path finishes.
                    selectedUser.clear();
                    Intent data = new Intent();
                    data.putExtra("Selected_Challenge_user", selectedUser);
                    data.putExtra("Selected_challenge_user_id", Tag_is);
                    data.putExtra("Challengestatus", Challengestatus);
                    data.putExtra("capital", capital);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        public_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking group mode resets the static flag, shows the list area and reloads the
                // groups on every tap of the row.
                isvisibleGp = false;
                Challengestatus = "friends";
                capital = "Group";
                public_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                friend_right_imageview.setImageResource(R.drawable.checkbox_un);
                rl_challenge.setVisibility(View.VISIBLE);
                userListApi();
            }
        });
        // The starting mode follows the static flag from a previous opening: true restores none
        // mode with the list hidden, otherwise group mode is shown.
        if (isvisibleGp) {
            Challengestatus = "none";
            capital = "None";
            rl_challenge.setVisibility(View.GONE);
            friend_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            public_right_imageview.setImageResource(R.drawable.checkbox_un);
        } else {
            isvisibleGp = false;
            Challengestatus = "friends";
            capital = "Group";
            public_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            friend_right_imageview.setImageResource(R.drawable.checkbox_un);
            rl_challenge.setVisibility(View.VISIBLE);
        }
        // Only group mode loads the list at start, so in none mode the adapter stays null until
        // the group row is tapped.
        if (Challengestatus.equals("friends")) {
            userListApi();
        }
        friend_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing none is remembered in the static flag; the loaded list and selections
                // are kept until submit clears them.
                isvisibleGp = true;
                Challengestatus = "none";
                capital = "None";
                rl_challenge.setVisibility(View.GONE);
                friend_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                public_right_imageview.setImageResource(R.drawable.checkbox_un);
            }
        });
        ed_search_upload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the adapter's filter with the full current search text.
                if (rv_listCategoryAdapters != null) {
                    rv_listCategoryAdapters.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Fetches the groups the logged-in user follows; a true status installs them through
     * setLibrary and stores them in list, a false one shows the server message, and a network
     * failure shows a fixed toast.
     */
    public void userListApi() {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<FollowGroupListResponse> call = apiInterface.CallFollowGroupListResponse(params);
        call.enqueue(new Callback<FollowGroupListResponse>() {
            @Override
            public void onResponse(Call<FollowGroupListResponse> call, Response<FollowGroupListResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    setLibrary(response.body().getGetGroupDetailsList());
                    list = response.body().getGetGroupDetailsList();
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FollowGroupListResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A null or empty list becomes a fresh empty list so an adapter is always set; the adapter
     * also receives selectedUser and the select-all label and icon.
     */
    private void setLibrary(List<FollowGroupsListData> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {
            rv_listCategoryAdapters = new AllUGroupsListChallengeAdapter(context, Mlist, selectedUser, tv_selectAll, img_selectAll);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        } else {
            List<FollowGroupsListData> getUserListDetails = new ArrayList<>();
            rv_listCategoryAdapters = new AllUGroupsListChallengeAdapter(context, getUserListDetails, selectedUser, tv_selectAll, img_selectAll);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        }
    }
}
