/*
 * Shows follow groups as plain text rows. It reuses the challenge_tag_layout row and its
 * challenge-tag view holder, setting only each group's name. Rows have no click handling, and the
 * list is kept by reference, so caller changes show once the adapter is notified.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.R;
import com.e.FanBib.Response.FollowGroupsListData;

import java.util.List;

public class Follow_GroupList_Adapter extends RecyclerView.Adapter<Follow_GroupList_Adapter.Challenge_tag_ViewHolder> {

    private Context ctx;
    private List<FollowGroupsListData> list;

    public Follow_GroupList_Adapter(Context context, List<FollowGroupsListData> list_urls) {
        ctx = context;
        list = list_urls;
    }
    @Override
    public Challenge_tag_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenge_tag_layout, parent, false);
        return new Challenge_tag_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Challenge_tag_ViewHolder holder, final int position) {

        // Only the name is bound; every other view in the reused row keeps the layout's defaults.
        holder.tv_cha_tag.setText(list.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Named after the challenge-tag layout it inflates, and it holds just the single text view
     * that this list fills.
     */
    public class Challenge_tag_ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cha_tag;

        public Challenge_tag_ViewHolder(View itemView) {
            super(itemView);
            tv_cha_tag = itemView.findViewById(R.id.tv_cha_tag);
        }
    }
}
