/*
 * Shows following entries, each with an avatar, display name and user name; tapping one opens
 * OtherProfileActivity for that user. It also provides a Filter that matches typed text against
 * user names. exampleListFull holds a copy of the list taken in the constructor, performFiltering
 * builds its matches from that copy, and publishResults replaces the contents of the displayed
 * list in place. The filter never sees later changes to the list, and they are overwritten
 * whenever results are published.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetGroupFollowingDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GroupFollowingLIstAdapter extends RecyclerView.Adapter<GroupFollowingLIstAdapter.GroupFollowingLIsViewHolder> {

    private Context ctx;
    private List<GetGroupFollowingDetail> list;

    /**
     * This must be a separate copy, not an alias: publishResults clears list, so filtering needs
     * an unchanging source holding every entry.
     */
    public List<GetGroupFollowingDetail> exampleListFull;

    public GroupFollowingLIstAdapter(Context ctx, List<GetGroupFollowingDetail> list_urls) {
        this.ctx = ctx;
        list = list_urls;
        exampleListFull = new ArrayList<>(list);
    }

    @Override
    public GroupFollowingLIsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_following_layout, parent, false);
        return new GroupFollowingLIsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GroupFollowingLIsViewHolder holder, final int position) {
        if (list.get(position).getImage() != null && !list.get(position).getImage().isEmpty()) {
            // Loads the avatar only for a non-null, non-empty URL; otherwise the image view is
            // reset to the layout's placeholder.
            Picasso.get().load(list.get(position).getImage()).into(holder.image_user);
        } else {
            Picasso.get().cancelRequest(holder.image_user);
            holder.image_user.setImageResource(R.drawable.fanbib_bw_circle);
        }

        holder.tv_name.setText(list.get(position).getName());
        holder.tv_user_name.setText(list.get(position).getUserName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, OtherProfileActivity.class);
                // Only the user id is passed, under the otherUserid extra.
                intent.putExtra("otherUserid",list.get(position).getUserId());

                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class GroupFollowingLIsViewHolder extends RecyclerView.ViewHolder {

        ImageView image_user;
        TextView tv_name, tv_user_name;
        Button btn_Follow;

        public GroupFollowingLIsViewHolder(View itemView) {
            super(itemView);


            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            image_user = itemView.findViewById(R.id.image_user);
            btn_Follow = itemView.findViewById(R.id.btn_Follow);


        }

    }

    /**
     * Callers start filtering with getFilter().filter(text); Android's Filter runs
     * performFiltering on a worker thread and publishResults on the UI thread.
     */
    public Filter getFilter() {
        return exampleFilter;
    }

    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GetGroupFollowingDetail> filteredList = new ArrayList<>();

            // A null or empty query brings back every entry from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // The match is a case-insensitive substring test on the user name only. For
                // example, the query " Ann" becomes "ann", which matches the user name "Joanna"
                // but is never checked against display names.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (GetGroupFollowingDetail item : exampleListFull) {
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
            // Empties and refills the same list object the constructor's caller passed in, then
            // redraws every row.
            list.clear();
            list.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
