/*
 * Shows a searchable list of followers for the signed-in user, or for another user when the
 * optional "otherUserid" argument is set. FollowerLIst fetches the list once when the view is
 * created and passes it to setComment, which installs a Follower_List_Adapter. Typing in the
 * search field then filters that adapter with no further requests. One isEmpty test on otherUserid
 * chooses both the user id sent and the analytics screen name reported in onResume.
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

import com.e.FanBib.Adapter.Follower_List_Adapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.FollowPeapleListResponse;
import com.e.FanBib.Response.GetFollowpersonListonData;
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

public class FollowerFragment extends Fragment {

    private com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics;

    RecyclerView rv_userList;
    EditText ed_search_upload;
    Follower_List_Adapter search_account_adapter;
    ProgressBar progressbar;
    /**
     * Empty means the signed-in user. Arguments replace it, and Bundle.getString returns null for
     * a missing key, so callers that pass arguments must include "otherUserid" for the isEmpty
     * checks to work.
     */
    String otherUserid="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_follower, container, false);

        rv_userList = view.findViewById(R.id.rv_userList);
        ed_search_upload = view.findViewById(R.id.ed_search);
        progressbar = view.findViewById(R.id.progressbar);

        if (getArguments() != null) {
            otherUserid = getArguments().getString("otherUserid");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_userList.setLayoutManager(manager);

        // Each keystroke passes the whole current text, not just the change, to the adapter's
        // Filter, and Filter.filter publishes its results asynchronously.
        ed_search_upload.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {    }

            public void beforeTextChanged(CharSequence s,  int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // The adapter exists only once the list has been loaded
                if (search_account_adapter != null) {
                    search_account_adapter.getFilter().filter(s);
                }
            }

        });

        // Called only here, not in onResume, so returning to this screen shows the list fetched
        // when the view was created.
        FollowerLIst();


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(otherUserid.isEmpty()){
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "FollowerList Screen",
                    getClass().getSimpleName());
        }else {
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "OtherUserFollowerList Screen",
                    getClass().getSimpleName());
        }

    }

    /**
     * Sends the id stored in Preferences as user_id when otherUserid is empty, otherwise sends
     * otherUserid.
     */
    private void FollowerLIst() {
        progressbar.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        if(otherUserid.isEmpty()){
            params.put("user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        }else {
            params.put("user_id", otherUserid);
        }

        Call<FollowPeapleListResponse> call = ApiClient.getClient().create(ApiInterface.class).CallFollowPeapleListResponse(params);
        call.enqueue(new Callback<FollowPeapleListResponse>() {
            @Override
            public void onResponse(Call<FollowPeapleListResponse> call, Response<FollowPeapleListResponse> response) {
                progressbar.setVisibility(View.GONE);
                // Even a null or empty list goes to setComment, so a successful call always leaves
                // an adapter attached; this screen shows no empty-state text.
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    setComment(response.body().getGetFollowPeopleListonUser());

                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FollowPeapleListResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // If no earlier load succeeded, search_account_adapter stays null here, and the
                // search watcher skips filtering.
                Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * A null or empty list still gets an adapter over a new ArrayList, so from the first
     * successful load the search field has a Filter to call.
     */
    private void setComment(List<GetFollowpersonListonData> Mlist) {
        if (Mlist!=null && Mlist.size()>0) {
            search_account_adapter = new Follower_List_Adapter(getContext(),Mlist);
            rv_userList.setAdapter(search_account_adapter);
        }
        else {
            ArrayList<GetFollowpersonListonData> list=new ArrayList<>();
            search_account_adapter = new Follower_List_Adapter(getContext(),list);
            rv_userList.setAdapter(search_account_adapter);
        }
    }
}
