/*
 * Lets the user pick members for a new chat group from the full user list fetched from the server.
 * onCreate wires the views and listeners, then userListApi posts the stored user id and hands the
 * returned list to setLibrary, which builds the main list adapter. The selectedMembers list is
 * passed both to that adapter and to the three-column grid of chosen users. The search bar filters
 * the main adapter, and moveTop takes member ids from it and opens Create_ChatGroup_Activity with
 * them.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.SelectedUserListAdapter;
import com.e.FanBib.Adapter.UserListActivityAdapter;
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

public class User_List_Activity extends AppCompatActivity {

    Context context=this;
    RecyclerView.LayoutManager linearLayout,rv_listAddProjrctLayoutManager;
    UserListActivityAdapter rv_lisCommentAdapters;
    SelectedUserListAdapter rv_listCategoryAdaffpters;
    RecyclerView rv_chatList,rv_selected;
    ImageView img_back, img_search, img_back_search;
    LinearLayout layout_1_2;
    EditText ed_search_upload;
    ProgressBar progresssbar;
    String memberid = "";

    /**
     * Shared selection list: the same object is handed to SelectedUserListAdapter here and to
     * every UserListActivityAdapter that setLibrary creates.
     */
    public ArrayList<GetAllUserListData> selectedMembers = new ArrayList<GetAllUserListData>();

    ImageView moveTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user__list_);

        progresssbar=findViewById(R.id.progresssbar);
        moveTop=findViewById(R.id.moveTop);
        rv_chatList=findViewById(R.id.rv_chatList);
        img_back=findViewById(R.id.img_back);
        img_search=findViewById(R.id.img_search);
        img_back_search=findViewById(R.id.img_back_search);
        layout_1_2=findViewById(R.id.layout_1_2);
        ed_search_upload=findViewById(R.id.ed_search_upload);
        rv_selected=findViewById(R.id.rv_selected);

        linearLayout=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        rv_chatList.setLayoutManager(linearLayout);

        // Chosen members are laid out three per row in rv_selected, apart from the vertical list
        // of all users.
        rv_listAddProjrctLayoutManager = new GridLayoutManager(context,3);
        rv_selected.setLayoutManager(rv_listAddProjrctLayoutManager);
        rv_listCategoryAdaffpters = new SelectedUserListAdapter(context, selectedMembers);
        rv_selected.setAdapter(rv_listCategoryAdaffpters);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reveals the search bar; filtering starts when text is typed.
                layout_1_2.setVisibility(View.VISIBLE);
            }
        });

        moveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rv_lisCommentAdapters is assigned only in setLibrary, after the user-list
                // response arrives; the string returned by datas() is passed on unchanged under
                // the "MembersId" extra.
                memberid = rv_lisCommentAdapters != null ? rv_lisCommentAdapters.datas() : "";
                Intent intent=new Intent(context, Create_ChatGroup_Activity.class);
                intent.putExtra("MembersId", memberid);
                startActivity(intent);
            }
        });

        img_back_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher below, so the adapter's filter runs again
                // with an empty sequence before the bar is hidden.
                ed_search_upload.setText("");
                layout_1_2.setVisibility(View.GONE);
            }
        });

        ed_search_upload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filters on every keystroke through the adapter's Filter; like moveTop, this
                // relies on setLibrary having already created the adapter.
                if (rv_lisCommentAdapters != null) {
                    rv_lisCommentAdapters.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The fetch starts only after all listeners are set, and its callback arrives later on the
        // main thread.
        userListApi();
    }

    /**
     * Posts the logged-in user's id, read from Preferences under KEY_USER_ID, and shows
     * progresssbar until either callback runs.
     */
    public void userListApi()
    {
        progresssbar.setVisibility(View.VISIBLE);

        Map<String,String> jsonparams=new HashMap<>();
        jsonparams.put("user_id", Preferences.get(context,Preferences.KEY_USER_ID));

        Call<AllUserListResponse> userCall= ApiClient.getClient().create(ApiInterface.class).CallAllUserListResponse(jsonparams);
        userCall.enqueue(new Callback<AllUserListResponse>() {
            @Override
            public void onResponse(Call<AllUserListResponse> call, Response<AllUserListResponse> response) {
                progresssbar.setVisibility(View.GONE);
                // getStatus() is a boolean here: true passes the user list to setLibrary, false
                // shows the server's message as a toast.
                if (response.body() == null)
                    Toast.makeText(context, "Error occurred", Toast.LENGTH_SHORT).show();
                else if (response.body().getStatus())
                {
                    setLibrary(response.body().getGetAllUserDetails());
                }
                else
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<AllUserListResponse> call, Throwable t) {
                // Transport errors such as no connection or a timeout end here rather than in
                // onResponse, so only a generic message is shown.
                progresssbar.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Attaches a fresh UserListActivityAdapter to rv_chatList; a null or empty list is replaced by
     * a new empty ArrayList so the adapter never receives null. Example: a response with 0 users
     * gives an empty list view rather than no adapter.
     */
    private void setLibrary(List<GetAllUserListData> Mlist)
    {
        if (Mlist!=null &&Mlist.size()>0)
        {
            rv_lisCommentAdapters=new UserListActivityAdapter(context,Mlist,selectedMembers);
            rv_chatList.setAdapter(rv_lisCommentAdapters);
        }else {
            ArrayList<GetAllUserListData> getAllUserListData=new ArrayList<>();
            rv_lisCommentAdapters=new UserListActivityAdapter(context,getAllUserListData,selectedMembers);
            rv_chatList.setAdapter(rv_lisCommentAdapters);
        }
    }

    public void Refresh() {
        rv_listCategoryAdaffpters.notifyDataSetChanged();
    }

    public void NewRefresh() {
        rv_lisCommentAdapters.notifyDataSetChanged();
    }
}
