/*
 * Lets the user pick people to tag from a list of users loaded from the server, and returns the
 * picks as an activity result. onCreate reads the preselected users from the incoming bundle,
 * wires the search box and the close and done buttons, then calls userListApi right away. Its
 * callback hands the users to setLibrary, which creates the adapter that search and the done
 * button both depend on.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.AllUserListTagAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.AllUserListResponse;
import com.e.FanBib.Response.GetAllUserListData;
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

public class AllUserListActivityTag extends AppCompatActivity {
    ImageView img_close;
    Button btn_signup;
    RecyclerView rv_userList;
    TextView tv_done;
    AllUserListTagAdapter rv_listCategoryAdapters;
    private FirebaseAnalytics mFirebaseAnalytics;
    ProgressBar progressbars;
    TextView tv_selectAll,tvTagFollowing;
    ImageView img_selectAll;
    EditText ed_search_upload;
    /**
     * Replaced in onCreate by the caller's list and then shared with the adapter, so the done
     * button returns this same instance.
     */
    public ArrayList<GetAllUserListData> selectedUser = new ArrayList<>();
    Context context = this;
    /**
     * Holds the string returned by the adapter's datas(), sent back as Selected_Tag_user_id.
     */
    public String challenge_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_user_list_tag);
        progressbars = findViewById(R.id.progressbars);
        tv_done = findViewById(R.id.tv_done);
        ed_search_upload = findViewById(R.id.ed_search_upload);
        btn_signup = findViewById(R.id.btn_signup);
        tv_selectAll = findViewById(R.id.tv_selectAll);
        tvTagFollowing = findViewById(R.id.tv_tag_following);
        img_selectAll = findViewById(R.id.img_selectAll);
        img_close = findViewById(R.id.img_close);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The caller must put a bundle under extra containing SelectedTagUser, because data is
        // dereferenced directly.
        Bundle data = getIntent().getBundleExtra("extra");
        selectedUser = (ArrayList<GetAllUserListData>) data.getSerializable("SelectedTagUser");

        rv_userList = findViewById(R.id.rv_userList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rv_userList.setLayoutManager(layoutManager);
        // An empty list until userListApi answers, so an early search or confirm finds an adapter.
        rv_listCategoryAdapters = new AllUserListTagAdapter(context, new ArrayList<>(), selectedUser, tv_selectAll, img_selectAll);
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // There is no minimum selection: the result is returned even when nothing is
                    // picked, with code -1 (Activity.RESULT_OK). Reading datas() needs the adapter
                    // created by setLibrary.
                    challenge_id = rv_listCategoryAdapters.datas();
                    Intent intent = new Intent();
                    intent.putExtra("Selected_Tag_user", selectedUser);
                    intent.putExtra("Selected_Tag_user_id", challenge_id);
                    setResult(-1, intent);
                    finish();
            }
        });
        //cross button press
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation sets no result, so the caller gets the default cancelled result.
                onBackPressed();
            }
        });

        ed_search_upload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               // Each keystroke passes the whole current text to the adapter's filter.
               rv_listCategoryAdapters.getFilter().filter(charSequence);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });
        // The list is fetched once when the screen opens, after all listeners are in place.
        userListApi();
    }

    /**
     * Sends the stored user id as the only parameter and shows the spinner until a main-thread
     * callback hides it. A true status passes the users to setLibrary, a false one shows the
     * server's message, and a failure shows a fixed toast.
     */
    public void userListApi() {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<AllUserListResponse> call = apiService.CallAllUserListResponse(jsonParams);
        call.enqueue(new Callback<AllUserListResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllUserListResponse> call, @NonNull Response<AllUserListResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {

                    setLibrary(response.body().getGetAllUserDetails());

                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllUserListResponse> call, @NonNull Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setLibrary(List<GetAllUserListData> Mlist) {


        // A non-empty list gets an adapter that shares selectedUser and the select-all views.
        if (Mlist != null && Mlist.size() > 0) {

            rv_listCategoryAdapters = new AllUserListTagAdapter(context, Mlist, selectedUser, tv_selectAll, img_selectAll);
            rv_userList.setAdapter(rv_listCategoryAdapters);

        } else {

            // A null or empty result reveals tvTagFollowing and still installs an adapter over an
            // empty list, so search and done have one to call.
            tvTagFollowing.setVisibility(View.VISIBLE);
            ArrayList<GetAllUserListData> empty = new ArrayList<>();

            rv_listCategoryAdapters = new AllUserListTagAdapter(context, empty, selectedUser, tv_selectAll, img_selectAll);
            rv_userList.setAdapter(rv_listCategoryAdapters);

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen name to analytics each time the screen resumes.
        mFirebaseAnalytics.setCurrentScreen(this, "TagPeopleList Screen", getClass().getSimpleName());
    }
}
