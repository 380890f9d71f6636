/*
 * Shows the accounts a user follows, searchable by username. The adapter displays the caller's
 * list directly and keeps a copy made at construction in exampleListFull. Each filter pass builds
 * its matches from that copy and then rewrites the displayed list in place before a full refresh.
 * Each row shows the account's image, name and username, and tapping the row opens that account in
 * OtherProfileActivity.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetFollowingpersonListonUser;

import java.util.ArrayList;
import java.util.List;

public class Following_List_Adapter extends RecyclerView.Adapter<Following_List_Adapter.Search_Account_ViewHolder> {

    private Context ctx;
    private List<GetFollowingpersonListonUser> list;
    public List<GetFollowingpersonListonUser> exampleListFull;

    public Following_List_Adapter(Context context, List<GetFollowingpersonListonUser> list_urls ) {
        ctx = context;
        list = list_urls;
        // Taken once here, so accounts added to the caller's list later appear in search results
        // only if a new adapter is built; it also survives publishResults clearing the displayed
        // list.
        exampleListFull = new ArrayList<>(list_urls);
    }
    @Override
    public Search_Account_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_following_layout, parent, false);
        return new Search_Account_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Search_Account_ViewHolder holder, final int position) {

        // Glide shows the circular placeholder until the profile image loads, and it replaces any
        // request left on a recycled row's image view.
        Glide.with(holder.image_user).load(list.get(position).getProfileImage())
                .placeholder(R.drawable.fanbib_bw_circle)
                .into(holder.image_user);
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_user_name.setText(list.get(position).getUserName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent mIntent_other = new Intent(ctx, OtherProfileActivity.class);
                // The account's id travels under "otherUserid" so the profile screen can tell
                // whose profile to show.
                mIntent_other.putExtra("otherUserid", list.get(position).getUserId());
                ctx.startActivity(mIntent_other);
            }
        });

    }

    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GetFollowingpersonListonUser> filteredList = new ArrayList<>();

            // An empty or null query copies the whole snapshot back, which is how clearing a
            // search restores every account.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // Lower-cases and trims the query once, then keeps snapshot entries whose
                // lower-cased username contains it; for example "Mar" keeps "omar" and "Marta".
                // The display name is not searched.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (GetFollowingpersonListonUser item : exampleListFull) {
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
            // The displayed list is the caller's own object, so clearing and refilling it here
            // also changes the caller's list; notifyDataSetChanged then redraws every row.
            list.clear();
            list.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public Filter getFilter() {
        return exampleFilter;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once at inflation, including btn_Follow from the
     * all_following_layout row.
     */
    public class Search_Account_ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_user_name,tv_name;
        ImageView image_user;
        Button btn_Follow;
        public Search_Account_ViewHolder(View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            image_user = itemView.findViewById(R.id.image_user);
            btn_Follow = itemView.findViewById(R.id.btn_Follow);
        }

    }
}
