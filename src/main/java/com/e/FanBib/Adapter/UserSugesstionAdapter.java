/*
 * Shows suggested user names as tappable chips and copies a tapped name into the given EditText.
 * isAlredayAdded holds the tapped position. Each bind colors that row as selected and the others
 * as unselected, and every tap redraws all rows so only one chip looks selected.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.R;

import java.util.List;

public class UserSugesstionAdapter extends RecyclerView.Adapter<UserSugesstionAdapter.UserSugesstionViewHolder> {

    private Context ctx;
    private List<String> lists;
    /**
     * A value of -1 means nothing has been tapped yet, and rows then keep the colors from the
     * layout.
     */
    int isAlredayAdded= -1;
    EditText et_username;


    public UserSugesstionAdapter(Context ctx, List<String> list, EditText et_username) {
        this.ctx = ctx;
        lists = list;
        this.et_username = et_username;
    }


    @Override
    public UserSugesstionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.user_suggestion_adapter_layout, parent, false);
        return new UserSugesstionViewHolder(view);

    }


    @Override
    public void onBindViewHolder(UserSugesstionViewHolder holder, final int position) {

        final String mainData = lists.get(position);
        holder.tv_user_sugst.setText(mainData);

        // Both branches set the text color and the background, because a recycled holder may still
        // carry the selected look from another row.
        if (isAlredayAdded != -1) {

            if (isAlredayAdded == position) {

                holder.tv_user_sugst.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_user_sugst.setBackgroundResource(R.drawable.new_back);


            } else {
                holder.tv_user_sugst.setTextColor(Color.parseColor("#0F1012"));
                holder.tv_user_sugst.setBackgroundResource(R.drawable.back_category);

            }
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores the position captured at bind time. notifyDataSetChanged then rebinds
                // every row, so the previous selection loses its highlight.
                isAlredayAdded = position;
                notifyDataSetChanged();

                // Reads from lists at click time, so it uses whatever string is at that index now.
                et_username.setText(lists.get(position));


            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class UserSugesstionViewHolder extends RecyclerView.ViewHolder {

        TextView tv_user_sugst;

        public UserSugesstionViewHolder(View itemView) {
            super(itemView);
            tv_user_sugst = itemView.findViewById(R.id.tv_user_sugst);
        }
    }
}
