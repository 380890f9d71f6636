/*
 * Shows the logged-in user's chat rooms. Each load replaces the Realtime Database listener on
 * /userChatRooms/<userId> ordered by lastMessageTime. On every data change it parses the children
 * into ChatListItems, reverses them, then asks the REST API for the member details of those room
 * ids. It merges the other member's name and image into each item before replacing the list shown
 * by the adapter. mChatListItems is the one list shared with ChatListAdapter, so it is only ever
 * refilled in place.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.e.FanBib.Adapter.ChatListAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.ChatListDetailResponse;
import com.e.FanBib.Response.ChatListItem;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Chat_List_Activity extends AppCompatActivity {
    RecyclerView rv_chatList;
    RecyclerView.LayoutManager linearLayout;
    RecyclerView.Adapter rv_lisCommentAdapters;
    ImageView img_add, img_back, img_group;

    ProgressBar progresssbar;
    Context context = this;
    TextView textView_title;
    private FirebaseAnalytics mFirebaseAnalytics;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The same instance is given to ChatListAdapter in onCreate; reassigning it instead of
     * clearing and refilling would leave the adapter showing a stale list.
     */
    private List<ChatListItem> mChatListItems = new ArrayList<>();
    /** The rooms query and its listener, removed before each reload adds a new one. */
    private Query mRoomsQuery;
    private ValueEventListener mRoomsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat__list_);
        rv_chatList = findViewById(R.id.rv_chatList);
        img_add = findViewById(R.id.img_add);
        img_group = findViewById(R.id.img_group);
        progresssbar = findViewById(R.id.progresssbar);
        img_back = findViewById(R.id.img_back);
        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        linearLayout = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv_chatList.setLayoutManager(linearLayout);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The spinner is stopped at once because loading is asynchronous; progresssbar, not the
        // swipe indicator, shows that a request is running.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CallChatList();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(context, New_User_Chatting_Activity.class);
                startActivity(mIntent);
            }
        });
        img_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(context, User_List_Activity.class);
                startActivity(mIntent);
            }
        });

        // The adapter starts on the empty list; onResume always runs after onCreate, so the first
        // load begins only once the adapter exists.
        rv_lisCommentAdapters = new ChatListAdapter(context, mChatListItems);
        rv_chatList.setAdapter(rv_lisCommentAdapters);
    }

    private void CallChatList() {
        // Read once and captured as final, so the nested callbacks compare members against this
        // id.
        final String loggedInUserId = Preferences.get(context, Preferences.KEY_USER_ID);
        progresssbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", loggedInUserId);
        String roomsPath = String.format("/userChatRooms/%s", Preferences.get(context, Preferences.KEY_USER_ID));
        if (mRoomsListener != null) mRoomsQuery.removeEventListener(mRoomsListener);
        mRoomsQuery = FirebaseDatabase.getInstance()
                .getReference(roomsPath)
                .orderByChild("lastMessageTime");
        mRoomsListener = mRoomsQuery.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // A fresh list is built for each change event, since the listener fires
                        // once initially and again whenever the rooms node changes.
                        List<ChatListItem> items = new ArrayList<>();

                        for(DataSnapshot snap : dataSnapshot.getChildren()) {
                            // A child that fails to parse is dropped silently and the remaining
                            // rooms are still shown.
                            try {
                                items.add(ChatListItem.fromMap(snap.getKey(), (Map<String, Object>) snap.getValue()));
                            } catch (Exception e) {
                            }
                        }

                        // newest chats first
                        Collections.reverse(items);

                        // Example: rooms with lastMessageTime 100, 300 and 200 are read as 100,
                        // 200, 300 and reversed to 300, 200, 100.
                        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                        // The ids keep the reversed order, and one details request is sent for
                        // every data change.
                        List<String> chatRoomIds = items.stream().map(ChatListItem::getChatId).collect(Collectors.toList());

                        Call<ChatListDetailResponse> call = apiService.getChatRoomUserDetails(chatRoomIds);
                        call.enqueue(new Callback<ChatListDetailResponse>() {
                            @Override
                            public void onResponse(Call<ChatListDetailResponse> call, Response<ChatListDetailResponse> response) {
                                progresssbar.setVisibility(View.GONE);
                                ChatListDetailResponse model = response.body();
                                // A null body leaves the previously displayed list untouched.
                                if(model == null) {
                                    return;
                                }

                                // Indexes the details by chat id for lookup; if an id appears
                                // twice, the later entry wins.
                                Map<String, ChatListDetailResponse.ChatListDetailChatResponse> chatResponses = new HashMap<>();

                                for(ChatListDetailResponse.ChatListDetailChatResponse chatDetail : model.chats) {
                                    chatResponses.put(chatDetail.id, chatDetail);
                                }

                                // The reversed order is kept; an item whose id has no detail entry
                                // is passed through unchanged.
                                setComment(items.stream().map((item) -> {
                                    ChatListDetailResponse.ChatListDetailChatResponse chatDetail = chatResponses.get(item.getChatId());
                                    if(chatDetail == null) return item;

                                    // take name and image of the first member that is not the logged-in user
                                    String username = "";
                                    // Both values stay "" when the users list is empty or every
                                    // member is the logged-in user.
                                    String image = "";
                                    for(ChatListDetailResponse.ChatListUserResponse chatUser : chatDetail.users) {
                                        if (!loggedInUserId.equals(chatUser.id)) {
                                            username = chatUser.username;
                                            image = chatUser.image;
                                            break;
                                        }
                                    }
                                    // The image is overwritten even when it is "", whereas the
                                    // title below is replaced only when blank.
                                    item.setChatProfileImage(image);
                                    // A room keeps its own title unless it is blank after
                                    // trimming; for example, a title of "  " becomes the other
                                    // member's username.
                                    if("".equals(item.getTitle().trim())) {
                                        item.setTitle(username);
                                    }
                                    return item;
                                }).collect(Collectors.toList()));
                            }

                            @Override
                            public void onFailure(Call<ChatListDetailResponse> call, Throwable t) {
                                // A failed request leaves the previous list on screen and only
                                // hides the spinner.
                                progresssbar.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Log.e("TAG", "Error");
                        progresssbar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Refills the shared list in place so the adapter sees the new rows, then redraws everything.
     */
    private void setComment(List<ChatListItem> chatList) {
        mChatListItems.clear();
        mChatListItems.addAll(chatList);
        rv_lisCommentAdapters.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so each return starts a fresh
        // load.
        CallChatList();
        // Writes "offline" to user_status/<id>/status each time the screen resumes.
        FirebaseDatabase.getInstance()
                .getReference("user_status/" + Preferences.get(context, Preferences.KEY_USER_ID) + "/status")
                .setValue("offline");
        mFirebaseAnalytics.setCurrentScreen(this, "Messagelist Screen", this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        if (mRoomsListener != null) {
            mRoomsQuery.removeEventListener(mRoomsListener);
            mRoomsListener = null;
        }
        super.onDestroy();
    }
}
