/*
 * Shows notifications from NotifyDetail rows with their text, date and sender image, and routes
 * each tap to the screen the notification refers to. One listener, built on each bind, serves both
 * the text and the whole row and dispatches on getPage_open_type(). A separate listener on the
 * image opens either the group or a profile. For profiles, the user id stored in Preferences
 * decides whether the user's own profile screen or OtherProfileActivity opens.
 */
package com.e.FanBib.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Chat_List_Activity;
import com.e.FanBib.Activity.Group_Profile_Screen;
import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.R;
import com.e.FanBib.Response.NotifyDetail;
import com.e.FanBib.Utils.Preferences;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationListViewHolder> {


    private Context ctx;
    private List<NotifyDetail> list;

    public NotificationListAdapter(Context ctx, List<NotifyDetail> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @NonNull
    @Override
    public NotificationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_notification_layout, parent, false);
        return new NotificationListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationListViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.text_notification.setText(list.get(position).getNotification());
        holder.text_date.setText(list.get(position).getCreated_date());
        // The sender image is loaded only for a non-empty url; otherwise the ImageView is
        // reset to the layout's placeholder.
        if (list.get(position).getProfile_image() != null && !list.get(position).getProfile_image().isEmpty()) {
            Picasso.get().load(list.get(position).getProfile_image()).into(holder.image_prof);
        } else {
            Picasso.get().cancelRequest(holder.image_prof);
            holder.image_prof.setImageDrawable(new ColorDrawable(0xFFCCCCCC));
        }
        // Reads the item when clicked, using the position captured at bind time.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The open type is matched exactly, case included, against four values; any other
                // value makes the tap do nothing.
                if (list.get(position).getPage_open_type().equals("Profile")) {
                    // When the notification's user id equals the logged-in user's id,
                    // My_Profile_Activity opens with no extras; otherwise OtherProfileActivity
                    // receives the id as otherUserid.
                    if(Preferences.get(ctx,Preferences.KEY_USER_ID).equals(list.get(position).getUserId()))
                    {
                        Intent intent = new Intent(ctx, My_Profile_Activity.class);
                        ctx.startActivity(intent);
                    }else {
                        Intent intent = new Intent(ctx, OtherProfileActivity.class);
                        intent.putExtra("otherUserid", list.get(position).getUserId());
                        ctx.startActivity(intent);
                    }


                } else if (list.get(position).getPage_open_type().equals("Post")) {
                    // A post notification opens the video screen with the post id and the
                    // notification's video url, but with no name extra.
                    Intent intent = new Intent(ctx, Video_DetailsScreen.class);
                    intent.putExtra("post_id", list.get(position).getPostId());
                    intent.putExtra("url", list.get(position).getVideo_vod());
                    ctx.startActivity(intent);
                } else if (list.get(position).getPage_open_type().equals("Group")) {
                    Intent intent = new Intent(ctx, Group_Profile_Screen.class);
                    intent.putExtra("groupId", list.get(position).getGroupId());
                    intent.putExtra("groupName", list.get(position).getGroupName());
                    intent.putExtra("type", "0");
                    ctx.startActivity(intent);
                }else if (list.get(position).getPage_open_type().equals("Chat")) {
                    // A chat notification opens the chat list rather than a specific conversation,
                    // so no extras are passed.
                    Intent intent = new Intent(ctx, Chat_List_Activity.class);
                    ctx.startActivity(intent);
                }
            }
        };

        // The same listener goes on the text and on the row, so a tap on either behaves the same
        // way.
        holder.text_notification.setOnClickListener(o);
        holder.itemView.setOnClickListener(o);

        // The image follows its own rule: a group notification opens the group, and every other
        // type, including Post and Chat, opens the profile of the notification's user.
        holder.image_prof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (list.get(position).getPage_open_type().equals("Group")) {
                    Intent intent = new Intent(ctx, Group_Profile_Screen.class);
                    intent.putExtra("groupId", list.get(position).getGroupId());
                    intent.putExtra("groupName", list.get(position).getGroupName());
                    intent.putExtra("type", "0");
                    ctx.startActivity(intent);
                }else {
                    // This is the same own-profile check as the row listener: a notification whose
                    // user id matches the logged-in user's opens My_Profile_Activity.
                    if(Preferences.get(ctx,Preferences.KEY_USER_ID).equals(list.get(position).getUserId()))
                    {
                        Intent intent = new Intent(ctx, My_Profile_Activity.class);
                        ctx.startActivity(intent);
                    }else {
                        Intent intent = new Intent(ctx, OtherProfileActivity.class);
                        intent.putExtra("otherUserid", list.get(position).getUserId());
                        ctx.startActivity(intent);
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class NotificationListViewHolder extends RecyclerView.ViewHolder {

        TextView text_notification, text_date;
        ImageView image_prof;

        public NotificationListViewHolder(View itemView) {
            super(itemView);
            text_notification = itemView.findViewById(R.id.text_notification);
            image_prof = itemView.findViewById(R.id.image_prof);
            text_date = itemView.findViewById(R.id.text_date);
        }
    }
}
