/*
 * Shows a profile's own videos in all_my_videos_layout rows, each with a gif preview, a view count
 * and a coin icon. Unlike the other video adapters, binding accepts null items in the list. For a
 * null item the count and click are skipped, and the preview and the coin icon are cleared. Tapping a
 * non-null row opens Video_DetailsScreen with the item's video url, post id and name.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.R;
import com.e.FanBib.Response.ProfileVideosListData;

import java.util.List;

public class MyProfileVideosAdapter extends RecyclerView.Adapter<MyProfileVideosAdapter.MyProfileVideosViewHolder> {

    private Context ctx;
    private List<ProfileVideosListData> list;

    public MyProfileVideosAdapter(Context ctx, List<ProfileVideosListData> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @NonNull
    @Override
    public MyProfileVideosAdapter.MyProfileVideosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_my_videos_layout, parent, false);
        return new MyProfileVideosAdapter.MyProfileVideosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyProfileVideosAdapter.MyProfileVideosViewHolder holder, final int position) {
        // The null check on the item comes first, so the gif getter is never called on a null
        // entry.
        if (list.get(position)!=null && list.get(position).getGif_video() != null && !list.get(position).getGif_video().isEmpty()) {
            Glide.with(ctx).load(list.get(position).getGif_video())
                    .thumbnail(Glide.with(ctx).load(list.get(position).getPreviewImage()))
                    .into(holder.video_image);
        } else {
            Glide.with(ctx).clear(holder.video_image);
            holder.video_image.setImageDrawable(null);
        }

        // The count and the click are set only for a real item; a null entry leaves these views as
        // the recycled row had them.
        if(list.get(position)!=null){
            holder.tv_count.setText(list.get(position).getViewCount());
            holder.itemView.setOnClickListener(view -> {
                Intent view_people = new Intent(ctx, Video_DetailsScreen.class);
                view_people.putExtra("url", list.get(position).getVideo());
                view_people.putExtra("post_id", list.get(position).getPostId());
                view_people.putExtra("name", list.get(position).getName().toString());
                ctx.startActivity(view_people);
            });
        }
        // Visibility is set on every bind, for null and non-null items alike, so a recycled row
        // never carries over a coin icon from an earlier item. The icon shows only when
        // hasEarnedCoins() is true.
        holder.coinIV.setVisibility(list.get(position) != null && list.get(position).hasEarnedCoins() ? View.VISIBLE : View.GONE);
    }

    private void mute() {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * coinIV must exist in all_my_videos_layout, since binding sets its visibility on every row.
     */
    public class MyProfileVideosViewHolder extends RecyclerView.ViewHolder {

        ImageView video_image;
        ImageView img_play;
        TextView tv_count;
        ImageView coinIV;

        public MyProfileVideosViewHolder(View itemView) {
            super(itemView);
            video_image = itemView.findViewById(R.id.video_gif);
            img_play = itemView.findViewById(R.id.img_play);
            tv_count = itemView.findViewById(R.id.tv_count);
            coinIV = itemView.findViewById(R.id.coinIV);
        }
    }
}
