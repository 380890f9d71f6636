/*
 * Shows a searchable list of users, each with a button that shares one home-feed video into a chat
 * with that user. The constructor copies the incoming list into exampleListFull so the Filter can
 * rebuild the visible list from it. A button tap stores the row position in pos and asks the
 * server for a channel id for the current user and that row's user. On success it points myRef at
 * Messages/<channel id> in Firebase and pushes a message carrying gif, videoDescription, postId
 * and UserNname. The fields pos, chId, sav_cha_id and myRef are shared across these steps, so they
 * hold the values of the most recent tap.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Chat;
import com.e.FanBib.R;
import com.e.FanBib.Response.GenerateChannelIdResponse;
import com.e.FanBib.Response.GetAllUserListData;
import com.e.FanBib.Response.LAstMsgSaveResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareVideoFromHomeAdapter extends RecyclerView.Adapter<ShareVideoFromHomeAdapter.ShareVideoFromHomeViewHOlder> {
    /**
     * Unfiltered copy of the users taken at construction. Filtering always reads from this copy
     * and never from list, so clearing list does not lose rows.
     */
    public List<GetAllUserListData> exampleListFull;
    /**
     * Row position of the last tapped button. GeenerateChannelId reads it to pick the recipient,
     * so it must be set before that call.
     */
    int pos;
    /**
     * Ids of the users this list has sent the video to, so a recycled row shows its own user's
     * state.
     */
    List<String> sentIds = new ArrayList<>();
    FirebaseDatabase firebaseDatabase;
    private Context ctx;
    List<GetAllUserListData> list;
    private DatabaseReference myRef;
    private Query query;
    private ChildEventListener primaryListener;
    /**
     * Channel id returned by the server. It is copied into sav_cha_id, which SvaeLAstMesg sends.
     */
    String chId = "";
    String sav_cha_id = "";
    /**
     * Key of the earliest child under the channel. getFirstKey fills it in asynchronously, and it
     * keeps its previous value when the channel has no messages.
     */
    String firstKey = "";
    /**
     * These four values describe the shared video. They are fixed at construction and attached to
     * every message this adapter pushes.
     */
    String gif = "";
    String videoDescription="";
    String UserNname="";
    String postId= "";


    /**
     * Matches a lowercased, trimmed substring of the user name against exampleListFull, and a null
     * or empty constraint restores the full list. Example: " Ab " becomes "ab" and matches the
     * user names "Abby" and "tabz".
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GetAllUserListData> filteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (GetAllUserListData item : exampleListFull) {
                    // Every item needs a non-null user name here, because toLowerCase is called on
                    // it.
                    if (item.getUserName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // list is the same object the caller passed in, not a copy. Clearing and refilling it
            // therefore changes the caller's list in place before the RecyclerView redraws.
            list.clear();
            list.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };


    public ShareVideoFromHomeAdapter(Context ctx, List<GetAllUserListData> list,String gif,String videoDescription,String postId,String UserNname) {
        this.ctx = ctx;
        this.list = list;
        // The copy is taken before any filtering, so the full set survives later list.clear()
        // calls.
        exampleListFull = new ArrayList<>(list);
        this.gif = gif;
        this.videoDescription = videoDescription;
        this.postId = postId;
        this.UserNname = UserNname;

    }

    @Override
    public ShareVideoFromHomeViewHOlder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.share_video_layout, parent, false);
        return new ShareVideoFromHomeViewHOlder(view);
    }

    @Override
    public void onBindViewHolder(ShareVideoFromHomeViewHOlder holder, int position) {
        String image = list.get(position).getImage();
        Picasso.get()
                .load(TextUtils.isEmpty(image) ? null : image)
                .into(holder.image_user);

        holder.tv_name.setText(list.get(position).getName());
        holder.tv_user_name.setText(list.get(position).getUserName());
        boolean sent = sentIds.contains(list.get(position).getId());
        holder.message_botton.setEnabled(!sent);
        holder.message_botton.setText(sent ? "Sent" : ctx.getString(R.string.send));
        if (sent) {
            holder.message_botton.setBackgroundResource(R.drawable.cxxxxc);
        } else {
            holder.message_botton.setBackground(holder.sendBackground);
        }

        holder.message_botton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's position, and storing it in pos hands it to
                // GeenerateChannelId, which takes no argument. The button is disabled and
                // relabelled at once, before the server replies.
                pos = position;
                GeenerateChannelId();
                sentIds.add(list.get(position).getId());
                holder.message_botton.setEnabled(false);
                holder.message_botton.setText("Sent");
                holder.message_botton.setBackgroundResource(R.drawable.cxxxxc);
            }
        });

    }



    /**
     * Sends the current user id, an empty channel_id and the recipient's id from list at pos. All
     * later work happens in the Retrofit callback.
     */
    private void GeenerateChannelId() {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",Preferences.get(ctx,Preferences.KEY_USER_ID));
        map.put("channel_id","");
        map.put("to_user_id",list.get(pos).getId());
        Call<GenerateChannelIdResponse> call = ApiClient.getClient().create(ApiInterface.class).CallGenerateChannelIdResponse(map);
        call.enqueue(new Callback<GenerateChannelIdResponse>() {
            @Override
            public void onResponse(Call<GenerateChannelIdResponse> call, Response<GenerateChannelIdResponse> response) {
                // Only a true status continues; a false one does nothing.
                if (response.body() != null && response.body().getStatus()){
                    chId = response.body().getChannelId().toString();

                    firebaseDatabase = FirebaseDatabase.getInstance();
                    myRef = firebaseDatabase.getReference();
                    sav_cha_id = chId;
                    // myRef is narrowed to Messages/<chId>. The three calls below all use this
                    // narrowed reference, so it must be set first.
                    myRef = myRef.child("Messages").child(chId);
                    // getFirstKey and getPrimaryMessage only attach listeners, and
                    // createNewMessage pushes without waiting for them.
                    getFirstKey();
                    getPrimaryMessage();
                    createNewMessage("4", "", "", gif, videoDescription,postId,UserNname);



                }
            }

            @Override
            public void onFailure(Call<GenerateChannelIdResponse> call, Throwable t) {
                Toast.makeText(ctx,"Error occured server message",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds a Chat from the arguments plus the current user's id from Preferences, then pushes it
     * under a new Firebase key of myRef. myRef must already point at the channel.
     */
    private void createNewMessage(String TYPE, String name, String imageURL, String gif, String sharevideo,String postId,String UserName) {
        Chat friendlyMessage = new Chat(name, TYPE, "", "", Preferences.get(ctx, Preferences.KEY_USER_ID), imageURL, gif,sharevideo,postId,UserName);
        System.out.print("Message"+name);
        myRef.push().setValue(friendlyMessage)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });

    }



    /**
     * Posts msg with the current user id and sav_cha_id to the save endpoint. sav_cha_id must
     * already have been set by GeenerateChannelId.
     */
    private void SvaeLAstMesg(String msg) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",Preferences.get(ctx,Preferences.KEY_USER_ID));
        map.put("channel_id",sav_cha_id);
        map.put("message",msg);

        Call<LAstMsgSaveResponse> call = ApiClient.getClient().create(ApiInterface.class).CallLAstMsgSaveResponse(map);
        call.enqueue(new Callback<LAstMsgSaveResponse>() {
            @Override
            public void onResponse(Call<LAstMsgSaveResponse> call, Response<LAstMsgSaveResponse> response) {
                boolean status = response.body().getStatus();
            }

            @Override
            public void onFailure(Call<LAstMsgSaveResponse> call, Throwable t) {
                Toast.makeText(ctx,"Error occured server message",Toast.LENGTH_SHORT).show();
            }
        });
    }







    private void getFirstKey() {
        // Orders the channel's children by key and reads only the first one, once. When the
        // channel is empty the callback returns early.
        myRef.orderByKey().limitToFirst(1).addListenerForSingleValueEvent(new
                                                                                  ValueEventListener() {
                                                                                      public void onDataChange(DataSnapshot dataSnapshot) {
                                                                                          if (!dataSnapshot.exists()) {
                                                                                              return;
                                                                                          }

                                                                                          for (DataSnapshot firstItem : dataSnapshot.getChildren()) {
                                                                                              // Firstkey
                                                                                              firstKey = firstItem.getKey();
                                                                                          }
                                                                                      }

                                                                                      @Override
                                                                                      public void onCancelled(DatabaseError databaseError) {
                                                                                          Log.d("LOTTIE", databaseError.toString());
                                                                                      }

                                                                                  });
    }


    private void getPrimaryMessage() {
        // The listener stays attached after this method returns, until the next call replaces it.
        // It fires onChildAdded once for each existing message and again for each new one,
        // including the message createNewMessage pushes.
        if (query != null && primaryListener != null) {
            query.removeEventListener(primaryListener);
        }
        query = myRef.orderByChild("timestamp");
        primaryListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                Log.d("LOTTIE", "onChildAdded" + snapshot.getKey() + previousChildName);
                Chat chat = snapshot.getValue(Chat.class);
                // Each message is read into a Chat and given its Firebase key as its primary key.
                chat.setPrimaryKey(snapshot.getKey());
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                System.out.print("LOTTIE" + "onChildRemoved" + snapshot.getKey());
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.d("LOTTIE", error.toString());
            }
        };
        query.addChildEventListener(primaryListener);
    }

    /**
     * Returns the single shared Filter; callers run it with filter(text).
     */
    public Filter getFilter() {
        return exampleFilter;
    }



    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row views from share_video_layout, looked up once for each inflated row.
     */
    public class ShareVideoFromHomeViewHOlder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_user_name;
        ImageView image_user;
        RelativeLayout rv_noUsersFound;
        Button message_botton;
        Drawable sendBackground;

        public ShareVideoFromHomeViewHOlder(View itemView) {
            super(itemView);
            image_user = itemView.findViewById(R.id.image_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            message_botton = itemView.findViewById(R.id.message_botton);
            sendBackground = message_botton.getBackground();
        }
    }
}
