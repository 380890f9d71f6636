/*
 * Runs a live hashtag search and shows a list of recent tag searches, switching between the two
 * lists as the search box fills or empties. Each non-empty text change sends one server request,
 * and that request's callback replaces the results adapter with a new one. Recent searches come
 * from a view model scoped to the activity and are observed through LiveData. The current text is
 * written back to that view model as a Tag recent search when the view is torn down and when a
 * result is tapped. onCreate must obtain the view model before onCreateView registers the observer
 * and listeners.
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
import com.e.FanBib.Adapter.HashTagSearchAdapter;
import com.e.FanBib.Adapter.SearchTagListener;
import com.e.FanBib.DataBase.TagData;
import com.e.FanBib.R;
import com.e.FanBib.Response.HashTagSearchListData;
import com.e.FanBib.Response.HashTagSearchResponse;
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

public class TagsFragment extends Fragment implements RecentSearchAdapter.RecentSearchItemClick, SearchTagListener {

    EditText ed_search_upload;
    /**
     * Taken from the host activity's ViewModelProvider, so recent-search state lives as long as
     * the activity rather than this fragment.
     */
    SearchActivityViewModel searchActivityViewModel;
    TextView tv_mdhdg, tv_mdhdgc;

    RecyclerView rv_userList, rvRecentSearch;

    HashTagSearchAdapter search_account_adapter;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * A single list is reused for every update: it is cleared and refilled from each new set the
     * view model emits.
     */
    ArrayList<String> recentSearchedList = new ArrayList<>();

    /**
     * Built at field initialisation with this fragment as its click target, so taps on recent
     * items reach onRecentSearchClick.
     */
    private final RecentSearchAdapter recentSearchAdapter = new RecentSearchAdapter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to requireActivity() means any fragment of the same activity asking for
        // SearchActivityViewModel gets this same instance.
        searchActivityViewModel = new ViewModelProvider(requireActivity()).get(SearchActivityViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tags, container, false);
        rv_userList = view.findViewById(R.id.rv_userList);
        ed_search_upload = view.findViewById(R.id.ed_search_upload);
        tv_mdhdg = view.findViewById(R.id.tv_mdhdg);
        rvRecentSearch = view.findViewById(R.id.rv_groupList222);
        tv_mdhdgc = view.findViewById(R.id.tv_mdhdgc);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_userList.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        rvRecentSearch.setLayoutManager(manager1);
        rvRecentSearch.setAdapter(recentSearchAdapter);

        // Returns true for the keyboard's search action so the action is consumed. Any other
        // action returns false and gets default handling; the actual search is driven by the text
        // watcher.
        ed_search_upload.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ed_search_upload.getText().toString().equals("")) {
                    String text = ed_search_upload.getText().toString();
                    TagData tagData = new TagData();
                    tagData.setTagName(text);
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

                // Every edit that leaves text triggers a request, so typing "abc" sends three
                // requests, for "a", "ab" and "abc". Clearing the box sends nothing and shows the
                // recent list and its heading again.
                if (!s.toString().isEmpty()) {
                    rv_userList.setVisibility(View.VISIBLE);
                    rvRecentSearch.setVisibility(View.GONE);
                    tv_mdhdgc.setVisibility(View.GONE);

                    AccountSearch(ed_search_upload.getText().toString());

                } else {
                    tv_mdhdgc.setVisibility(View.VISIBLE);
                    rvRecentSearch.setVisibility(View.VISIBLE);
                    rv_userList.setVisibility(View.GONE);
                }

            }
        });
        // The observer converts the emitted set of recent tag searches to a list through the view
        // model's helper before passing it to the adapter.
        searchActivityViewModel.getTagRecentSearch().observe(getViewLifecycleOwner(), new Observer<Set<String>>() {
            @Override
            public void onChanged(Set<String> strings) {

                ArrayList<String> list = searchActivityViewModel.convertSetToArrayList(strings);

                recentSearchedList.clear();
                recentSearchedList.addAll(list);

                recentSearchAdapter.submitList(new ArrayList<>(recentSearchedList));
            }
        });

        return view;

    }


    /**
     * Sends the query under the single key "text" and enqueues the call asynchronously; Retrofit
     * on Android delivers the callbacks on the main thread, which is why setComment can touch
     * views directly.
     */
    private void AccountSearch(final String value) {
        Map<String, String> map = new HashMap<>();
        map.put("text", value);
        ApiInterface requestInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<HashTagSearchResponse> call = requestInterface.CallHashTagSearchResponse(map);
        call.enqueue(new Callback<HashTagSearchResponse>() {
            @Override
            public void onResponse(Call<HashTagSearchResponse> call, Response<HashTagSearchResponse> response) {
                if (!value.equals(ed_search_upload.getText().toString())) {
                    return;
                }
                HashTagSearchResponse body = response.body();
                // A missing body, as Retrofit returns for a non-success HTTP status, is passed on
                // as null and treated as no results.
                setComment(body != null ? body.getData() : null, value);
            }

            @Override
            public void onFailure(Call<HashTagSearchResponse> call, Throwable t) {
                // A network failure only shows a toast; the results list keeps whatever it showed
                // before.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "Error occured server message",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a fresh adapter on every call. A null or empty list still installs an empty adapter,
     * so results from an earlier, longer query do not stay on screen.
     */
    private void setComment(List<HashTagSearchListData> Mlist, String value) {

        if (Mlist != null && Mlist.size() > 0) {
            search_account_adapter = new HashTagSearchAdapter(getContext(),
                    Mlist, this);
            rv_userList.setAdapter(search_account_adapter);
        } else {
            ArrayList<HashTagSearchListData> list = new ArrayList<>();
            search_account_adapter = new HashTagSearchAdapter(getContext(),
                    list,this);
            rv_userList.setAdapter(search_account_adapter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics each time the fragment resumes, not just the
        // first time.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "TagSearch Screen", this.getClass().getSimpleName());
    }


    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView() while the EditText still belongs to the live view,
        // saving the box's text as a Tag recent search.
        searchActivityViewModel.setSearchedText(ed_search_upload.getText().toString(), RecentSearchType.Tag.INSTANCE);
        super.onDestroyView();


    }

    @Override
    public void onRecentSearchClick(String searchText) {

        // Setting the text fires afterTextChanged, so tapping a recent item immediately runs a
        // search for it and hides the recent list.
        ed_search_upload.setText(searchText);
    }

    @Override
    public void onTagItemClicked(HashTagSearchListData tag) {
        // Saves the text typed in the box, not the tapped tag's own data, as the recent search.
        searchActivityViewModel.setSearchedText(ed_search_upload.getText().toString(), RecentSearchType.Tag.INSTANCE);

    }

}
