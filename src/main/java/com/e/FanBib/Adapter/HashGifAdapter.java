/*
 * Shows each post's GIF preview from a list of HomeDetailListData and opens HashTagDetailActivity
 * on tap. It hands over the whole list, the tag string given to the constructor and the tapped
 * index, so the detail screen can start at that item.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.HashTagDetailActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.HomeDetailListData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HashGifAdapter extends RecyclerView.Adapter<HashGifAdapter.HashGifViewHolder> {

    private Context ctx;
    private List<HomeDetailListData> list;
    public List<HomeDetailListData> exampleListFull;
    String tag="";
    public ArrayList<HomeDetailListData> selected_challenge_User = new ArrayList<>();

    public HashGifAdapter(Context ctx, List<HomeDetailListData> list_urls,String s) {
        this.ctx = ctx;
        this.list = list_urls;
        // exampleListFull is a separate copy taken at construction, so later changes to list are
        // not reflected in it, and the reverse.
        this.exampleListFull = new ArrayList<>(list_urls);
        this.tag = s;

    }

    public class HashGifViewHolder extends RecyclerView.ViewHolder {
        ImageView video_gif;

        public HashGifViewHolder(@NonNull View itemView) {
            super(itemView);
            video_gif = itemView.findViewById(R.id.video_gif);

        }
    }

    @NonNull
    @Override
    public HashGifViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_public_layouts, viewGroup, false);
        return new HashGifViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HashGifViewHolder hashaViewHolder, final int j) {
        // fitCenter scales the GIF to fit inside the ImageView without cropping.
        Glide.with(ctx).load(list.get(j).getGif_video()).fitCenter().into(hashaViewHolder.video_gif);
        hashaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, HashTagDetailActivity.class);
                Bundle args = new Bundle();
                // The list is cast to Serializable to go into a Bundle, so the caller must pass a
                // Serializable List such as ArrayList or the cast throws ClassCastException; its
                // elements must be serializable as well.
                args.putSerializable("HashTagList", (Serializable) list);
                intent.putExtra("extra", args);
                intent.putExtra("tag", tag);
                // The key is spelled "possition", and the receiving screen must read that exact
                // key.
                intent.putExtra("possition", j);
                ctx.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

}
