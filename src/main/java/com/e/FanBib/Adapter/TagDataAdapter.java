/*
 * Lists tag names in a RecyclerView, and tapping a row writes that tag's name into the EditText
 * passed to the constructor. The adapter keeps the caller's list object and EditText, so later
 * changes to either take effect on the next bind or tap.
 */
package com.e.FanBib.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.DataBase.TagData;
import com.e.FanBib.R;

import java.util.List;

public class TagDataAdapter extends RecyclerView.Adapter<TagDataAdapter.TagDataHolder> {

    private Activity context;
    private List<TagData> users;
    private EditText abcd;

    public TagDataAdapter(Activity context, List<TagData> users, EditText abcd) {
        this.context = context;
        this.users = users;
        this.abcd = abcd;
        // No RecyclerView can hold this adapter yet, so no observer is registered and this call
        // reaches nobody.
        notifyDataSetChanged();
    }

    @Override
    public TagDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.list_row_main, parent, false);
        return new TagDataHolder(view);
    }


    @Override
    public void onBindViewHolder(TagDataHolder holder, int position) {

        TagData mainData = users.get(position);

        holder.tv_textView.setText(mainData.getTagName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mainData was captured when the row was bound, so the tap writes the name shown
                // at bind time.
                abcd.setText(mainData.getTagName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class TagDataHolder extends RecyclerView.ViewHolder {
        TextView tv_textView;

        public TagDataHolder(View itemView) {
            super(itemView);
            tv_textView = itemView.findViewById(R.id.tv_text_view);
        }
    }

}
