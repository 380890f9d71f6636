/*
 * Shows hashtag suggestions with their post counts in a RecyclerView. Tapping one rewrites the
 * description EditText, replacing the text matched by Priview_Video_Activity.LAST_TAG_PATTERN with
 * the chosen tag, and leaves the cursor at the end.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Priview_Video_Activity;
import com.e.FanBib.R;
import com.e.FanBib.Response.HashTagSearchListData;

import java.util.List;

public class Hastag_List_Adapter extends RecyclerView.Adapter<Hastag_List_Adapter.Hastag_List_View> {

    private Context ctx;
    List<HashTagSearchListData> list;
    EditText descriptions;
    int listCount, lastcout;
    RecyclerView rv_hastagview;

    public Hastag_List_Adapter(Context ctx, List<HashTagSearchListData> list_urls, EditText description, int listCount, int lastcout, RecyclerView rv_hastagview) {
        this.ctx = ctx;
        this.list = list_urls;
        this.descriptions = description;
        this.listCount = listCount;
        this.lastcout = lastcout;
        this.rv_hastagview = rv_hastagview;
    }

    public class Hastag_List_View extends RecyclerView.ViewHolder {
        TextView tv_hast_name,tv_postcount;

        public Hastag_List_View(@NonNull View itemView) {
            super(itemView);
            tv_hast_name = itemView.findViewById(R.id.tv_hast_name);
            tv_postcount = itemView.findViewById(R.id.tv_postcount);

        }
    }

    @NonNull
    @Override
    public Hastag_List_View onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_hastag_layout, viewGroup, false);
        return new Hastag_List_View(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Hastag_List_View hashaViewHolder, final int k) {
        hashaViewHolder.tv_hast_name.setText(list.get(k).getHashtag());
        // The count is appended as is, so 7 gives "Post Count 7".
        hashaViewHolder.tv_postcount.setText("Post Count "+list.get(k).getPostCont());
        hashaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replace the tag being typed with the selected hashtag
                String desc = Priview_Video_Activity.LAST_TAG_PATTERN.matcher(descriptions.getText().toString())
                        .replaceAll("#" + list.get(k).getHashtag() + " ");
                descriptions.setText(desc);
                // setText resets the cursor, so it is moved to the end to let typing continue
                // after the inserted tag and its trailing space.
                descriptions.setSelection(descriptions.getText().length());
            }
        });
    }

    /**
     * Splits s on single spaces and periods and picks out tokens that begin with '#', taking the
     * text after it. For "hi #fun.now" the tokens are "hi", "#fun" and "now", which gives "fun".
     */
    private void parseText(String s) {
        String[] tokenArray = s.split("[ \\.]");
        for(int i = 0; i < tokenArray.length; i++) {
            String token = tokenArray[i];
            // Empty tokens, produced by adjacent separators such as ". ", are skipped by the
            // length check before charAt is called.
            if (token.length() > 0 && token.charAt(0) == '#') {
                String tag = token.substring(1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
