/*
 * Shows users who liked a video, one row each, with "<name> liked your video" and an avatar loaded
 * through Picasso. When an entry has no image, a fixed placeholder image from the server is loaded
 * instead. The list passed to the constructor is the one read for the count and binding.
 */
package com.e.FanBib.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.R;
import com.e.FanBib.Response.AllLikeListData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllLikeAdapter extends RecyclerView.Adapter<AllLikeAdapter.AllLikeViewHolder> {

    private List<AllLikeListData> list;
    private Context ctx;


    public AllLikeAdapter(Context context, List<AllLikeListData> list_urls) {
        ctx = context;
        list = list_urls;
    }

    @Override
    public AllLikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_like_layout, parent, false);
        return new AllLikeViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final AllLikeViewHolder holder, final int position) {
        // String concatenation turns a null user name into the text "null".
        holder.tv_user_name.setText(list.get(position).getUserName() + " liked your video");
        // Either branch loads an image into the row, so a recycled row never keeps the previous
        // row's avatar.
        if(list.get(position).getImage()!=null&&!list.get(position).getImage().isEmpty()){
            Picasso.get().load(list.get(position).getImage()).into(holder.image_user);
        }else{
            Picasso.get().load(ctx.getString(R.string.api_base_url) + "Video_project/uploads/profile_image/placeholder.jpg").into(holder.image_user);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AllLikeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_names;
        TextView tv_user_name;
        ImageView image_user;

        public AllLikeViewHolder(View itemView) {
            super(itemView);
            // Only the avatar and name views are looked up, since binding sets only those two.
            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
