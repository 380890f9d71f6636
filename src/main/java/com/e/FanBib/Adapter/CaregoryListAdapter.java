/*
 * Shows categories with a checkbox icon and lets the user select at most one. The selected flag is
 * stored in the CategoryListData objects themselves, so the choice stays in the caller's list and
 * can be read back from it. Tapping a selected row clears it. Tapping any other row clears every
 * flag, sets that row's flag, and rebinds the whole list so the old checkmark disappears.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.R;
import com.e.FanBib.Response.CategoryListData;

import java.util.List;

public class CaregoryListAdapter extends RecyclerView.Adapter<CaregoryListAdapter.CaregoryListAdapterViewHolder> {

    List<CategoryListData> categoryListData;
    Context context;

    public CaregoryListAdapter(Context context, List<CategoryListData> categoryListData) {
        this.categoryListData = categoryListData;
        this.context = context;
    }

    @NonNull
    @Override
    public CaregoryListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_category, parent, false);
        CaregoryListAdapterViewHolder viewHOlder = new CaregoryListAdapterViewHolder(view);
        return viewHOlder;
    }

    @Override
    public void onBindViewHolder(@NonNull CaregoryListAdapterViewHolder holder, int position) {
        // getAdapterPosition returns the holder's current index, the same lookup the click handler
        // uses, so the name, icon and toggle all refer to one item.
        holder.tv_name.setText(categoryListData.get(holder.getAdapterPosition()).getCatName());


        // The icon is set from the flag on every bind, so a recycled row never keeps a checkmark
        // left over from an earlier item.
        if (categoryListData.get(holder.getAdapterPosition()).getSelected()) {
            holder.image_right.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
        } else {
            holder.image_right.setImageResource(R.drawable.checkbox_un);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time, so the toggle applies to the item
                // shown now even if rows have moved since binding.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (categoryListData.get(holder.getAdapterPosition()).getSelected()){
                    categoryListData.get(holder.getAdapterPosition()).setSelected(false);
                    holder.image_right.setImageResource(R.drawable.checkbox_un);
                    // notifyDataSetChanged rebinds every visible row from the flags and keeps the
                    // icons matched to the data; setting the image directly just updates this row
                    // right away.
                    notifyDataSetChanged();
                }else {
                    // Single selection: clear every other category first
                    for (int i=0;i<categoryListData.size();i++){
                        categoryListData.get(i).setSelected(false);
                    }

                    // The flag is set after the loop so exactly one item ends up selected; with
                    // item 2 selected in a list of 5, tapping item 4 leaves only item 4 true.
                    categoryListData.get(holder.getAdapterPosition()).setSelected(true);
                    holder.image_right.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    notifyDataSetChanged();
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return categoryListData.size();
    }

    public class CaregoryListAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView image_right;
        public CaregoryListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            image_right=itemView.findViewById(R.id.image_right);
        }
    }
}
