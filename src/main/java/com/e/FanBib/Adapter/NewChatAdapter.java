/*
 * Lists users from GetAllUserListData rows so one can be picked to start a chat, and supports
 * filtering by name. The constructor copies the incoming list into exampleListFull. The Filter
 * returned by getFilter searches that copy and writes the matches back into list, which is what
 * the RecyclerView displays. Pressing a row's message button gets the pair's room (channelDetail)
 * and opens Chatting_Activity with it and the chosen user's id, name and image.
 */
package com.e.FanBib.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Chatting_Activity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GenerateChannelIdResponse;
import com.e.FanBib.Response.GetAllUserListData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewChatAdapter extends RecyclerView.Adapter<NewChatAdapter.NewChatViewHolder> {


    private Context ctx;
    /**
     * Holds the caller's list by reference; filtering clears and refills it in place, so the
     * caller sees the filtered contents too.
     */
    public List<GetAllUserListData> list;
    public List<GetAllUserListData> exampleListFull;

    public NewChatAdapter(Context ctx, List<GetAllUserListData> list) {
        this.ctx = ctx;
        this.list = list;
        // The snapshot is taken only here, so the filter always searches the items that were
        // present at construction.
        this.exampleListFull = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public NewChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_user_chatting_adapter, parent, false);
        return new NewChatViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull NewChatViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String image = list.get(position).getImage();
        Picasso.get().load(TextUtils.isEmpty(image) ? null : image).into(holder.image_user);

        holder.tv_user_name.setText(list.get(position).getUserName());
        // Only the message button opens the chat; the rest of the row has no click listener.
        holder.message_botton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetAllUserListData user = list.get(position);
                // The room of the pair comes from channelDetail, as ShareVideoFromHomeAdapter gets it.
                Map<String, String> map = new HashMap<>();
                map.put("user_id", Preferences.get(ctx, Preferences.KEY_USER_ID));
                map.put("channel_id", "");
                map.put("to_user_id", user.getId());
                ApiClient.getClient().create(ApiInterface.class).CallGenerateChannelIdResponse(map).enqueue(new Callback<GenerateChannelIdResponse>() {
                    @Override
                    public void onResponse(Call<GenerateChannelIdResponse> call, Response<GenerateChannelIdResponse> response) {
                        if (response.body() == null || !response.body().getStatus()) return;
                        Intent intent = new Intent(ctx, Chatting_Activity.class);
                        intent.putExtra("channelId", response.body().getChannelId().toString());
                        intent.putExtra("type", "0");
                        intent.putExtra("toUserId", user.getId());
                        intent.putExtra("username", user.getUserName());
                        intent.putExtra("imagePersone", user.getImage());
                        ctx.startActivity(intent);
                    }

                    @Override
                    public void onFailure(Call<GenerateChannelIdResponse> call, Throwable t) {
                        Toast.makeText(ctx, "Error occured server message", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public Filter getFilter() {
        return exampleFilter;
    }

    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<GetAllUserListData> filteredList = new ArrayList<>();

            // A null or empty query restores the whole snapshot.
            if (charSequence == null || charSequence.length() == 0) {

                filteredList.addAll(exampleListFull);
            } else {

                // Matching is a case-insensitive substring test on the trimmed query: " Al "
                // becomes "al" and matches both "Alice" and "Sal".
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (GetAllUserListData item : exampleListFull) {
                    if (item.getUserName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            // Android's Filter calls performFiltering off the main thread and hands these results
            // to publishResults on the main thread.
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // list is cleared and refilled rather than replaced, because the adapter and its
            // caller share that object.
            list.clear();
            list.addAll((List) filterResults.values);
            // notifyDataSetChanged redraws every row, since the result can differ from the old
            // list at any position.
            notifyDataSetChanged();
        }
    };

    public class NewChatViewHolder extends RecyclerView.ViewHolder {

        ImageView image_right, image_user;
        TextView tv_user_name;
        RelativeLayout layout_1;
        Button message_botton;

        public NewChatViewHolder(View itemView) {
            super(itemView);
            image_right = itemView.findViewById(R.id.image_right);
            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            layout_1 = itemView.findViewById(R.id.layout_1);
            message_botton = itemView.findViewById(R.id.message_botton);

        }
    }
}
