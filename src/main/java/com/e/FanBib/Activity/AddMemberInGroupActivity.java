/*
 * Lets the user pick people to add to the group named by the "groupId" extra. On start it loads
 * the users for that group and the logged-in user, and shows them in a vertical list. That list's
 * adapter shares the selectedMembers list with a horizontal strip of chosen people. Typing in the
 * search field filters the vertical list. Tapping done asks the list adapter for an id string,
 * posts it with the group id, and closes the screen when the server reports success.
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

import com.e.FanBib.Adapter.AddMemberListAdapter;
import com.e.FanBib.Adapter.SelectedMemberListAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.AddGroupMemberResponse;
import com.e.FanBib.Response.GellUserListbyGroupResponse;
import com.e.FanBib.Response.GetAllUserByGroupListData;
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

public class AddMemberInGroupActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rv_userList;
    /**
     * Adapter of the full user list; it stays null until a successful list response reaches
     * setLibrary, and both the search watcher and the done button call into it.
     */
    AddMemberListAdapter rv_listCategoryAdapters;
    /**
     * Adapter of the horizontal strip; it wraps the same selectedMembers list given to the
     * full-list adapter, so changes to that list show here after Refresh.
     */
    SelectedMemberListAdapter rv_listCategoryAdaffpters;
    Context context = this;
    TextView tv_done;
    ProgressBar progressbars;
    EditText ed_search_upload;
    RecyclerView rv_selected;
    RecyclerView.LayoutManager rv_listAddProjrctLayoutManager;
    /**
     * Stays empty when the intent has no "groupId" extra, and that empty value is still sent in
     * both requests.
     */
    String group_id = "";
    RecyclerView.LayoutManager linearLayout;
    /**
     * One list instance shared by both adapters; it is never reassigned, so both always see the
     * same contents.
     */
    public ArrayList<GetAllUserByGroupListData> selectedMembers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member_in_group);
        if (getIntent().getStringExtra("groupId") != null) {
            group_id = getIntent().getStringExtra("groupId");
        }
        progressbars = findViewById(R.id.progressbars);
        rv_userList = findViewById(R.id.rv_userList);
        tv_done = findViewById(R.id.tv_done);
        ed_search_upload = findViewById(R.id.ed_search);
        rv_selected = findViewById(R.id.rv_selected);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rv_userList.setLayoutManager(layoutManager);
        rv_listAddProjrctLayoutManager = new LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
        );
        // The strip scrolls sideways; the cast holds because the field was just given a
        // LinearLayoutManager.
        rv_selected.setLayoutManager((LinearLayoutManager) rv_listAddProjrctLayoutManager);
        rv_listCategoryAdaffpters = new SelectedMemberListAdapter(context, selectedMembers);
        rv_selected.setAdapter(rv_listCategoryAdaffpters);
        tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list adapter builds the string sent as group_user_id; this needs that
                // adapter, which exists only after MemberList has had a successful response.
                if (rv_listCategoryAdapters == null) {
                    return;
                }
                String s = rv_listCategoryAdapters.datas();
                AddMemnber(s);
            }
        });
        ed_search_upload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the adapter's filter with the whole current text, not just
                // the changed part.
                if (rv_listCategoryAdapters != null) {
                    rv_listCategoryAdapters.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs last, after the views and the strip adapter are set up, because its callback
        // touches the progress bar and builds the list adapter.
        MemberList();
    }

    /**
     * Fetches this group's users for the logged-in user (id from Preferences) and hands them to
     * setLibrary; a false status shows the server message instead, and a network failure shows a
     * fixed toast.
     */
    public void MemberList() {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        params.put("group_id", group_id);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<GellUserListbyGroupResponse> call = apiInterface.CallGellUserListbyGroupResponse(params);
        call.enqueue(new Callback<GellUserListbyGroupResponse>() {
            @Override
            public void onResponse(Call<GellUserListbyGroupResponse> call, Response<GellUserListbyGroupResponse> response) {
                // Hiding the progress bar before the status check clears it on both outcomes.
                progressbars.setVisibility(View.GONE);
                if (response.body() != null && response.body().getStatus()) {
                    setLibrary(response.body().getGetAllUserDetails());
                } else if (response.body() != null) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GellUserListbyGroupResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the chosen id string, the group id and the fixed source "android"; a true status shows
     * the server message and closes the screen, while a false status only hides the progress bar
     * and leaves the screen open with no message.
     */
    public void AddMemnber(String id) {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("group_user_id", id);
        params.put("group_id", group_id);
        params.put("uploaded_from", "android");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AddGroupMemberResponse> call = apiInterface.CallAddGroupMemberResponse(params);
        call.enqueue(new Callback<AddGroupMemberResponse>() {
            @Override
            public void onResponse(Call<AddGroupMemberResponse> call, Response<AddGroupMemberResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() != null && response.body().getStatus()) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<AddGroupMemberResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Always installs a new list adapter, and a null or empty list becomes a fresh empty list, so
     * the adapter never gets null; for example a response with 0 users still sets an adapter for
     * later filter calls.
     */
    private void setLibrary(List<GetAllUserByGroupListData> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {
            rv_listCategoryAdapters = new AddMemberListAdapter(context, Mlist, selectedMembers, rv_selected);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        } else {
            List<GetAllUserByGroupListData> allUserDetails = new ArrayList<>();
            rv_listCategoryAdapters = new AddMemberListAdapter(context, allUserDetails, selectedMembers, rv_selected);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        }
    }

    /**
     * Redraws the selected-member strip after selectedMembers has changed.
     */
    public void Refresh() {
        rv_listCategoryAdaffpters.notifyDataSetChanged();
    }

    /**
     * Redraws the full user list from its current data.
     */
    public void NewRefresh() {
        rv_listCategoryAdapters.notifyDataSetChanged();
    }
}
