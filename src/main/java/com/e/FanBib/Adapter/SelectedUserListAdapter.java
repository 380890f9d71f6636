/*
 * Shows the users picked so far while creating a chat group, each with an avatar, a username and a
 * cancel icon. Tapping cancel calls NewRefresh on the hosting Create_ChatGroup_Activity, then
 * removes that user and redraws. The adapter keeps the caller's list object itself, so each
 * removal also changes the caller's selection.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Create_ChatGroup_Activity;
import com.e.FanBib.Activity.User_List_Activity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetAllUserListData;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectedUserListAdapter extends RecyclerView.Adapter<SelectedUserListAdapter.SelectedMemberLisViewHolder> {
    private List<GetAllUserListData> listw;
    private Context ctx;
    private List<GetAllUserListData> list;
    ImageView Image;
    Boolean isAdded;

    public SelectedUserListAdapter(Context context, List<GetAllUserListData> list_urls) {
        ctx = context;
        list = list_urls;
    }

    @Override
    public SelectedUserListAdapter.SelectedMemberLisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_layout, parent, false);
        return new SelectedUserListAdapter.SelectedMemberLisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedMemberLisViewHolder holder, final int position) {
        if (list.get(position).getImage() != null && !list.get(position).getImage().isEmpty()) {
            Picasso.get().load(list.get(position).getImage()).into(holder.image_user);
        }
        holder.name.setText(list.get(position).getUserName());

        // The cast needs a Create_ChatGroup_Activity context. NewRefresh is called before the
        // removal, so at that moment the list still holds the tapped user.
        holder.img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ctx instanceof User_List_Activity) ((User_List_Activity) ctx).NewRefresh();
                else ((Create_ChatGroup_Activity) ctx).NewRefresh();
                // The full redraw rebinds each row with its new index. For example, after removing
                // index 0 of 2, the remaining user is rebound at index 0.
                list.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the avatar, the name and the cancel-icon views from selected_layout, the same layout
     * the member adapter uses.
     */
    public class SelectedMemberLisViewHolder extends RecyclerView.ViewHolder {
        CircleImageView image_user;
        TextView name;
        ImageView img_cancel;

        public SelectedMemberLisViewHolder(View itemView) {
            super(itemView);

            img_cancel = itemView.findViewById(R.id.img_cancel);
            image_user = itemView.findViewById(R.id.image_user);
            name = itemView.findViewById(R.id.name);

        }
    }
}
