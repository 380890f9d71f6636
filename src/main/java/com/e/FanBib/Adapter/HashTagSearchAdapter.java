/*
 * Lists hashtag search results with a "#" prefix and their post counts. Tapping a result first
 * reports it to the SearchTagListener and then opens TagGifVideosScreen for that tag.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.TagGifVideosScreen;
import com.e.FanBib.R;
import com.e.FanBib.Response.HashTagSearchListData;

import java.util.List;

public class HashTagSearchAdapter extends RecyclerView.Adapter<HashTagSearchAdapter.HashTagSearchViewHolder> {

    private Context ctx;
    private List<HashTagSearchListData>  list;

    /**
     * Supplied by the caller and must be non-null, since every tap calls it.
     */
    private SearchTagListener listener;

    public HashTagSearchAdapter(Context ctx, List<HashTagSearchListData> list_urls,SearchTagListener listener) {
        this.ctx=ctx;
        this.list =list_urls;
        this.listener=listener;
    } public class HashTagSearchViewHolder extends RecyclerView.ViewHolder {
        TextView tv_postcount,tv_user_name;

        public HashTagSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_postcount=itemView.findViewById(R.id.tv_postcount);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);

        }
    }
    @NonNull
    @Override
    public HashTagSearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_hashtag_layout, viewGroup, false);
        return new HashTagSearchViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull HashTagSearchViewHolder hashaViewHolder, final int k) {
        // getHashtag() is shown after a literal "#", which is added only for display.
        hashaViewHolder.tv_user_name.setText("#"+ list.get(k).getHashtag());
        // The count is shown as is, so a tag with 12 posts reads "12 Posts".
        hashaViewHolder.tv_postcount.setText(list.get(k).getPostCont()+" Posts");
        hashaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The listener is notified before the activity starts, so it receives the chosen
                // item before the screen changes.
                listener.onTagItemClicked(list.get(k));

                Intent intent = new Intent(ctx, TagGifVideosScreen.class);
                // The "tag" extra carries getHashtag() without the display "#".
                intent.putExtra("tag",list.get(k).getHashtag());
                ctx.startActivity(intent);


            }
        });
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

}
