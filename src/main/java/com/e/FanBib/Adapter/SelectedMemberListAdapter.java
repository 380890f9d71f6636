/*
 * Shows the members chosen so far while adding people to a group, each with an avatar, a username
 * and a cancel icon. Tapping cancel calls NewRefresh on the hosting AddMemberInGroupActivity, then
 * removes that entry and redraws. The adapter keeps the caller's list object itself, so each
 * removal also changes the list the caller holds.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.AddMemberInGroupActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetAllUserByGroupListData;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectedMemberListAdapter extends RecyclerView.Adapter<SelectedMemberListAdapter.SelectedMemberLisViewHolder> {
    private List<GetAllUserByGroupListData> listw;
    private Context ctx;
    private List<GetAllUserByGroupListData> list;
    ImageView Image;
    Boolean isAdded;

    public SelectedMemberListAdapter(Context context, List<GetAllUserByGroupListData> list_urls) {
        ctx = context;
        list = list_urls;
    }

    @Override
    public SelectedMemberListAdapter.SelectedMemberLisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_layout, parent, false);
        return new SelectedMemberListAdapter.SelectedMemberLisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedMemberLisViewHolder holder, final int position) {
        if (list.get(position).getImage() != null && !list.get(position).getImage().isEmpty()) {
            Picasso.get().load(list.get(position).getImage()).into(holder.image_user);
        } else {
            Picasso.get().cancelRequest(holder.image_user);
            holder.image_user.setImageResource(android.R.color.darker_gray);
        }
        holder.name.setText(list.get(position).getUserName());

        // The cast succeeds only when the adapter was built with an AddMemberInGroupActivity
        // context. NewRefresh runs before the removal, so at that moment the list still contains
        // the tapped entry.
        holder.img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddMemberInGroupActivity) ctx).NewRefresh();
                // notifyDataSetChanged rebinds every row, so click listeners pick up the shifted
                // positions. For example, removing index 1 of 3 moves the former index 2 to index
                // 1.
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
     * Caches the avatar, the name and the cancel-icon views from selected_layout.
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
