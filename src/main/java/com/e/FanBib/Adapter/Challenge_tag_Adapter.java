/*
 * Shows the user name of each GetAllUserListData item in a one-TextView row inflated from
 * challenge_tag_layout, with no click handling.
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
import com.e.FanBib.Response.GetAllUserListData;

import java.util.List;

public class Challenge_tag_Adapter extends RecyclerView.Adapter<Challenge_tag_Adapter.Challenge_tag_ViewHolder> {

    private List<GetAllUserListData> list;
    private Context ctx;

    public Challenge_tag_Adapter(Context ctx, List<GetAllUserListData> list_urls) {
        this.ctx = ctx;
        this.list = list_urls;
    }

    @NonNull
    @Override
    public Challenge_tag_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.challenge_tag_layout, parent, false);
        Challenge_tag_ViewHolder viewHOlder = new Challenge_tag_ViewHolder(view);
        return viewHOlder;
    }

    @Override
    public void onBindViewHolder(@NonNull Challenge_tag_ViewHolder holder, int position) {

        // Only the name is bound, and no listener is set, so rows do nothing when tapped.
        holder.tv_cha_tag.setText(list.get(position).getUserName());
    }

    @Override
    public int getItemCount() {
        // The size is read from the list passed to the constructor on every call, so items added
        // to that list appear once the adapter is notified.
        return list.size();
    }


    public class Challenge_tag_ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cha_tag;

        public Challenge_tag_ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so rebinding a recycled row only has to
            // set new text.
            tv_cha_tag = itemView.findViewById(R.id.tv_cha_tag);

        }
    }
}
