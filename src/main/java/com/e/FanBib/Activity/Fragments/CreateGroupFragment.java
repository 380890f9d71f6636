/*
 * Lists the chat groups the logged-in user belongs to and opens group creation. MyGroup posts the
 * stored user id as member_id and passes a non-empty group list to SetMyGroup, which puts a
 * MyGroupAdapter on rv_grp; otherwise it shows tv_error. It runs when the view is created, on
 * every resume, on pull-to-refresh and after every edit of the search field. SearchApi and
 * setLibrary put a GroupSearchAdapter on the same rv_grp, so whichever response lands last decides
 * what the list shows.
 */
package com.e.FanBib.Activity.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.e.FanBib.Activity.Create_ChatGroup_Activity;
import com.e.FanBib.Adapter.GroupSearchAdapter;
import com.e.FanBib.Adapter.MyGroupAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetSearchGroupListData;
import com.e.FanBib.Response.GroupDetailListData;
import com.e.FanBib.Response.Group_search_Response;
import com.e.FanBib.Response.My_Group_List_Response;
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

public class CreateGroupFragment extends Fragment {

    Button btn_signup;

    RecyclerView rv_grp;
    RecyclerView.LayoutManager linearLayout;
    EditText ed_search;
    private FirebaseAnalytics mFirebaseAnalytics;
    TextView tv_error;

    GroupSearchAdapter rv_lisCommentAdapters;
    /**
     * Adapter for membership results; rv_grp holds either this or the search adapter at any one
     * time.
     */
    MyGroupAdapter rv_lisCommentAdaptersss;

    ProgressBar progressbar_group;

    SwipeRefreshLayout mSwipeRefreshLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_creategroup, container, false);

        setHasOptionsMenu(true);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        rv_grp=view.findViewById(R.id.rv_grp);
        ed_search=view.findViewById(R.id.ed_search);
        btn_signup=view.findViewById(R.id.btn_signup);
        tv_error=view.findViewById(R.id.tv_error);
        progressbar_group=view.findViewById(R.id.progressbar_group);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);

        linearLayout=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        rv_grp.setLayoutManager(linearLayout);

        // Together with onResume, this means the first display sends two list requests, since
        // onResume follows onCreateView.
        MyGroup();

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        MyGroup();
                        // Hide the refresh indicator right away
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each completed edit calls MyGroup, which sends only member_id and not the typed
                // text.
                MyGroup();

            }
        });

        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Create_ChatGroup_Activity with no extras, unlike the user list screen,
                // which passes MembersId.
                Intent   intent=new Intent(getContext(), Create_ChatGroup_Activity.class);
                startActivity(intent);
            }
        });


        return view;
    }

    /**
     * Posts the search text with the user id and hands a successful result to setLibrary; unlike
     * MyGroup it shows no progress bar.
     */
    public void SearchApi(String searchValue)
    {
        Map<String,String> jsonparams=new HashMap<>();
        jsonparams.put("text",searchValue);
        jsonparams.put("user_id",Preferences.get(getContext(),Preferences.KEY_USER_ID));


        Call<Group_search_Response> userCall= ApiClient.getClient().create(ApiInterface.class).CallGroup_search_Response(jsonparams);
        userCall.enqueue(new Callback<Group_search_Response>() {
            @Override
            public void onResponse(Call<Group_search_Response> call, Response<Group_search_Response> response) {
                // getStatus() is a boolean here; false shows the server's message instead.
                if (response.body().getStatus())
                { setLibrary(response.body().getGetSearchGroupData()); }
                else
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Group_search_Response> call, Throwable t) {
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Null or empty results become a new empty list, so a search with no match clears rv_grp
     * instead of keeping the previous rows.
     */
    private void setLibrary(List<GetSearchGroupListData> Mlist) {
        if (Mlist!=null &&Mlist.size()>0)
        {
            rv_lisCommentAdapters=new GroupSearchAdapter(getContext(),Mlist);
            rv_grp.setAdapter(rv_lisCommentAdapters);
        }else {
            ArrayList<GetSearchGroupListData> getAllUserListData=new ArrayList<>();
            rv_lisCommentAdapters=new GroupSearchAdapter(getContext(),getAllUserListData);
            rv_grp.setAdapter(rv_lisCommentAdapters);
        }
    }

    public void MyGroup()
    {
        progressbar_group.setVisibility(View.VISIBLE);

        Map<String,String> jsonparams=new HashMap<>();
        // The same stored user id goes out under member_id here but under user_id in SearchApi.
        jsonparams.put("member_id", Preferences.get(getContext(),Preferences.KEY_USER_ID));


        Call<My_Group_List_Response> userCall=ApiClient.getClient().create(ApiInterface.class).CallMy_Group_List_Response(jsonparams);
        userCall.enqueue(new Callback<My_Group_List_Response>() {
            @Override
            public void onResponse(Call<My_Group_List_Response> call, Response<My_Group_List_Response> response) {
                progressbar_group.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus())
                {
                    // With a missing or empty group list tv_error is shown and rv_grp gets an
                    // empty adapter, so earlier rows are cleared.
                    if (response.body().getGroupDetail() !=null && !response.body().getGroupDetail().isEmpty()) {
                        SetMyGroup(response.body().getGroupDetail());
                        tv_error.setVisibility(View.GONE);

                    }else {
                        SetMyGroup(response.body().getGroupDetail());
                        tv_error.setVisibility(View.VISIBLE);
                    }
                }
                else
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<My_Group_List_Response> call, Throwable t) {
                progressbar_group.setVisibility(View.GONE);

                // Retrofit also lands here when the body cannot be converted; progressbar_group is
                // hidden on both callback paths.
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Builds a new MyGroupAdapter on every load; a null or empty list becomes an empty ArrayList
     * so the adapter never gets null.
     */
    private void SetMyGroup(List<GroupDetailListData> Mlist) {
        if (Mlist!=null &&Mlist.size()>0)
        {
            rv_lisCommentAdaptersss=new MyGroupAdapter(getContext(),Mlist);
            rv_grp.setAdapter(rv_lisCommentAdaptersss);
        }else {
            ArrayList<GroupDetailListData> getAllUserListData=new ArrayList<>();
            rv_lisCommentAdaptersss=new MyGroupAdapter(getContext(),getAllUserListData);
            rv_grp.setAdapter(rv_lisCommentAdaptersss);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every return to this screen, for example after Create_ChatGroup_Activity
        // closes.
        MyGroup();

        // Logs this view as "GroupList Screen" with the class name as screen class.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "GroupList Screen", getClass().getSimpleName());
    }

}
