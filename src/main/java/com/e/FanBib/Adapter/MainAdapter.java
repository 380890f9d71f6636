/*
 * Lists stored users' names and, when a row is tapped, writes that user's name into the EditText
 * passed in, so the list works as a name picker for that field.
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

import com.e.FanBib.DataBase.User;
import com.e.FanBib.R;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {
    private Activity context;
    private List<User> users;


    private EditText abcd;

    /**
     * users is kept by reference, so changes to it show only after the caller calls a notify
     * method.
     */
    public MainAdapter(Activity context, List<User> users, EditText abcd) {
        this.context = context;
        this.users = users;
        this.abcd = abcd;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_main, parent, false);
        return new MainViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, final int position) {

        final User mainData = users.get(position);
        holder.tv_textView.setText(mainData.getName());
        // Captures this row's User, so a tap writes the name that was shown at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replaces the field's whole text rather than inserting at the cursor.
                abcd.setText(mainData.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView tv_textView;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_textView = itemView.findViewById(R.id.tv_text_view);
        }
    }
}
