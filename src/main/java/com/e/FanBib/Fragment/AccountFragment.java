/*
 * Account-search screen backed by an activity-scoped SearchActivityViewModel. When the search box
 * is empty it shows the recent-search list and its heading. When it holds text it hides them and
 * sends a user-search request on every change. Each successful response installs a new
 * Search_Account_Adapter on the user list. The current text is saved to the view model as an
 * Account recent search when the view is destroyed and when a result is clicked. The recent list
 * is refilled from the view model's LiveData.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.search.SearchActivityViewModel;
import com.e.FanBib.Adapter.SearchAccountListener;
import com.e.FanBib.Adapter.Search_Account_Adapter;
import com.e.FanBib.DataBase.MyDao;
import com.e.FanBib.DataBase.User;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetSearchAllUser;
import com.e.FanBib.Response.SearchAllUserResponse;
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

public class AccountFragment extends Fragment implements RecentSearchAdapter.RecentSearchItemClick, SearchAccountListener {
    RecyclerView rv_userList;
    EditText ed_search_upload;
    LinearLayoutManager linearLayoutManager;
    List<GetSearchAllUser> Mlist;
    Search_Account_Adapter search_account_adapter;
    /**
     * Static, so a single reference is shared by every instance of this fragment.
     */
    public static MyDao myDao;
    private FirebaseAnalytics mFirebaseAnalytics;
    RecyclerView rv_SearchList;
    RecyclerView rvRecentSearch;
    TextView tv_mdhdg;
    SearchActivityViewModel searchActivityViewModel;
    ArrayList<String> recentSearchedList=new ArrayList<>();
    /**
     * Created with the fragment rather than the view and given this fragment as its click handler.
     * The same adapter is therefore re-attached when the view is recreated.
     */
    private final RecentSearchAdapter recentSearchAdapter=new RecentSearchAdapter(this);
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so it outlives this fragment's view and is shared with other
        // fragments of the same activity.
        searchActivityViewModel=new ViewModelProvider(requireActivity()).get(SearchActivityViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_account, container, false);
        rv_userList = v.findViewById(R.id.rv_userList);
        ed_search_upload = v.findViewById(R.id.ed_search_upload);
        tv_mdhdg = v.findViewById(R.id.tv_mdhdg);
        // The recent-search list is the view with id rv_SearchList.
        rvRecentSearch = v.findViewById(R.id.rv_SearchList);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvRecentSearch.setLayoutManager(linearLayoutManager);
        LinearLayoutManager userListLayoutManager = new LinearLayoutManager(getContext());
        rv_userList.setLayoutManager(userListLayoutManager);
        this.rvRecentSearch.setAdapter(recentSearchAdapter);

        // Returning true for the search action keeps the keyboard from handling it further, even
        // when the box is empty. Other actions return false.
        ed_search_upload.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ed_search_upload.getText().toString().equals("")) {
                        String EdUploadcomment = ed_search_upload.getText().toString();

                        User user = new User();
                        user.setName(EdUploadcomment);

                    }
                    return true;
                }
                return false;

            }
        });


        ed_search_upload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box swaps the lists back: recent searches and heading become visible,
                // results hide. No request is sent for empty text.
                if(s.toString().isEmpty()){
                    rvRecentSearch.setVisibility(View.VISIBLE);
                    rv_userList.setVisibility(View.GONE);
                    tv_mdhdg.setVisibility(View.VISIBLE);
                }
                else {
                    rvRecentSearch.setVisibility(View.GONE);
                    tv_mdhdg.setVisibility(View.GONE);
                    rv_userList.setVisibility(View.VISIBLE);
                    // Each edit sends its own request. Only a response for the current text
                    // replaces the shown adapter.
                    AccountSearch(ed_search_upload.getText().toString());

                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Observed with the view's lifecycle owner, so updates are delivered for as long as
        // this fragment's view is active.
        searchActivityViewModel.getAccountRecentSearch().observe(getViewLifecycleOwner(), new Observer<Set<String>>() {
            @Override
            public void onChanged(Set<String> stringSet) {
                ArrayList<String> list=searchActivityViewModel.convertSetToArrayList(stringSet);

                // Cleared and refilled in place; the adapter receives a new copy of the list
                // with the new contents.
                recentSearchedList.clear();
                recentSearchedList.addAll(list);
                recentSearchAdapter.submitList(new ArrayList<>(recentSearchedList));
            }
        });
        return v;
    }

    /**
     * Sends the query text and the stored user id as form fields; Retrofit delivers the callback
     * on the main thread.
     */
    private void AccountSearch(String value) {
        Map<String, String> map = new HashMap<>();
        map.put("text", value);
        map.put("user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.CallSearchAllUserResponse(map).enqueue(new Callback<SearchAllUserResponse>() {
            @Override
            public void onResponse(Call<SearchAllUserResponse> call, Response<SearchAllUserResponse> response) {
                // A true status means results are in getGetSearchData; a false status shows the
                // server's message as a toast.
                if (!value.equals(ed_search_upload.getText().toString()) || response.body() == null) {
                    return;
                }
                if (response.body().getStatus()) {
                    Mlist = response.body().getGetSearchData();
                    // The value checked is the text captured when the request was sent, which
                    // matches the current box text here. From onResume it can be empty.
                    if (!value.isEmpty()) {
                        rv_userList.setVisibility(View.VISIBLE);
                        setComment(response.body().getGetSearchData(), value);
                    } else {
                        setComment(null, value);
                        // Not null here, because setComment has just assigned a new adapter.
                        search_account_adapter.notifyDataSetChanged();
                    }

                } else if (getContext() != null) {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<SearchAllUserResponse> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Always builds a new adapter. A null or empty list is replaced with a new empty ArrayList, so
     * the adapter never receives null and the old rows disappear.
     */
    private void setComment(List<GetSearchAllUser> mlist, String value) {
        if (mlist != null && mlist.size() > 0) {
            search_account_adapter = new Search_Account_Adapter(getContext(), mlist, value, this);
            rv_userList.setAdapter(search_account_adapter);
        } else {
            List<GetSearchAllUser> userList = new ArrayList<>();
            search_account_adapter = new Search_Account_Adapter(getContext(), userList, value, this);
            rv_userList.setAdapter(search_account_adapter);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the search with whatever text is in the box, including empty text, so results
        // are fresh after returning to the screen.
        AccountSearch(ed_search_upload.getText().toString());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "SearchAccount Screen", getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // Saved before the view goes away so the last query shows up among the Account recent
        // searches.
        searchActivityViewModel.setSearchedText(ed_search_upload.getText().toString(), RecentSearchType.Account.INSTANCE);
        super.onDestroyView();
    }

    @Override
    public void onRecentSearchClick(String searchText) {
        // setText fires afterTextChanged, which hides the recent list and runs the search.
        ed_search_upload.setText(searchText);
    }

    @Override
    public void onAccountItemClicked(@NonNull GetSearchAllUser getSearchAllUser) {
        // Records the current query text as a recent search; the clicked user itself is not
        // stored.
        searchActivityViewModel.setSearchedText(ed_search_upload.getText().toString(), RecentSearchType.Account.INSTANCE);
    }
}
