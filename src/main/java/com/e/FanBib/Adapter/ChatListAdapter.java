/*
 * Shows the user's chat conversations, one chat_list_layout row per ChatListItem. Each bind loads
 * the conversation image with Glide, sets the title and last message, and styles the last message
 * by its unread count. Tapping a row starts Chatting_Activity with the conversation's id, title
 * and image as extras. The list is held by reference, so changes by the caller appear after the
 * adapter is notified.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.Chatting_Activity;
import com.e.FanBib.R;
import com.e.FanBib.Response.ChatListItem;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder> {
    private Context mContext;
    private List<ChatListItem> list;

    public ChatListAdapter(Context ctx, List<ChatListItem> list_urls) {
        mContext = ctx;
        list = list_urls;
    }
    @Override
    public ChatListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_layout, parent, false);
        return new ChatListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatListViewHolder holder, final int position) {
        // Glide is bound to the image view itself, so a recycled row's earlier request is replaced
        // by this one, and the placeholder shows until the new image arrives.
        Glide.with(holder.image_chat).load(list.get(position).getChatProfileImage())
                .placeholder(R.drawable.placeholder)
                .into(holder.image_chat);

        holder.tv_name_chat.setText(list.get(position).getTitle());
        holder.tv_last_msg.setText(list.get(position).getLastMessage());

        // Both branches set typeface and colour because a recycled row would otherwise stay bold
        // from an earlier unread conversation; for example a count of 3 gives bold black text, and
        // a count of 0 gives normal avrage_black text.
        if (list.get(position).getUnreadMessageCount()>0){
            holder.tv_last_msg.setTypeface(null, Typeface.BOLD);
            holder.tv_last_msg.setTextColor(ContextCompat.getColor(holder.tv_last_msg.getContext(), R.color.black));
        }else{
            holder.tv_last_msg.setTypeface(null, Typeface.NORMAL);
            holder.tv_last_msg.setTextColor(ContextCompat.getColor(holder.tv_last_msg.getContext(), R.color.avrage_black));
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These extra keys and the fixed type value "1" must match the names
                // Chatting_Activity reads; the avatar URL is passed on under "imagePersone".
                Intent mIntent = new Intent(mContext, Chatting_Activity.class);
                mIntent.putExtra("channelId",list.get(position).getChatId());
                mIntent.putExtra("type", "1");
                mIntent.putExtra("username", list.get(position).getTitle());
                mIntent.putExtra("imagePersone", list.get(position).getChatProfileImage());
                mContext.startActivity(mIntent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ChatListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_last_msg,tv_name_chat;
        ImageView  image_chat;
        public ChatListViewHolder(View itemView) {
            super(itemView);
            tv_last_msg = itemView.findViewById(R.id.tv_last_msg);
            tv_name_chat = itemView.findViewById(R.id.tv_name_chat);
            image_chat = itemView.findViewById(R.id.image_chat);


        }
    }
}
