/*
 * Binds a list of MyChallangedVideosListData items to rows inflated from all_my_videos_layout,
 * each showing an animated preview and a view count. onCreateViewHolder inflates a row and the
 * ViewHolder caches its two views. onBindViewHolder then fills them from the item at the given
 * position and wires a click that opens Video_DetailsScreen with the item's video url, post id and
 * name. The adapter keeps the list reference it was given, so getItemCount always reports the
 * caller's current list size.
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
import com.e.FanBib.Response.MyChallangedVideosListData;

import java.util.List;

public class MyChallengeVideosAdapter extends RecyclerView.Adapter<MyChallengeVideosAdapter.MychallengeVideosViewHolder> {
    private Context ctx;
    private List<MyChallangedVideosListData> list;

    public MyChallengeVideosAdapter(Context ctx, List<MyChallangedVideosListData> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @NonNull
    @Override
    public MychallengeVideosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_my_videos_layout, parent, false);
        return new MychallengeVideosViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MychallengeVideosViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Glide is only started when the gif url is non-null and non-empty; otherwise the
        // ImageView is cleared so it does not keep whatever it already showed.
        if (list.get(position).getGif_video() != null && !list.get(position).getGif_video().isEmpty()) {
            // The preview image is loaded as a thumbnail request, so it shows while the gif itself
            // is still loading.
            Glide.with(ctx).load(list.get(position).getGif_video())
                    .thumbnail(Glide.with(ctx).load(list.get(position).getPreviewImage()))
                    .into(holder.video_image);
        } else {
            Glide.with(ctx).clear(holder.video_image);
            holder.video_image.setImageDrawable(null);
        }

        holder.tv_count.setText(list.get(position).getViewCount());
        // The listener reads the list when clicked, using the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent view_people = new Intent(ctx, Video_DetailsScreen.class);
                view_people.putExtra("url", list.get(position).getVideo());
                // Falls back to the challenge id when the post id is null: an item with a null
                // postId and a challenge id of "12" sends "12" as post_id.
                view_people.putExtra("post_id", list.get(position).getPostId() != null ? list.get(position).getPostId() : list.get(position).getChallangeId());
                view_people.putExtra("name", list.get(position).getName().toString());
                ctx.startActivity(view_people);
            }
        });

    }

    private void mute() {
         AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MychallengeVideosViewHolder extends RecyclerView.ViewHolder {

        ImageView video_image;
        TextView tv_count;

        public MychallengeVideosViewHolder(View itemView) {
            super(itemView);
            video_image = itemView.findViewById(R.id.video_gif);
            tv_count = itemView.findViewById(R.id.tv_count);
        }
    }
}
