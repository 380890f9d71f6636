/*
 * Runs one chat room. A Firebase Realtime Database listener on /chatMessages/<channelId>/messages
 * keeps chatlist and its ChatAdapter current. Sending goes through the REST addChatMessage call,
 * and it needs the participant list that fetchChatDetails loads into mChatUsers on every onResume.
 * The intent extras read in onCreate supply the title, the other party's avatar and the channel.
 * The user's presence node user_status/<id>/status is set online in onResume and offline on back,
 * leave hint, stop and destroy. The message listener is registered once in onCreate and removed in
 * onDestroy.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Adapter.ChatAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.AddChatMessageRequest;
import com.e.FanBib.Response.ChatListDetailResponse;
import com.e.FanBib.Response.ChatMessage;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Chatting_Activity extends AppCompatActivity implements LifecycleObserver {
    ImageView tv_send;
    private static final String TAG = "Challenges_Activity";
    ImageView back;
    /**
     * Ordered newest first; fetchMessages refills this list in place on every database change
     * instead of assigning a new one, then notifies the adapter.
     */
    List<ChatMessage> chatlist = new ArrayList();
    Context context = this;
    FirebaseDatabase database;
    EditText et_message;
    private FirebaseAnalytics firebaseAnalytics;
    String firstKey = "";
    String groupId = "";
    String imageGroup = "";
    String imagePersone = "";
    String chId = "";
    String channelId = "";
    ImageView moveTop;
    String sav_cha_id = "";
    TextView title;
    String toUserId = "";
    String type = "";
    ImageView uerImage;
    String username = "";
    String OtherId = "";
    String OtherStatus = "";
    Boolean isOppositeUserStatus = false;
    RelativeLayout ll_toolbar;

    RecyclerView recyclerView;

    ChatAdapter chatAdapter;

    ImageView image_commnet;
    /**
     * Kept so onDestroy can detach exactly the listener registered on this query; both stay null
     * until fetchMessages runs.
     */
    private Query mQuery = null;
    private ValueEventListener mMessageListener = null;
    /**
     * Participants of this chat room as returned by the server; fetchChatDetails replaces it as a
     * whole and createNewMessage reads it, so it is empty until the first response arrives.
     */
    List<ChatListDetailResponse.ChatListUserResponse> mChatUsers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenges_);

        // Every extra is optional: a missing one leaves the field at its empty-string default, so
        // later equals and setText calls never see null.
        if (getIntent().getStringExtra("channelId") != null) {
            channelId = getIntent().getStringExtra("channelId");
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }

        if (getIntent().getStringExtra("toUserId") != null) {
            toUserId = getIntent().getStringExtra("toUserId");
        }
        if (getIntent().getStringExtra("username") != null) {
            username = getIntent().getStringExtra("username");
        }
        if (getIntent().getStringExtra("imageGroup") != null) {
            imageGroup = getIntent().getStringExtra("imageGroup");
        }
        if (getIntent().getStringExtra("groupId") != null) {
            groupId = getIntent().getStringExtra("groupId");
        }

        if (getIntent().getStringExtra("imagePersone") != null) {
            imagePersone = getIntent().getStringExtra("imagePersone");
        }


        recyclerView = findViewById(R.id.testdisplay);
        back = findViewById(R.id.img_back);
        moveTop = findViewById(R.id.moveTop);
        ll_toolbar = findViewById(R.id.ll_toolbar);
        image_commnet = findViewById(R.id.image_commnet);
        title = findViewById(R.id.textView_title);

        tv_send_HIDE = findViewById(R.id.tv_send_HIDE);
        uerImage = findViewById(R.id.uer_img);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);


        // Marks the user offline before leaving; onBackPressed below writes the same value again,
        // so the status ends up offline either way.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseDatabase database = FirebaseDatabase.getInstance();
                String userId = Preferences.get(context, Preferences.KEY_USER_ID);
                DatabaseReference myRef = database.getReference("user_status/" + userId + "/" + "status");
                myRef.setValue("offline");
                onBackPressed();
            }
        });


        // Loads only when a non-empty own image is stored; otherwise image_commnet keeps what the
        // layout set.
        if (Preferences.get(context, Preferences.KEY_USER_IMAGE) != null && !Preferences.get(context, Preferences.KEY_USER_IMAGE).isEmpty()) {
            Picasso.get().load(Preferences.get(context, Preferences.KEY_USER_IMAGE)).into(image_commnet);
        }
        Glide.with(uerImage)
                .load(imagePersone)
                .placeholder(R.drawable.placeholder)
                .into(uerImage);


        this.title.setText(this.username);
        this.et_message = findViewById(R.id.et_message);
        this.tv_send = findViewById(R.id.tv_send);

        // Registered after tv_send is looked up, because the watcher touches tv_send on the first
        // keystroke.
        this.et_message.addTextChangedListener(this.loginTextWatcher);


        // Reversed layout: newest message sits at the bottom
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(mLayoutManager);


        // The adapter is created before fetchMessages has data, so it starts empty and fills on
        // the first onDataChange.
        this.chatAdapter = new ChatAdapter(this.context, this.chatlist, this.moveTop, imagePersone);
        recyclerView.setAdapter(this.chatAdapter);
        fetchMessages();


        if (this.type.equals("0")) {
            this.moveTop.setVisibility(View.GONE);
        } else {
            this.moveTop.setVisibility(8);
        }
        // With the reversed layout, position 0 is drawn at the bottom and the highest index at the
        // top, so the last visible position is the oldest message currently on screen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Decides only once scrolling has stopped (state 0, idle); while the list is
                // moving, onScrolled keeps the button hidden.
                if (newState == 0) {
                    int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                    // Example: with 20 messages, a last visible position of 19 means the oldest
                    // message is on screen, so the jump button is hidden; any lower value shows
                    // it.
                    if (lastVisibleItem + 1 == chatlist.size()) {
                        moveTop.setVisibility(View.GONE);
                    } else {
                        moveTop.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                moveTop.setVisibility(View.GONE);
            }
        });
        this.tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before the field is cleared; clearing then fires the watcher,
                // which swaps back to tv_send_HIDE.
                String text = Chatting_Activity.this.et_message.getText().toString();
                Chatting_Activity.this.et_message.setText("");
                Chatting_Activity.this.createNewMessage("1", text, "");
            }
        });


        this.moveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highest index is the oldest message, which the reversed layout shows at the
                // top.
                recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                moveTop.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sends text through the REST addChatMessage call; neither callback touches chatlist, so the
     * visible list changes only when the Firebase listener in fetchMessages reports new data.
     */
    private void createNewMessage(String type, String text, String imageFileName) {
        String channelId1 = getIntent().getStringExtra("channelId");
        ChatListDetailResponse.ChatListUserResponse me = null;
        ChatListDetailResponse.ChatListUserResponse other = null;
        String myId = Preferences.get(context, Preferences.KEY_USER_ID);
        // The entry matching the stored user id becomes me and every other entry overwrites other,
        // so the last non-matching one wins. Both must be found, which relies on fetchChatDetails
        // having completed.
        for (ChatListDetailResponse.ChatListUserResponse u : this.mChatUsers) {
            if (myId.equals(u.id)) me = u;
            else other = u;
        }
        if (me == null || other == null) { restoreUnsent(text); return; }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        apiService.addChatMessage(new AddChatMessageRequest(me.id, other.id, text)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) restoreUnsent(text);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                restoreUnsent(text);
            }
        });
    }

    private void restoreUnsent(String text) {
        if (et_message.getText().toString().isEmpty()) et_message.setText(text);
        Toast.makeText(context, "Message not sent", Toast.LENGTH_SHORT).show();
    }


    private void fetchMessages() {
        String channelId1 = getIntent().getStringExtra("channelId");
        // Ordering by the time child yields messages oldest first; the listener fires once with
        // the current data and again on every change under this channel.
        mQuery = FirebaseDatabase.getInstance().getReference("/chatMessages/" + channelId1 + "/messages").orderByChild("time");
        mMessageListener = mQuery.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // A fresh list is built per snapshot, so each callback replaces the whole
                        // conversation rather than appending to it.
                        List<ChatMessage> newChatList = new ArrayList();
                        for (DataSnapshot item : dataSnapshot.getChildren()) {

                            Map<String, Object> map = (Map<String, Object>) item.getValue();
                            // Each child must carry messageText, time and author; time is cast to
                            // Long, the type Firebase returns for whole numbers, and a missing
                            // field throws before chatlist is touched.
                            ChatMessage msg = new ChatMessage(map.get("messageText").toString(), (Long) map.get("time"), map.get("author").toString());

                            newChatList.add(msg);

                        }

                        // Reversed to newest first so that index 0, drawn at the bottom by the
                        // reversed layout, is the latest message.
                        Collections.reverse(newChatList);
                        chatlist.clear();
                        chatlist.addAll(newChatList);
                        chatAdapter.notifyDataSetChanged();
                        String userId = Preferences.get(context, Preferences.KEY_USER_ID);
                        // Viewing a non-empty room resets this user's unread counter for the
                        // channel under userChatRooms; an empty room leaves the counter as it is.
                        if (!newChatList.isEmpty()) {
                            DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("/userChatRooms/" + userId + "/" + channelId1 + "/unreadMessageCount");
                            myRef.setValue(0);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                }
        );
    }


    /**
     * Called from onResume, so the participant list is refreshed each time the screen returns; a
     * null body or a failure keeps the previous mChatUsers.
     */
    private void fetchChatDetails() {
        String channelId = getIntent().getStringExtra("channelId");

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        apiService.getChatRoomUserDetails(Collections.singletonList(channelId)).enqueue(new Callback<ChatListDetailResponse>() {
            @Override
            public void onResponse(Call<ChatListDetailResponse> call, Response<ChatListDetailResponse> response) {
                ChatListDetailResponse responseBody = response.body();
                if (responseBody == null) return;
                // Only the first chat in the response is used, matching the single channel id
                // sent.
                mChatUsers = responseBody.chats.get(0).users;
            }

            @Override
            public void onFailure(Call<ChatListDetailResponse> call, Throwable t) {
            }
        });
    }


    /**
     * Pressing home or switching apps counts as leaving the chat, so presence is set offline.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        FirebaseDatabase database2 = FirebaseDatabase.getInstance();
        String userId = Preferences.get(this.context, Preferences.KEY_USER_ID);
        database2.getReference("user_status/" + userId + "/" + "status").setValue("offline");
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseDatabase database2 = FirebaseDatabase.getInstance();
        String userId = Preferences.get(this.context, Preferences.KEY_USER_ID);
        // Presence goes online on every resume; the offline writes in the other callbacks reverse
        // it.
        database2.getReference("user_status/" + userId + "/" + "status").setValue("online");
        this.firebaseAnalytics.setCurrentScreen(this, "Chat Screen", getClass().getSimpleName());
        fetchChatDetails();
    }

    @Override
    public void onBackPressed() {
        FirebaseDatabase database2 = FirebaseDatabase.getInstance();
        String userId = Preferences.get(this.context, Preferences.KEY_USER_ID);
        database2.getReference("user_status/" + userId + "/" + "status").setValue("offline");
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching first stops onDataChange from updating the adapter after the activity is gone.
        if (mQuery != null && mMessageListener != null)
            mQuery.removeEventListener(mMessageListener);
        super.onDestroy();
        FirebaseDatabase database2 = FirebaseDatabase.getInstance();
        String userId = Preferences.get(this.context, Preferences.KEY_USER_ID);
        database2.getReference("user_status/" + userId + "/" + "status").setValue("offline");
    }

    @Override
    protected void onStop() {
        super.onStop();
        FirebaseDatabase database2 = FirebaseDatabase.getInstance();
        String userId = Preferences.get(this.context, Preferences.KEY_USER_ID);
        database2.getReference("user_status/" + userId + "/" + "status").setValue("offline");
    }

    /**
     * A field initializer, so it exists before onCreate registers it. Whitespace-only text counts
     * as empty because trim() removes it, and tv_send_HIDE is shown instead of tv_send.
     */
    TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!Chatting_Activity.this.et_message.getText().toString().trim().isEmpty()) {
                Chatting_Activity.this.tv_send.setVisibility(View.VISIBLE);
                Chatting_Activity.this.tv_send_HIDE.setVisibility(View.GONE);
            } else {
                Chatting_Activity.this.tv_send.setVisibility(View.GONE);
                Chatting_Activity.this.tv_send_HIDE.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Shown in place of tv_send while the message box is blank; assigned in onCreate before the
     * watcher can run.
     */
    ImageView tv_send_HIDE;
}
