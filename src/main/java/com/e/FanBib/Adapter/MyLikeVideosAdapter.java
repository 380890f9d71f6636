/*
 * Shows the videos a profile has liked, one row per ProfileLikedVideosDetail, in the shared
 * all_my_videos_layout. Binding loads the gif preview with Glide, shows the view count and makes
 * the row open Video_DetailsScreen with the video url, post id and name. The adapter holds the
 * caller's list by reference, so changes to that list appear once the caller notifies the adapter.
 */
package com.e.FanBib.Adapter;

import android.annotation.SuppressLint;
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
import com.e.FanBib.Response.ProfileLikedVideosDetail;

import java.util.List;

public class MyLikeVideosAdapter extends RecyclerView.Adapter<MyLikeVideosAdapter.MyLikeVideosViewHolder> {

    private Context ctx;
    private List<ProfileLikedVideosDetail> list;

    public MyLikeVideosAdapter(Context ctx, List<ProfileLikedVideosDetail> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @NonNull
    @Override
    public MyLikeVideosAdapter.MyLikeVideosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_my_videos_layout, parent, false);
        return new MyLikeVideosAdapter.MyLikeVideosViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyLikeVideosAdapter.MyLikeVideosViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // No Glide request is made for a null or empty gif url, so such a row has its ImageView
        // cleared.
        if (list.get(position).getGif_video() != null && !list.get(position).getGif_video().isEmpty()) {
            // The preview image is requested alongside as a thumbnail that stands in until the gif
            // is ready.
            Glide.with(ctx).load(list.get(position).getGif_video())
                    .thumbnail(Glide.with(ctx).load(list.get(position).getPreviewImage()))
                    .into(holder.video_image);
        } else {
            Glide.with(ctx).clear(holder.video_image);
            holder.video_image.setImageDrawable(null);
        }

        holder.tv_count.setText(list.get(position).getViewCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent view_people = new Intent(ctx, Video_DetailsScreen.class);
                view_people.putExtra("url", list.get(position).getVideo());
                // Unlike the challenge adapter, post_id is passed as is, with no fallback id.
                view_people.putExtra("post_id", list.get(position).getPostId());
                view_people.putExtra("name", list.get(position).getName().toString());
                ctx.startActivity(view_people);
            }
        });

    }

    /**
     * Mutes the music stream through the system AudioManager, which affects the whole device
     * rather than just this list.
     */
    private void mute() {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyLikeVideosViewHolder extends RecyclerView.ViewHolder {

        ImageView video_image;
        TextView tv_count;

        public MyLikeVideosViewHolder(View itemView) {
            super(itemView);
            video_image = itemView.findViewById(R.id.video_gif);
            tv_count = itemView.findViewById(R.id.tv_count);
        }
    }
}
