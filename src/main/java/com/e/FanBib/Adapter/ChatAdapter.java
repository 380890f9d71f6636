/*
 * Renders a chat conversation in a RecyclerView, one chatting_layout row per ChatMessage.
 * onCreateViewHolder inflates a row and ChatViewHolder looks up its views once. onBindViewHolder
 * then formats the message time and compares the message's user id with the stored KEY_USER_ID to
 * show either the "me" block or the "you" block and hide the other. The formatted time goes
 * through the shared date field, which is rewritten on every bind just before it is set on the
 * row.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.R;
import com.e.FanBib.Response.ChatMessage;
import com.e.FanBib.Utils.Preferences;

import java.util.Calendar;
import java.util.List;

public class ChatAdapter  extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    private Context mContext;
    private List<ChatMessage> list;
    String imagePersone;
    String date;
    ImageView topbtn;

    /**
     * Keeps the passed list by reference rather than copying it, so the item count and binding
     * always follow the caller's current contents, and the caller must notify the adapter after
     * changing that list.
     */
    public ChatAdapter(Context ctx,List<ChatMessage> list_urls,ImageView imageView,String imagePersone) {
        mContext = ctx;
        list = list_urls;
        topbtn=imageView;
        this.imagePersone=imagePersone;
    }
    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatting_layout, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, final int position) {
        // Turns the message's millisecond timestamp into a clock string; "hh" is the 12-hour
        // field, so a message sent at 13:05 shows as "01:05" with no AM/PM marker.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(list.get(position).getTime());
        date = DateFormat.format("hh:mm",c).toString();



        if (position == list.size() - 1){
           topbtn.setVisibility(View.GONE);
        }



        holder.card_me_gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.card_you_gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The stored user id is the receiver of equals, so it must be present before any row
        // binds; a message whose user id differs, or is null, falls into the "you" branch.
        if(Preferences.get(mContext,Preferences.KEY_USER_ID).equals(list.get(position).getUserId())){
            holder.me_tv_message.setText(list.get(position).getMessage());
            // Holders are recycled, so both sides' visibility is set explicitly on every bind;
            // otherwise a row last used for the other side would keep showing that side's block
            // too.
            holder.rl_me.setVisibility(View.VISIBLE);
            holder.rl_you.setVisibility(View.GONE);
            holder.card_me_gif.setVisibility(View.GONE);
            holder.me_text.setVisibility(View.VISIBLE);
            holder.tv_time_me.setText(date);

        }else{
            holder.you_tv_message.setText(list.get(position).getMessage());
            holder.rl_you.setVisibility(View.VISIBLE);
            holder.rl_me.setVisibility(View.GONE);

            holder.tv_time.setText(date);
            // Mirrors the "me" branch: the GIF card is hidden and the text container is shown, so
            // only plain text messages are displayed on either side.
            holder.card_you_gif.setVisibility(View.GONE);
            holder.you_text.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        // One row per message, with no headers or extra rows.
        return list.size();
    }

    /**
     * Caches every view of a chatting_layout row at creation so that binding does no view lookups.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        TextView me_tv_message,you_tv_message,tv_name_you,tv_name_me,tv_time,tv_time_me,tv_time_me_gif,tv_time_you_gif;
        RelativeLayout rl_me, rl_you,me_text,you_text;
        ImageView  image_commnet,video_gif_you,video_gif_me;
        CardView card_you_gif,card_me_gif;
        public ChatViewHolder(View itemView) {
            super(itemView);
            me_tv_message = itemView.findViewById(R.id.me_tv_message);
            you_tv_message = itemView.findViewById(R.id.you_tv_message);
            rl_me = itemView.findViewById(R.id.rl_me);
            rl_you = itemView.findViewById(R.id.rl_you);
            card_you_gif = itemView.findViewById(R.id.card_you_gif);
            card_me_gif = itemView.findViewById(R.id.card_me_gif);
            video_gif_you = itemView.findViewById(R.id.video_gif_you);
            video_gif_me = itemView.findViewById(R.id.video_gif_me);

            tv_name_you = itemView.findViewById(R.id.tv_name_you);
            tv_name_me = itemView.findViewById(R.id.tv_name_me);
            me_text = itemView.findViewById(R.id.me_text);
            you_text = itemView.findViewById(R.id.you_text);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_time_me = itemView.findViewById(R.id.tv_time_me);
            tv_time_me_gif = itemView.findViewById(R.id.tv_time_me_gif);
            tv_time_you_gif = itemView.findViewById(R.id.tv_time_you_gif);

        }
    }
}
