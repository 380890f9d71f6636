/*
 * Lists stored group names in a RecyclerView and, when a row is tapped, copies that group's name
 * into an EditText supplied by the caller, so the list works as a picker for that field.
 */
package com.e.FanBib.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.DataBase.GroupData;
import com.e.FanBib.DataBase.MyAppDatabase;
import com.e.FanBib.R;

import java.util.List;

public class GrpAdapter extends RecyclerView.Adapter<GrpAdapter.GrpViewHolder> {
    private Activity context;
    private List<GroupData> users;


    private MyAppDatabase database;
    private EditText abcd;

    /**
     * The list is kept by reference, so the caller must call a notify method after changing it for
     * the rows to update.
     */
    public GrpAdapter(Activity context, List<GroupData> users,EditText editText) {
        this.context = context;
        this.users = users;
        this.abcd = editText;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GrpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_main2, parent, false);
        return new GrpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GrpViewHolder holder, final int position) {

        final GroupData mainData = users.get(position);
        holder.tv_textView.setText(mainData.getGrpName());
        // The listener captures this row's GroupData, so a tap writes the name that was shown in
        // the row at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Overwrites the field's whole text rather than inserting at the cursor.
                abcd.setText(mainData.getGrpName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class GrpViewHolder extends RecyclerView.ViewHolder {
        TextView tv_textView;

        public GrpViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_textView = itemView.findViewById(R.id.tv_text_view2);
        }
    }
}
