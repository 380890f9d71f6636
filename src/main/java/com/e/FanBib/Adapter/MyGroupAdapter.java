/*
 * Lists groups from GroupDetailListData rows inflated from all_groups_layout, showing each group's
 * name, image and member count. onBindViewHolder fills the row and attaches a click that opens
 * Group_Profile_Screen for that group, passing its id, its name and a type of "0". The list is
 * kept by reference, not copied, so getItemCount reflects the caller's list.
 */
package com.e.FanBib.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Group_Profile_Screen;
import com.e.FanBib.R;
import com.e.FanBib.Response.GroupDetailListData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyGroupAdapter extends RecyclerView.Adapter<MyGroupAdapter.MyGroupViewHolder> {
    private Context ctx;
    private List<GroupDetailListData> list;
    List<GroupDetailListData> lists = new ArrayList<GroupDetailListData>();

    public MyGroupAdapter(Context ctx, List<GroupDetailListData> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @NonNull
    @Override
    public MyGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_groups_layout, parent, false);
        return new MyGroupViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull MyGroupViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_user_name.setText(list.get(position).getGroupName());
        // Picasso is only called for a non-empty image url; with none, any pending load is
        // cancelled and the ImageView is reset to the layout's placeholder.
        if (list.get(position).getGroupImage() != null && !list.get(position).getGroupImage().isEmpty()) {
            Picasso.get().load(list.get(position).getGroupImage()).into(holder.image_user);
        } else {
            Picasso.get().cancelRequest(holder.image_user);
            holder.image_user.setImageResource(android.R.color.darker_gray);
        }

        // The count is joined with a fixed suffix, so a member count of 5 shows as "5 Members".
        holder.tv_member_count.setText(list.get(position).getMember_count() + " Members");
        // Both the id and the name are read from the list at click time, using the position bound
        // here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, Group_Profile_Screen.class);
                intent.putExtra("groupId", list.get(position).getGroupId());
                intent.putExtra("groupName", list.get(position).getGroupName());
                // NotificationListAdapter builds the same three extras when a group notification
                // is tapped.
                intent.putExtra("type", "0");
                ctx.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not repeat findViewById.
     */
    public class MyGroupViewHolder extends RecyclerView.ViewHolder {
        ImageView image_user;
        TextView tv_user_name, tv_member_count;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_member_count = itemView.findViewById(R.id.tv_member_count);
        }
    }
}
