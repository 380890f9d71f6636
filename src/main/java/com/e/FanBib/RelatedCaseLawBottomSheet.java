/*
 * Bottom sheet for sharing a video into a chat. It lists all users from the server with a search
 * box that filters them by name; ShareVideoFromHomeAdapter sends the video to the chosen user's
 * chat. The video comes in through the arguments: videoGif, videoDescription, postId and UserNname
 * (the poster's name), plus GroupName.
 */
package com.e.FanBib;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.FanBib.Adapter.ShareVideoFromHomeAdapter;
import com.e.FanBib.Response.AllUserListResponse;
import com.e.FanBib.Response.GetAllUserListData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.databinding.RelatedCaseLawBottomSheetBinding;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelatedCaseLawBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the network callback checks it for null
     * before touching views.
     */
    private RelatedCaseLawBottomSheetBinding binding;
    /**
     * The adapter stays null until the user list arrives, which is why the text watcher checks for
     * null before filtering.
     */
    private ShareVideoFromHomeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RelatedCaseLawBottomSheetBinding.inflate(inflater, container, false);
        binding.rvUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each change to the search text refilters the current adapter.
        binding.edSearchUpload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // The Filter does its filtering on a worker thread and then publishes the
                    // result on the main thread.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The user list is loaded again each time the view is created.
        loadUsers();
        return binding.getRoot();
    }

    private void loadUsers() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        ApiClient.getClient().create(ApiInterface.class).CallAllUserListResponse(params).enqueue(new Callback<AllUserListResponse>() {
            @Override
            public void onResponse(Call<AllUserListResponse> call, Response<AllUserListResponse> response) {
                // The reply can arrive after the view is destroyed or the sheet is detached; in
                // that case nothing is built.
                if (binding == null || getContext() == null) {
                    return;
                }
                // A failed or empty reply still produces an adapter over an empty list, so the
                // search box keeps working.
                List<GetAllUserListData> users = new ArrayList<>();
                if (response.body() != null && response.body().getStatus() && response.body().getGetAllUserDetails() != null) {
                    users.addAll(response.body().getGetAllUserDetails());
                }
                // When the sheet has no arguments, each video value falls back to "".
                Bundle args = getArguments() != null ? getArguments() : new Bundle();
                // The arguments are read under their exact keys, including "UserNname"; a key that
                // is absent gives "".
                adapter = new ShareVideoFromHomeAdapter(getContext(), users, args.getString("videoGif", ""),
                        args.getString("videoDescription", ""), args.getString("postId", ""), args.getString("UserNname", ""));
                binding.rvUserList.setAdapter(adapter);
                // Applies a search typed before the list arrived.
                adapter.getFilter().filter(binding.edSearchUpload.getText());
            }

            @Override
            public void onFailure(Call<AllUserListResponse> call, Throwable t) {
                // Only the context is checked here, since this path does not touch the binding.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to stop late callbacks from
        // using views that are gone.
        binding = null;
    }
}
