/*
 * Feeds a RecyclerView of public videos from a list of GetPublicVideoListData, inflating
 * all_public_layout for each row. Binding sets each card's width:height ratio from the item's gif
 * size through a ConstraintSet. It then loads a still preview and the gif with Glide and shows the
 * view count. Tapping a card checks the stored user id: "0" brings up a sign-up prompt, and any
 * other value opens Video_DetailsScreen with the item's video data as Intent extras.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Activity.LoginTwoActivity;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetPublicVideoListData;
import com.e.FanBib.Utils.Preferences;

import java.util.List;

public class All_Public_Video_Adapter extends RecyclerView.Adapter<All_Public_Video_Adapter.All_Public_Video_ViewHOlder> {

    /**
     * This is the same list object the caller passed in, not a copy; rows read it at bind time and
     * again at click time.
     */
    private List<GetPublicVideoListData> list;
    private Context ctx;

    public All_Public_Video_Adapter(Context ctx, List<GetPublicVideoListData> list_urls) {
        this.ctx = ctx;
        this.list = list_urls;
    }

    @NonNull
    @Override
    public All_Public_Video_ViewHOlder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_public_layout, parent, false);
        All_Public_Video_ViewHOlder viewHOlder = new All_Public_Video_ViewHOlder(view);
        return viewHOlder;
    }

    @Override
    public void onBindViewHolder(@NonNull All_Public_Video_ViewHOlder holder, int position) {
        Log.d("All_Public","onBindViewHolder");
        // The item is taken by the bind-time position, and the size and click steps below read the
        // list at that same index.
        GetPublicVideoListData video_list = list.get(position);
        View view = holder.itemView;
        // The ratio step runs only when the row root is a ConstraintLayout, because ConstraintSet
        // can only clone and apply to that type; any other root keeps its layout size.
        if (view instanceof ConstraintLayout) {
            Float width_gif=null;
            Float height_gif=null;
            // Each dimension is parsed on its own; a null, empty or non-numeric string throws,
            // which leaves that value null for the fallback below to catch.
            try {

                width_gif=Float.parseFloat(video_list.getWidth_gif());

            }catch (Exception e){

            }
            try {
                height_gif=Float.parseFloat(video_list.getHeight_gif());
            }catch (Exception e){

            }
            // Fall back to a 2:3 ratio when the gif size is missing or invalid
            if (width_gif ==null || height_gif==null){
                width_gif=2.0f;
                height_gif=3.0f;
            }
            // Float concatenation keeps the decimal, so width "480" and height "640" give
            // "480.0:640.0", and the fallback gives "2.0:3.0"; ConstraintLayout reads this as
            // width:height.
            String cardSize = width_gif+ ":" + height_gif;

            Log.d("All_Public",cardSize);
            ConstraintSet set = new ConstraintSet();
            ConstraintLayout constraintLayout = ((ConstraintLayout) view);
            // clone copies the row's current constraints first, so applyTo changes only the ratio
            // of the view with id root and keeps every other constraint.
            set.clone(constraintLayout);
            set.setDimensionRatio(R.id.root, cardSize);
            set.applyTo(constraintLayout);
        }
        // The preview is center-cropped to fill its view, while the gif is fitted inside its view
        // so the whole animation stays visible.
        Glide.with(ctx).load(list.get(position).getPreview_image()).centerCrop().into(holder.staticIV);
        Glide.with(ctx).load(list.get(position).getGif_video()).fitCenter().into(holder.video_gif);


        holder.tv_count.setText(list.get(position).getViewCount());
        // The listener captures the bind-time position, so the extras it sends come from whichever
        // item sits at that index when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored user id of "0" takes the logged-out branch; any other string goes
                // straight to the detail screen.
                if (Preferences.get(ctx, Preferences.KEY_USER_ID).equals("0")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setMessage("Log in or create an account");
                    // Because the prompt is not cancelable, the user has to press Sign Up or
                    // Cancel to close it.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "Sign Up",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(ctx, LoginTwoActivity.class);
                                    ctx.startActivity(intent);

                                }
                            });

                    builder.setNegativeButton(
                            "Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    // Extras are looked up by key on the receiving side, so renaming url, post_id,
                    // name, description or thumbnail_url means changing the place that reads them
                    // too.
                    Intent intent = new Intent(ctx, Video_DetailsScreen.class);
                    intent.putExtra("url", list.get(position).getVideo());
                    intent.putExtra("post_id",list.get(position).getPostId());
                    intent.putExtra("name",list.get(position).getName().toString());
                    intent.putExtra("description",list.get(position).getVideoDescribe());
                    intent.putExtra("thumbnail_url",list.get(position).getPreview_image());
                    ctx.startActivity(intent);
                }
            }
        });

    }
    /**
     * Returns the full display width in pixels from system resources as a float; it needs no
     * Context and no adapter instance.
     */
    public static float getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    @Override
    public int getItemCount() {
        // The count is logged on every call, and RecyclerView calls this often during layout.
        int j=list.size();
        Log.d("All_Public",""+j);
        return j;
    }

    public class All_Public_Video_ViewHOlder extends RecyclerView.ViewHolder {
        ImageView video_gif;
        TextView tv_count;
        ImageView staticIV;

        /**
         * The three child views are looked up once per holder, so rebinding a recycled row reuses
         * them instead of searching the view tree again.
         */
        public All_Public_Video_ViewHOlder(@NonNull View itemView) {
            super(itemView);
            video_gif = itemView.findViewById(R.id.video_gif);
            tv_count = itemView.findViewById(R.id.tv_count);
            staticIV = itemView.findViewById(R.id.staticPlaceHolder);
        }
    }
}
