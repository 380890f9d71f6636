/*
 * Shows a group's videos as animated previews and opens a detail screen for the one tapped. Each
 * bind loads the preview with Glide when the item has one. It then registers a click that starts
 * Video_DetailsScreen and passes the video URL, post id, name and description as the extras "url",
 * "post_id", "name" and "description".
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.R;

import java.util.ArrayList;
import java.util.List;

public class AllVideosOnGroupAdapter extends RecyclerView.Adapter<AllVideosOnGroupAdapter.HomeViewHolder> {
    int pos;
    RecyclerView recyclerViews;
    LinearLayoutManager yourLayoutManager;
    private PopupMenu popup;
    private static int firstVisibleInListview;
    private Context ctx;
    private List<AllGroupsVideosListData> list;
    private List<AllGroupsVideosListData> exampleListFull;
    boolean isMuted = true;
    String follow = "";
    int possss;

    /**
     * Keeps the caller's list by reference, with a separate copy in exampleListFull.
     */
    public AllVideosOnGroupAdapter(Context ctx, List<AllGroupsVideosListData> list_urls, LinearLayoutManager m, RecyclerView recyclerView) {
        this.ctx = ctx;
        this.list = list_urls;
        this.recyclerViews = recyclerView;
        this.exampleListFull = new ArrayList<>(list_urls);
        this.yourLayoutManager = m;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_groups_video_layout, parent, false);
        return new HomeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {

        // Glide is asked to load only when the preview URL is non-null and non-empty.
        if (list.get(position).getGif_video() != null && !list.get(position).getGif_video().isEmpty()) {
            Glide.with(ctx).load(list.get(position).getGif_video()).fitCenter().into(holder.video_image);
        } else {
            Glide.with(ctx).clear(holder.video_image);
            holder.video_image.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click uses the position captured when the row was bound, so the extras come
                // from whatever item is at that index when the tap happens.
                Intent mBackHomeIntent = new Intent(ctx, Video_DetailsScreen.class);
                mBackHomeIntent.putExtra("url", list.get(position).getVideo());
                mBackHomeIntent.putExtra("post_id", list.get(position).getPostId());
                // The name goes through toString() before it is put, so a null name throws at tap
                // time.
                mBackHomeIntent.putExtra("name", list.get(position).getName().toString());
                mBackHomeIntent.putExtra("description", list.get(position).getVideoDescribe());
                ctx.startActivity(mBackHomeIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        ImageView video_image;

        public HomeViewHolder(View v) {
            super(v);
            // The preview view is found by the id video_gif inside all_groups_video_layout.
            video_image = v.findViewById(R.id.video_gif);
        }
    }

}
