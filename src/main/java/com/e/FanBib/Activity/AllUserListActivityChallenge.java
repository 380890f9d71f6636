/*
 * Lets the user choose who a challenge is open to (none, public or friends) and sends that choice
 * back to the screen that launched it. onCreate reads the already chosen people from the launching
 * intent and restores the mode from the static ChallengeStatus. It then wires the three option
 * rows, the search box and the confirm button. Choosing friends shows the people panel and calls
 * userListApi, whose callback builds the list adapter in setLibrary and hands it the same
 * selectedUser list that the confirm button later returns. Confirming puts that list, an id string
 * from the adapter, the mode and its display label into a result intent and finishes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.AllUserListChallengeAdapter;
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

public class AllUserListActivityChallenge extends AppCompatActivity {
    AllUserListChallengeAdapter rv_listCategoryAdapters;
    EditText ed_search_upload;
    RecyclerView rv_userList;
    TextView tv_selectAll,tv_done;
    ProgressBar progressbars;
    Button btn_signup;
    ImageView img_selectAll,img_close,none_right_imageview,public_right_imageview,friend_right_imageview;
    RelativeLayout friend_rl,none_rl,public_rl,rl_challenge;
    /**
     * Static, so it outlives this screen: the friends and none taps set it to true and the public
     * tap sets it to false.
     */
    public static Boolean isvisible=false;
    /**
     * Static, so the mode picked on one visit decides which row is ticked the next time the screen
     * opens; it is also the value sent back as the "Challengestatus" extra.
     */
    public static String ChallengeStatus="none";
    /**
     * Replaced in onCreate by the list from the intent; that same list object is given to the
     * adapter and read by the confirm button.
     */
    public ArrayList<GetAllUserListData> selectedUser=new ArrayList<>();
    Context context=this;
    Intent intent=new Intent();
    /**
     * Instance copy that every tap keeps equal to the static one; the confirm button chooses its
     * branch from this copy.
     */
    String Challengestatus="none";
    /**
     * Stays empty unless a confirm path fills it from the adapter's datas().
     */
    String Tag_is="";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Display label ("None", "Public" or "Friends") sent back as the "capital" extra alongside the
     * lower-case mode.
     */
    String capital="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_user_list);

        // The caller must pass a bundle under "extra" that holds a serializable ArrayList under
        // "SelectedChallengeUser"; without the bundle this line throws a NullPointerException.
        selectedUser=(ArrayList<GetAllUserListData>) getIntent().getBundleExtra("extra").getSerializable("SelectedChallengeUser");
        progressbars=findViewById(R.id.progressbars);
        none_rl=findViewById(R.id.none_rl);
        none_right_imageview=findViewById(R.id.none_right_imageview);
        friend_right_imageview=findViewById(R.id.friend_right_imageview);
        public_rl=findViewById(R.id.public_rl);
        rl_challenge=findViewById(R.id.rl_challenge);
        tv_done=findViewById(R.id.tv_done);
        friend_rl=findViewById(R.id.friend_rl);
        ed_search_upload=findViewById(R.id.ed_search_upload);
        public_right_imageview=findViewById(R.id.public_right_imageview);
        rv_userList=findViewById(R.id.rv_userList);
        tv_selectAll=findViewById(R.id.tv_selectAll);
        btn_signup=findViewById(R.id.btn_signup);
        img_selectAll=findViewById(R.id.img_selectAll);
        img_close=findViewById(R.id.img_close);
        // Kept for onResume, which reports the screen name.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        rv_userList.setLayoutManager(linearLayoutManager);
        // An empty list until userListApi answers, so an early search or confirm finds an adapter.
        rv_listCategoryAdapters = new AllUserListChallengeAdapter(context, new ArrayList<>(), selectedUser, tv_selectAll, img_selectAll);

        // Builds the result from the current mode; every branch except an empty friends pick sets
        // RESULT_OK and closes the screen.
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Challengestatus.equals("friends")){
                    // In friends mode an empty selection keeps the screen open with a toast;
                    // otherwise the id string comes from the adapter, which exists only once
                    // setLibrary has run.
                    if (selectedUser.size()==0){
                        Toast.makeText(context,"Please select at at least one challenge people",Toast.LENGTH_SHORT).show();
                    }else {
                        Tag_is= rv_listCategoryAdapters.datas();
                        Intent intent=new Intent();
                        intent.putExtra("Selected_Challenge_user",selectedUser);
                        intent.putExtra("Selected_challenge_user_id",Tag_is);
                        intent.putExtra("Challengestatus",ChallengeStatus);
                        intent.putExtra("capital",capital);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }else  if (Challengestatus.equals("none")){
                    selectedUser.clear();
                    Intent intent=new Intent();
                    intent.putExtra("Selected_Challenge_user",selectedUser);
                    intent.putExtra("Selected_challenge_user_id",Tag_is);
                    intent.putExtra("Challengestatus",ChallengeStatus);
                    intent.putExtra("capital",capital);
                    setResult(RESULT_OK,intent);
                    finish();
                }else  if (Challengestatus.equals("public")){
                    selectedUser.clear();
                    Intent intent=new Intent();
                    intent.putExtra("Selected_Challenge_user",selectedUser);
                    intent.putExtra("Selected_challenge_user_id",Tag_is);
                    intent.putExtra("Challengestatus",ChallengeStatus);
                    intent.putExtra("capital",capital);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    selectedUser.clear();
                    Tag_is= rv_listCategoryAdapters.datas();
                    Intent intent=new Intent();
                    intent.putExtra("Selected_Challenge_user",selectedUser);
                    intent.putExtra("Selected_challenge_user_id",Tag_is);
                    intent.putExtra("Challengestatus",ChallengeStatus);
                    intent.putExtra("capital",capital);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves through the back path without setResult, so the caller receives
                // RESULT_CANCELED and keeps its own earlier choice.
                onBackPressed();
            }
        });

        // Ticks public, unticks the other two and hides the people panel, without fetching or
        // clearing the list until confirm.
        public_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isvisible=false;
                Challengestatus="public";
                ChallengeStatus="public";
                capital="Public";
                public_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                friend_right_imageview.setImageResource(R.drawable.checkbox_un);
                none_right_imageview.setImageResource(R.drawable.checkbox_un);
                rl_challenge.setVisibility(View.GONE);
            }
        });

        // Restores the screen from the static mode left by the last visit. For example, if friends
        // was confirmed before, the panel is shown and the user list is fetched again at once;
        // public and none only set ticks and hide the panel.
        if (ChallengeStatus.equals("friends")){
            rl_challenge.setVisibility(View.VISIBLE);
            Challengestatus="friends";
            ChallengeStatus="friends";
            capital="Friends";
            friend_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            public_right_imageview.setImageResource(R.drawable.checkbox_un);
            none_right_imageview.setImageResource(R.drawable.checkbox_un);
            userListApi();
        }else   if (ChallengeStatus.equals("public")){
            public_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            friend_right_imageview.setImageResource(R.drawable.checkbox_un);
            none_right_imageview.setImageResource(R.drawable.checkbox_un);
            Challengestatus="public";
            ChallengeStatus="public";
            capital="Public";
            rl_challenge.setVisibility(View.GONE);
        }
        else
        {
            public_right_imageview.setImageResource(R.drawable.checkbox_un);
            friend_right_imageview.setImageResource(R.drawable.checkbox_un);
            none_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            Challengestatus="none";
            ChallengeStatus="none";
            capital="None";
            rl_challenge.setVisibility(View.GONE);
        }
        // Every tap on friends sends a new request, and its response replaces the adapter with a
        // fresh one built on the same selectedUser list.
        friend_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isvisible=true;
                Challengestatus="friends";
                ChallengeStatus="friends";
                capital="Friends";
                rl_challenge.setVisibility(View.VISIBLE);
                friend_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                public_right_imageview.setImageResource(R.drawable.checkbox_un);
                none_right_imageview.setImageResource(R.drawable.checkbox_un);
                userListApi();
            }
        });

        // Ticks none and hides the panel; like public, the selection is cleared only when the user
        // confirms.
        none_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isvisible=true;
                Challengestatus="none";
                ChallengeStatus="none";
                capital="None";
                rl_challenge.setVisibility(View.GONE);
                friend_right_imageview.setImageResource(R.drawable.checkbox_un);
                public_right_imageview.setImageResource(R.drawable.checkbox_un);
                none_right_imageview.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            }
        });

        // Each keystroke passes the whole current text to the adapter's filter, so the shown rows
        // follow the search box as it is typed.
        ed_search_upload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rv_listCategoryAdapters.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends the stored user id as "user_id" in a form map; the progress bar stays visible until
     * one of the callbacks hides it.
     */
    public void userListApi() {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("user_id",Preferences.get(context,Preferences.KEY_USER_ID));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AllUserListResponse> call=apiInterface.CallAllUserListResponse(map);
        call.enqueue(new Callback<AllUserListResponse>() {
            @Override
            public void onResponse(Call<AllUserListResponse> call, Response<AllUserListResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                // A body whose status is false shows the server message as a toast and leaves any
                // existing adapter as it was.
                if (response.body().getStatus()){
                    setLibrary(response.body().getGetAllUserDetails());
                }else {
                    Toast.makeText(context,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllUserListResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(context,"Error occurred check your internet connection",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Always installs a new adapter, so search and confirm have one to call after any successful
     * response.
     */
    private void setLibrary(List<GetAllUserListData> mList) {
        if(mList!=null&&mList.size()>0) {
            rv_listCategoryAdapters = new AllUserListChallengeAdapter(context, mList,selectedUser,tv_selectAll,img_selectAll);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        }else {
            ArrayList<GetAllUserListData> getAllUserListData = new ArrayList<>();
            rv_listCategoryAdapters = new AllUserListChallengeAdapter(context, getAllUserListData,selectedUser,tv_selectAll,img_selectAll);
            rv_userList.setAdapter(rv_listCategoryAdapters);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, "challengepeopleList Screen", this.getClass().getSimpleName());
    }
}
