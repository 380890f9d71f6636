/*
 * Shows group search results, each row holding the group's image and name from all_groups_layout.
 * Tapping a row opens Chatting_Activity for that group with type "2", the group name under
 * "username", its id under "groupId" and its image URL under "imageGroup". The list is held by
 * reference and never changed here.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Chatting_Activity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetSearchGroupListData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GroupSearchAdapter extends RecyclerView.Adapter<GroupSearchAdapter.GroupSearchViewHolder> {

    private Context ctx;
    private List<GetSearchGroupListData> list;

    public GroupSearchAdapter(Context ctx, List<GetSearchGroupListData> list_urls) {
        this.ctx = ctx;
        list = list_urls;
    }

    @Override
    public GroupSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_groups_layout, parent, false);
        return new GroupSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GroupSearchViewHolder holder, final int position) {

        holder.tv_user_name.setText(list.get(position).getName());

        // Picasso loads only for a non-null, non-empty image URL; otherwise the image view is not
        // touched during this bind.
        if (list.get(position).getGroupImage() != null && !list.get(position).getGroupImage().isEmpty()) {
            Picasso.get().load(list.get(position).getGroupImage()).into(holder.image_user);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from the list when the row is clicked, using the position
                // captured at bind time.
                Intent intent = new Intent(ctx, Chatting_Activity.class);
                intent.putExtra("type", "2");
                intent.putExtra("username", list.get(position).getName());
                intent.putExtra("groupId", list.get(position).getId());
                intent.putExtra("imageGroup", list.get(position).getGroupImage());
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the two views of each inflated row, so binding does not look them up again.
     */
    public class GroupSearchViewHolder extends RecyclerView.ViewHolder {

        ImageView image_user;
        TextView tv_user_name;

        public GroupSearchViewHolder(View itemView) {
            super(itemView);


            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);

        }

    }



}
