/*
 * Shows a user's followers and supports searching them by username. The constructor keeps the
 * caller's list for display and copies it into exampleListFull as the unfiltered source. The
 * filter returned by getFilter builds its matches from that copy, and publishResults replaces the
 * displayed list's contents and refreshes every row. Tapping a row opens OtherProfileActivity for
 * that follower.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetFollowpersonListonData;

import java.util.ArrayList;
import java.util.List;

public class Follower_List_Adapter extends RecyclerView.Adapter<Follower_List_Adapter.Search_Account_ViewHolder> {

    private Context ctx;
    private List<GetFollowpersonListonData> list;
    public List<GetFollowpersonListonData> exampleListFull;
    int poss;

    public Follower_List_Adapter(Context context, List<GetFollowpersonListonData> list_urls ) {
        ctx = context;
        list = list_urls;
        // A snapshot taken at construction; later changes to the caller's list are not seen by
        // filtering. Because publishResults empties the displayed list in place, this copy is the
        // only full set left after a search.
        exampleListFull = new ArrayList<>(list_urls);
    }
    @Override
    public Search_Account_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_follower_layout, parent, false);
        return new Search_Account_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Search_Account_ViewHolder holder, final int position) {

        Glide.with(holder.image_user).load(list.get(position).getProfileImage())
                .placeholder(R.drawable.fanbib_bw_circle)
                .into(holder.image_user);
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_user_name.setText(list.get(position).getUserName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent mIntent_other = new Intent(ctx, OtherProfileActivity.class);
                // Passes the follower's id as "otherUserid", the same key the comment and
                // following lists use to open another user's profile.
                mIntent_other.putExtra("otherUserid", list.get(position).getUserId());
                ctx.startActivity(mIntent_other);
            }
        });

    }
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GetFollowpersonListonData> filteredList = new ArrayList<>();

            // A null or empty query restores the full list, so clearing the search box undoes any
            // earlier filter.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // Case-insensitive substring match on the username only: the query " Ann " becomes
                // "ann", which matches "joanna" and "ANNE" but not "an". A null username would
                // throw here.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (GetFollowpersonListonData item : exampleListFull) {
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
            // Clears and refills the same list object that was passed to the constructor, so the
            // caller's list holds the filtered result afterwards.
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

    public class Search_Account_ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_user_name;
        ImageView image_user;

        public Search_Account_ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }

    }
}
