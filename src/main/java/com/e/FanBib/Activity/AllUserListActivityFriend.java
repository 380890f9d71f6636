/*
 * Lets the user choose who can see a post (public, friends or none) and, for friends, pick
 * specific users from a list loaded from the server, then returns the choice to the caller as an
 * activity result. onCreate reads the incoming challenge status and preselected users, wires the
 * three option rows, and restores the option kept in the static friendStatus, which outlives each
 * instance of the screen. Choosing friends calls userListApi, whose callback passes the fetched
 * users to setLibrary to build the adapter. The search box and the done button both read that
 * adapter, which exists only once setLibrary has run.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.AllUserListFriendAdapter;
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

public class AllUserListActivityFriend extends AppCompatActivity {
    ImageView img_close;
    Button btn_signup;
    RecyclerView rv_userList;
    TextView tv_done;
    TextView tv_selectAll;
    ImageView img_selectAll;
    AllUserListFriendAdapter rv_listCategoryAdapters;
    private FirebaseAnalytics mFirebaseAnalytics;
    ProgressBar progressbars;
    ImageView public_right_imageview, friend_right_imageview, none_right_imageview;
    TextView friend_text, non_text;
    RelativeLayout public_rl, friend_rl, none_rl, rl_challenge;
    EditText ed_search_upload;
    /**
     * Static, so the value carries over between openings of this screen; within this class only
     * the friends row sets it to true.
     */
    public static Boolean isvisiblefr = false;
    Context context = this;
    /**
     * Static like isvisiblefr, so the restore block in onCreate starts from the option chosen on
     * the previous visit unless a public challenge status resets it first; this class sets it only
     * to public, friends or none.
     */
    public static String friendStatus = "public";
    Intent intent = new Intent();
    /**
     * Replaced in onCreate by the list from the caller's bundle; that same instance is later
     * handed to the adapter and returned in the result.
     */
    public ArrayList<GetAllUserListData> selectedUser = new ArrayList<>();
    /**
     * Assigned only on the done-button paths that read the adapter, so the none and public results
     * send it as an empty string.
     */
    String Tag_id = "";
    String chStatus = "";
    /**
     * Capitalised label sent back with the result, always set together with friendStatus.
     */
    String capFriend ="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_user_list_friend);
        progressbars = findViewById(R.id.progressbars);
        none_right_imageview = findViewById(R.id.none_right_imageview);
        none_rl = findViewById(R.id.none_rl);
        public_rl = findViewById(R.id.public_rl);
        rl_challenge = findViewById(R.id.rl_challenge);
        ed_search_upload = findViewById(R.id.ed_search_upload);
        friend_rl = findViewById(R.id.friend_rl);
        friend_text = findViewById(R.id.ashjkgUdmsnjI);
        non_text = findViewById(R.id.ashjkgUdmsnjId);
        tv_done = findViewById(R.id.tv_done);
        btn_signup = findViewById(R.id.btn_signup);
        public_right_imageview = findViewById(R.id.public_right_imageview);
        friend_right_imageview = findViewById(R.id.friend_right_imageview);
        rv_userList = findViewById(R.id.rv_userList);
        tv_selectAll = findViewById(R.id.tv_selectAll);
        img_selectAll = findViewById(R.id.img_selectAll);
        img_close = findViewById(R.id.img_close);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rv_userList.setLayoutManager(layoutManager);
        // The caller must supply a bundle under extra holding SelectedFriendUser, plus a
        // Challenge_status string, because chStatus is dereferenced directly below.
        Bundle data = getIntent().getBundleExtra("extra");
        chStatus = getIntent().getStringExtra("Challenge_status");
        // Because this list object is shared with the adapter, the size check on the done button
        // sees any changes made through that reference.
        selectedUser = (ArrayList<GetAllUserListData>) data.getSerializable("SelectedFriendUser");
        // An empty list until userListApi answers, so an early search or confirm finds an adapter.
        rv_listCategoryAdapters = new AllUserListFriendAdapter(context, new ArrayList<>(), selectedUser, tv_selectAll, img_selectAll);

        // A public challenge locks the choice to public by disabling all three rows and greying
        // the friends and none labels. The icons set here are replaced by the restore block
        // further down, which then also sees friendStatus as public.
        if (chStatus.equals("public")) {
            isvisiblefr = false;
            friendStatus = "public";
            capFriend = "Public";
            public_right_imageview.setImageResource(R.drawable.right_icon);
            friend_right_imageview.setImageResource(R.drawable.circle_icon_gray);
            none_right_imageview.setImageResource(R.drawable.circle_icon_gray);
            rl_challenge.setVisibility(View.GONE);
            public_rl.setEnabled(false);
            friend_rl.setEnabled(false);
            none_rl.setEnabled(false);
            friend_text.setTextColor(Color.parseColor("#8FC7C7C7"));
            non_text.setTextColor(Color.parseColor("#8FC7C7C7"));
        }
        // For a friends challenge only the none row is disabled, so public and friends stay
        // selectable.
        if(chStatus.equals("friends")){
            none_rl.setEnabled(false);
        }
        // Every path returns -1 (Activity.RESULT_OK) with the same four extras and closes the
        // screen; the branch chosen depends only on friendStatus.
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (friendStatus.equals("friends")) {
                    // Friends mode needs at least one selected user; with an empty list only a
                    // toast is shown and the screen stays open.
                    if (selectedUser.size() == 0) {
                        Toast.makeText(context, "Please select at least one friends", Toast.LENGTH_SHORT).show();
                    } else {
                        // The id string comes from the adapter's datas(), so this path needs the
                        // user list to have loaded.
                        Tag_id = rv_listCategoryAdapters.datas();

                        Intent intent = new Intent();
                        intent.putExtra("Selected_Friends_user", selectedUser);
                        intent.putExtra("Selected_Friends_user_id", Tag_id);
                        intent.putExtra("friendStatus", friendStatus);
                        intent.putExtra("capFriend", capFriend);
                        setResult(-1, intent);
                        finish();
                    }
                } else if(friendStatus.equals("none")){
                    // None and public both clear the shared selection before returning it, so the
                    // caller receives an empty list and an empty id string.
                    selectedUser.clear();
                    Intent intent = new Intent();
                    intent.putExtra("Selected_Friends_user", selectedUser);
                    intent.putExtra("Selected_Friends_user_id", Tag_id);
                    intent.putExtra("friendStatus", friendStatus);
                    intent.putExtra("capFriend", capFriend);

                    setResult(-1, intent);
                    finish();
                }else if(friendStatus.equals("public")){
                    selectedUser.clear();
                    Intent intent = new Intent();
                    intent.putExtra("Selected_Friends_user", selectedUser);
                    intent.putExtra("Selected_Friends_user_id", Tag_id);
                    intent.putExtra("friendStatus", friendStatus);
                    intent.putExtra("capFriend", capFriend);


                    setResult(-1, intent);
                    finish();
                }
                else {
                    // Any other status also clears the selection but still takes the id string
                    // from the adapter.
                    selectedUser.clear();
                    Tag_id = rv_listCategoryAdapters.datas();
                    Intent intent = new Intent();
                    intent.putExtra("Selected_Friends_user", selectedUser);
                    intent.putExtra("Selected_Friends_user_id", Tag_id);
                    intent.putExtra("friendStatus", friendStatus);
                    intent.putExtra("capFriend", capFriend);

                    setResult(-1, intent);
                    finish();
                }
            }
        });

        //cross button press
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation sets no result, so the caller gets the default cancelled result
                // instead of the extras.
                onBackPressed();
            }
        });

        // The public and none rows only switch the checkbox icons and hide the list panel; they do
        // not fetch users or touch the selection.
        public_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isvisiblefr = false;
                friendStatus = "public";
                capFriend = "Public";
                public_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                friend_right_imageview.setImageResource(R.drawable.checkbox_un);
                none_right_imageview.setImageResource(R.drawable.checkbox_un);
                rl_challenge.setVisibility(View.GONE);

            }
        });

        none_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isvisiblefr = false;
                friendStatus = "none";
                capFriend = "None";
                public_right_imageview.setImageResource(R.drawable.checkbox_un);
                friend_right_imageview.setImageResource(R.drawable.checkbox_un);
                none_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                rl_challenge.setVisibility(View.GONE);
            }
        });


        //visible Recyclerview
        if (friendStatus.equals("friends")) {
            // Restores the option held in the static friendStatus: friends reopens the list panel
            // and reloads users, public shows greyed checkboxes when the challenge itself is
            // public, and anything else falls back to none. Because the public-challenge check
            // above runs first, a public challenge always ends up in the public branch here.
            rl_challenge.setVisibility(View.VISIBLE);
            friendStatus = "friends";
            capFriend = "Friends";
            friend_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            public_right_imageview.setImageResource(R.drawable.checkbox_un);
            none_right_imageview.setImageResource(R.drawable.checkbox_un);

            userListApi();

        } else if (friendStatus.equals("public") || chStatus.equals("friends")) {
            public_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            if (chStatus.equals("public")) {
                friend_right_imageview.setImageResource(R.drawable.checkbox_un_hide);
                none_right_imageview.setImageResource(R.drawable.checkbox_un_hide);
            } else {
                friend_right_imageview.setImageResource(R.drawable.checkbox_un);
                none_right_imageview.setImageResource(R.drawable.checkbox_un);
            }
            friendStatus = "public";
            capFriend = "Public";
            rl_challenge.setVisibility(View.GONE);
        } else {
            public_right_imageview.setImageResource(R.drawable.checkbox_un);
            friend_right_imageview.setImageResource(R.drawable.checkbox_un);
            none_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            friendStatus = "none";
            capFriend = "None";
            rl_challenge.setVisibility(View.GONE);
        }
        // Each tap shows the panel and fetches the list again, so a new adapter is built every
        // time a response arrives.
        friend_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isvisiblefr = true;
                friendStatus = "friends";
                capFriend = "Friends";
                rl_challenge.setVisibility(View.VISIBLE);
                friend_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                public_right_imageview.setImageResource(R.drawable.checkbox_un);
                none_right_imageview.setImageResource(R.drawable.checkbox_un);
                userListApi();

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

    }

    /**
     * Sends the stored user id as the only parameter and shows the spinner until a callback runs.
     * Retrofit delivers the callbacks on the main thread, so they can update views directly. A
     * true status hands the users to setLibrary, a false one shows the server's message, and a
     * network failure shows a fixed toast; both callbacks hide the spinner.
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
                    return;
                }
                if (response.body().getStatus()) {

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

        // Even a null or empty result installs an adapter, built over a new empty list, so search
        // and the done button always have an adapter to call after a response.
        if (Mlist != null && Mlist.size() > 0) {

            // The shared selectedUser list and the select-all text and image are given to the
            // adapter along with the data.
            rv_listCategoryAdapters = new AllUserListFriendAdapter(context, Mlist, selectedUser, tv_selectAll, img_selectAll);
            rv_userList.setAdapter(rv_listCategoryAdapters);

        } else {


            ArrayList<GetAllUserListData> empty = new ArrayList<>();

            rv_listCategoryAdapters = new AllUserListFriendAdapter(context, empty, selectedUser, tv_selectAll, img_selectAll);
            rv_userList.setAdapter(rv_listCategoryAdapters);

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen name to analytics each time the screen resumes.
        mFirebaseAnalytics.setCurrentScreen(this, "PostVideoPublicOrFriendShow Screen", getClass().getSimpleName());
    }
}
