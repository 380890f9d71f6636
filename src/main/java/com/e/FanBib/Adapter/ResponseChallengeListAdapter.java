/*
 * Shows challenge-response videos, each row with an animated preview (a still image stands in
 * until it loads) and a view count. Tapping a row opens Video_DetailsScreen for that entry. The
 * adapter keeps the caller's list object itself rather than a copy, so any change the caller makes
 * to that list shows once the caller notifies the adapter.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.R;
import com.e.FanBib.Response.ResponseChallengeListData;

import java.util.List;

public class ResponseChallengeListAdapter extends RecyclerView.Adapter<ResponseChallengeListAdapter.ResponseChallengeListViewHolder> {
    private List<ResponseChallengeListData> list;
    private Context ctx;

    public ResponseChallengeListAdapter(Context context, List<ResponseChallengeListData> list_urls) {
        ctx = context;
        list = list_urls;
    }

    @Override
    public ResponseChallengeListAdapter.ResponseChallengeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_my_videos_layout, parent, false);
        return new ResponseChallengeListAdapter.ResponseChallengeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResponseChallengeListViewHolder holder, final int position) {
        // The animated preview is loaded only when its URL is non-null and non-empty; otherwise no
        // Glide request is started for this row.
        if (list.get(position).getGif_video() != null && !list.get(position).getGif_video().isEmpty()) {
            // The preview-image request is passed as a thumbnail, so Glide shows it until the
            // animated source is ready.
            Glide.with(ctx).load(list.get(position).getGif_video()).thumbnail(Glide.with(ctx)
                    .load(list.get(position).getPreviewImage())).into(holder.video_image);
        } else {
            Glide.with(ctx).clear(holder.video_image);
            holder.video_image.setImageDrawable(null);
        }
        holder.tv_count.setText(list.get(position).getViewCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, Video_DetailsScreen.class);
                intent.putExtra("url", list.get(position).getVideo());
                // The post id is sent when present; otherwise the challenge id goes under the same
                // "post_id" key, so the details screen reads one key for both kinds of entry.
                intent.putExtra("post_id", list.get(position).getPostId() != null ? list.get(position).getPostId() : list.get(position).getChallangeId());
                intent.putExtra("name", list.get(position).getName().toString());
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the image and count views found once in all_my_videos_layout, so each bind reuses them
     * instead of searching the layout again.
     */
    public class ResponseChallengeListViewHolder extends RecyclerView.ViewHolder {

        ImageView video_image;
        TextView tv_count;

        public ResponseChallengeListViewHolder(View itemView) {
            super(itemView);

            video_image = itemView.findViewById(R.id.video_gif);
            tv_count = itemView.findViewById(R.id.tv_count);


        }
    }
}
