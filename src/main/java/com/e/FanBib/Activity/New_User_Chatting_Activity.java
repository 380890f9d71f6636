/*
 * Shows a searchable list of all users, fetched from the server, for starting a new chat. onCreate
 * wires the views, sets up the back button and a text watcher on the search box, then calls
 * userListApi. userListApi posts the stored user id and, on success, hands the returned list to
 * setLibrary, which builds the adapter. The search box filters through that adapter's filter, so
 * typing has no effect until the first response arrives and the adapter field is no longer null.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.NewChatAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.AllUserListResponse;
import com.e.FanBib.Response.GetAllUserListData;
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

public class New_User_Chatting_Activity extends AppCompatActivity {

    ImageView img_back;
    EditText ed_search_upload;
    ProgressBar progresssbar;
    RecyclerView rv_chatList;
    NewChatAdapter rv_lisCommentAdapters;
    RecyclerView.LayoutManager linearLayout;
    /**
     * Holds the activity itself so the anonymous listeners and Retrofit callbacks can build toasts
     * and adapters without qualifying the outer class.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new__user__chatting_);

        progresssbar = findViewById(R.id.progresssbar);
        rv_chatList = findViewById(R.id.rv_chatList);
        img_back = findViewById(R.id.img_back);
        ed_search_upload = findViewById(R.id.ed_search_upload);

        // Vertical and not reversed, so the first user in the server's list is drawn at the top.
        linearLayout = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv_chatList.setLayoutManager(linearLayout);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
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
                // The adapter only exists once the user list has loaded
                if (rv_lisCommentAdapters != null) {
                    rv_lisCommentAdapters.getFilter().filter(s);
                }
            }
        });

        // Called last, after the listeners exist, so the spinner and search box are ready before
        // any response can arrive.
        userListApi();
    }

    public void userListApi() {
        // The spinner is hidden again in both onResponse and onFailure, so it never stays visible
        // after the call ends either way.
        progresssbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        Call<AllUserListResponse> loginCall = ApiClient.getClient().create(ApiInterface.class).CallAllUserListResponse(map);
        loginCall.enqueue(new Callback<AllUserListResponse>() {
            @Override
            public void onResponse(Call<AllUserListResponse> call, Response<AllUserListResponse> response) {
                progresssbar.setVisibility(View.GONE);
                // A false status means the server answered but refused, so its own message is
                // shown and no adapter is created.
                if (response.body() == null) {
                    Toast.makeText(context, "Error occurred, please try again", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    setLibrary(response.body().getGetAllUserDetails());
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllUserListResponse> call, Throwable t) {
                progresssbar.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Always installs an adapter, even an empty one, so the RecyclerView drops any earlier list
     * and the search filter has an adapter to act on.
     */
    private void setLibrary(List<GetAllUserListData> Mlist) {
        // For example, a null list or one of size 0 takes the else branch and gets a new empty
        // ArrayList instead.
        if (Mlist != null && Mlist.size() > 0) {
            rv_lisCommentAdapters = new NewChatAdapter(context, Mlist);
            rv_chatList.setAdapter(rv_lisCommentAdapters);
        } else {
            List<GetAllUserListData> Mlist1 = new ArrayList<>();
            rv_lisCommentAdapters = new NewChatAdapter(context, Mlist1);
            rv_chatList.setAdapter(rv_lisCommentAdapters);
        }
    }
}
