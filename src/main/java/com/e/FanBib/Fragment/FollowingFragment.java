/*
 * Fetches and shows the people a user follows, as a list the search field can narrow, built the
 * same way as FollowerFragment. FollowingApi sends one request when the view is created, and its
 * callback passes the result to setComment, which installs a Following_List_Adapter. The text
 * watcher then filters that adapter locally and sends no further requests. Whether otherUserid is
 * empty decides both the user_id sent and the analytics screen reported in onResume.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.Following_List_Adapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.Following_List_Response;
import com.e.FanBib.Response.GetFollowingpersonListonUser;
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

public class FollowingFragment extends Fragment {

    private com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics;

    RecyclerView rv_userList;
    EditText ed_search_upload;
    Following_List_Adapter search_account_adapter;
    ProgressBar progressbar;
    /**
     * Starts empty, which means the signed-in user. It is overwritten only when arguments exist,
     * and a missing "otherUserid" key would make it null before the isEmpty checks run.
     */
    String otherUserid="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_following, container, false);

        rv_userList = view.findViewById(R.id.rv_userList);
        ed_search_upload = view.findViewById(R.id.ed_search);
        progressbar = view.findViewById(R.id.progressbar);

        if (getArguments() != null) {
            otherUserid = getArguments().getString("otherUserid");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_userList.setLayoutManager(manager);

        // The watcher is registered before any data arrives; until setComment runs, keystrokes do
        // nothing.
        ed_search_upload.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {    }

            public void beforeTextChanged(CharSequence s,  int start,
                                          int count, int after) {
            }

            // The full text is sent on each change, so deleting characters widens the filter again
            // instead of narrowing it further.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // The adapter exists only once the list has been loaded
                if (search_account_adapter != null) {
                    search_account_adapter.getFilter().filter(s);
                }
            }

        });

        // The only call site, so the following list is not refreshed when the fragment resumes.
        FollowingApi();


        return view;
    }

    /**
     * Uses the id from Preferences when no other user was given, otherwise otherUserid, as the
     * single user_id parameter.
     */
    private void FollowingApi() {
        progressbar.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        if(otherUserid.isEmpty()){
            params.put("user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        }else {
            params.put("user_id", otherUserid);
        }

        Call<Following_List_Response> call = ApiClient.getClient().create(ApiInterface.class).CallFollowing_List_Response(params);
        call.enqueue(new Callback<Following_List_Response>() {
            @Override
            public void onResponse(Call<Following_List_Response> call, Response<Following_List_Response> response) {

                progressbar.setVisibility(View.GONE);
                // Only a true status reaches setComment; a false status toasts the server's
                // message and keeps any adapter already attached.
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    setComment(response.body().getGetFollowingPeopleListonUser());

                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Following_List_Response> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // Transport failures show a fixed toast and leave the list, and the search adapter
                // if any, unchanged.
                Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * For a null or empty list this attaches an adapter over a new empty ArrayList, which both
     * clears old rows and gives the search watcher a non-null adapter.
     */
    private void setComment(List<GetFollowingpersonListonUser> Mlist) {
        if (Mlist!=null && Mlist.size()>0) {
            search_account_adapter = new Following_List_Adapter(getContext(),Mlist);
            rv_userList.setAdapter(search_account_adapter);
        }
        else {
            ArrayList<GetFollowingpersonListonUser> list=new ArrayList<>();
            search_account_adapter = new Following_List_Adapter(getContext(),list);
            rv_userList.setAdapter(search_account_adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty otherUserid means the signed-in user's own list, which is reported under a
        // different screen name than another user's list.
        if(otherUserid.isEmpty()){
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "FollowingList Screen",
                    getClass().getSimpleName());
        }else {
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "OtherUserFollowingList Screen",
                    getClass().getSimpleName());
        }

    }
}
