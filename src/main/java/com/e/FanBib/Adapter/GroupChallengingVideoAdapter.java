/*
 * Shows challenge videos in a scrolling list, one animated preview per row, loaded by Glide from
 * the item's gif URL into the video_gif view of all_public_layout. Tapping a row opens
 * Video_DetailsScreen with that item's video URL, post id and description as extras.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.R;
import com.e.FanBib.Response.GroupChallangeDetail;

import java.util.List;

public class GroupChallengingVideoAdapter extends RecyclerView.Adapter<GroupChallengingVideoAdapter.GroupChallengingVideoViewHolder> {

    private Context ctx;
    private List<GroupChallangeDetail> list;

    public GroupChallengingVideoAdapter(Context ctx, List<GroupChallangeDetail> list_urls) {
        this.ctx = ctx;
        list = list_urls;
    }

    @Override
    public GroupChallengingVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_public_layout, parent, false);
        return new GroupChallengingVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GroupChallengingVideoViewHolder holder, final int position) {
        // Glide loads only for a non-null, non-empty gif URL; fitCenter scales the preview to fit
        // inside the view while keeping its aspect ratio.
        if (list.get(position).getGifVideo() != null && !list.get(position).getGifVideo().isEmpty()) {
            Glide.with(ctx).load(list.get(position).getGifVideo()).fitCenter().into(holder.video_gif);
        } else {
            Glide.with(ctx).clear(holder.video_gif);
            holder.video_gif.setImageDrawable(null);
        }

        // The whole row is the touch target; the item is read from the list at click time, using
        // the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, Video_DetailsScreen.class);
                intent.putExtra("url", list.get(position).getVideo());
                intent.putExtra("post_id",list.get(position).getPostId());
                intent.putExtra("description",list.get(position).getVideoDescribe());

                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class GroupChallengingVideoViewHolder extends RecyclerView.ViewHolder {

         ImageView video_gif;

        public GroupChallengingVideoViewHolder(View itemView) {
            super(itemView);


            video_gif  = itemView.findViewById(R.id.video_gif);

        }

    }



}
