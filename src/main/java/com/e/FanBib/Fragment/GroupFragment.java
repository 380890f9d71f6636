/*
 * Searches groups on the server as the user types and lists the results, or shows recent searches
 * when the field is empty. Recent searches come from the activity-scoped SearchActivityViewModel,
 * whose set is observed, copied into recentSearchedList and submitted to RecentSearchAdapter.
 * Query text is saved back to that view model when a group is clicked and when the view is
 * destroyed. Only the latest search call is kept: each new SearchApi call cancels the previous
 * one, and cancelled calls are silently ignored in onFailure.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.search.SearchActivityViewModel;
import com.e.FanBib.Adapter.GrpAdapter;
import com.e.FanBib.Adapter.MyGroupAdapter;
import com.e.FanBib.Adapter.SearchGroupListener;
import com.e.FanBib.Adapter.Search_AllGroup_Adapter;
import com.e.FanBib.DataBase.GroupData;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetSearchGroupListData;
import com.e.FanBib.Response.Group_search_Response;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.recentSearch.RecentSearchAdapter;
import com.e.FanBib.recentSearch.RecentSearchType;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupFragment extends Fragment implements RecentSearchAdapter.RecentSearchItemClick, SearchGroupListener {

    String test = "";

    List<GroupData> users = new ArrayList<>();

    EditText ed_search_upload;
    RecyclerView.LayoutManager linearLayout;

    RecyclerView rv_grouplist;
    Search_AllGroup_Adapter rv_lisCommentAdapters;
    MyGroupAdapter rv_lisCommentAdaptersss;

    List<GetSearchGroupListData> Mlis;
    TextView tv_mdhdgcs;
    private FirebaseAnalytics mFirebaseAnalytics;
    LinearLayoutManager linearLayoutManager;
    RecyclerView rvRecentSearch;
    GrpAdapter adapter;
    SearchActivityViewModel searchActivityViewModel;
    /**
     * Holds the in-flight search so the next keystroke can cancel it before issuing a new one.
     */
    private Call<Group_search_Response> searchCall;

    /**
     * Mirrors the latest recent-search set; a fresh copy is submitted so the adapter never holds
     * the list this field mutates.
     */
    ArrayList<String> recentSearchedList = new ArrayList<>();

    /**
     * The adapter is given this fragment as its click listener, which delivers taps to
     * onRecentSearchClick.
     */
    final private RecentSearchAdapter recentSearchAdapter = new RecentSearchAdapter(this);

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Scoping to the activity makes this the same view model instance that other fragments in
        // that activity get.
        searchActivityViewModel = new ViewModelProvider(requireActivity()).get(SearchActivityViewModel.class);
    }

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, container, false);

        rv_grouplist = view.findViewById(R.id.rv_grouplist);
        ed_search_upload = view.findViewById(R.id.ed_search_upload);
        tv_mdhdgcs = view.findViewById(R.id.tv_mdhdgcs);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        linearLayout = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        rv_grouplist.setLayoutManager(linearLayout);


        rvRecentSearch = view.findViewById(R.id.rv_groupList222);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvRecentSearch.setLayoutManager(linearLayoutManager);

        rvRecentSearch.setAdapter(recentSearchAdapter);

        ed_search_upload.setOnEditorActionListener((textView, actionId, event) -> {
            // A search action is consumed by returning true; other actions return false and fall
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ed_search_upload.getText().toString().equals("")) {
                    String s2 = ed_search_upload.getText().toString();
                    new GroupData().setGrpName(s2);
                }
                return true;
            }
            return false;
        });

        ed_search_upload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field brings back the recent list and its heading; any text hides
                // them and searches on every change.
                if (s.toString().isEmpty()) {
                    rvRecentSearch.setVisibility(View.VISIBLE);
                    rv_grouplist.setVisibility(View.GONE);
                    tv_mdhdgcs.setVisibility(View.VISIBLE);
                } else {
                    rvRecentSearch.setVisibility(View.GONE);
                    tv_mdhdgcs.setVisibility(View.GONE);
                    rv_grouplist.setVisibility(View.VISIBLE);
                    SearchApi(ed_search_upload.getText().toString());
                }
            }
        });

        // Observing with the view lifecycle owner stops updates when the view is destroyed, so the
        // recent-search views are not touched after that.
        searchActivityViewModel.getGroupRecentSearch().observe(getViewLifecycleOwner(), new Observer<Set<String>>() {
            @Override
            public void onChanged(Set<String> strings) {
                ArrayList<String> recentSearch = searchActivityViewModel.convertSetToArrayList(strings);
                recentSearchedList.clear();
                recentSearchedList.addAll(recentSearch);

                recentSearchAdapter.submitList(new ArrayList<>(recentSearchedList));
            }
        });

        return view;
    }

    public void SearchApi(String val) {

        Map<String, String> login = new HashMap<>();

        // For an empty query the map stays empty, so the request is still sent but with no text or
        // user_id; onResume can trigger this case.
        if (!val.isEmpty()) {
            login.put("text", val);
            login.put("user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        }

        // Cancelling the previous call sends it to onFailure, where isCanceled() returns early, so
        // superseded searches never show an error.
        if (searchCall != null) {
            searchCall.cancel();
        }
        searchCall = ApiClient.getClient().create(ApiInterface.class).CallGroup_search_Response(login);
        searchCall.enqueue(new Callback<Group_search_Response>() {
            @Override
            public void onResponse(Call<Group_search_Response> call, Response<Group_search_Response> response) {
                // A null body or a false status leaves the current adapter in place, so earlier
                // results stay visible.
                if (response.body() != null && response.body().getStatus()) {
                    setLibrary(response.body().getGetSearchGroupData());
                }
            }

            @Override
            public void onFailure(Call<Group_search_Response> call, Throwable t) {
                if (call.isCanceled() || getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });


    }

    private void setLibrary(List<GetSearchGroupListData> Mlist) {
        // For a null or empty result an adapter over an empty list is set, which clears any stale
        // rows.
        if (Mlist != null && Mlist.size() > 0) {
            rv_lisCommentAdapters = new Search_AllGroup_Adapter(getContext(), Mlist,this);
            rv_grouplist.setAdapter(rv_lisCommentAdapters);

        } else {
            List<GetSearchGroupListData> Mlis = new ArrayList<>();
            rv_lisCommentAdapters = new Search_AllGroup_Adapter(getContext(), Mlis,this);
            rv_grouplist.setAdapter(rv_lisCommentAdapters);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running the search on resume refreshes results for whatever text is in the field.
        SearchApi(ed_search_upload.getText().toString());

        mFirebaseAnalytics.setCurrentScreen(getActivity(), "SearchGroup Screen", this.getClass().getSimpleName());

    }

    @Override
    public void onDestroyView()
    {
        // The current query is stored as a recent search before the view goes away.
        searchActivityViewModel.setSearchedText(ed_search_upload.getText().toString(), RecentSearchType.Group.INSTANCE);
        super.onDestroyView();
    }

    @Override
    public
    void onRecentSearchClick(String text)
    {
        // setText fires afterTextChanged, so picking a recent search runs SearchApi with that
        // text.
        ed_search_upload.setText(text);
    }

    @Override
    public
    void onGroupItemClicked(GetSearchGroupListData group)
    {
        // The typed query text is recorded, not the clicked group's name.
        searchActivityViewModel.setSearchedText(ed_search_upload.getText().toString(),RecentSearchType.Group.INSTANCE);
    }
}
