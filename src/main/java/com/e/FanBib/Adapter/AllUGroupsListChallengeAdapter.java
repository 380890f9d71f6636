/*
 * Shows a searchable, checkable list of groups and keeps a selection list supplied by the caller
 * in step with taps. Each bind draws a row's image and name and ticks its checkbox when an item
 * with the same id is in selectedCh. Each bind also rewires the shared "Select All" text and image
 * so that either one toggles the whole selection. Row taps add or remove that group by id, then
 * refresh every row and the select-all state. The filter narrows list from the exampleListFull
 * snapshot, while datas and cat_name build strings from the current selection. selectedCh is the
 * caller's own ArrayList, so every change here is visible to the caller.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.TagList;
import com.e.FanBib.R;
import com.e.FanBib.Response.FollowGroupsListData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AllUGroupsListChallengeAdapter extends RecyclerView.Adapter<AllUGroupsListChallengeAdapter.AllUserListViewHolder> {

    private Context ctx;
    /**
     * Rows currently shown; the constructor keeps the caller's list object itself, and
     * publishResults clears and refills it, so the caller's list changes with each filter.
     */
    public List<FollowGroupsListData> list;
    /**
     * Copy taken once in the constructor, so every filter starts from the original full set; items
     * added to list later never appear here.
     */
    public List<FollowGroupsListData> exampleListFull;
    /**
     * Selection owned by the caller; a row counts as selected when an entry has the same getId,
     * not when it is the same object.
     */
    public ArrayList<FollowGroupsListData> selectedCh;
    public static TagList Mmodelm;
    TextView tv_selectAll;
    boolean isAllAlreadyAdded = true;
    /**
     * Tracks which label the header shows; both header click listeners read it to decide between
     * clearing and filling selectedCh.
     */
    Boolean isAll = false;
    ImageView img_selectAll;
    public AllUGroupsListChallengeAdapter(Context ctx, List<FollowGroupsListData> m1, ArrayList<FollowGroupsListData> m2, TextView tv_AllSelectec, ImageView img_selectAll){
        this.ctx = ctx;
        this.list = m1;
        this.exampleListFull = new ArrayList<>(m1);
        this.selectedCh = m2;
        this.tv_selectAll = tv_AllSelectec;
        this.img_selectAll = img_selectAll;
    }

    private boolean isSelected(FollowGroupsListData item) {
        for (FollowGroupsListData s : selectedCh) {
            if (item.getId().equals(s.getId())) return true;
        }
        return false;
    }

    private boolean allShownSelected() {
        for (FollowGroupsListData item : list) {
            if (!isSelected(item)) return false;
        }
        return true;
    }

    private void addShownRows() {
        for (FollowGroupsListData item : list) {
            if (!isSelected(item)) selectedCh.add(item);
        }
    }

    @NonNull
    @Override
    public AllUserListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_groups_adapter, parent, false);
        return new AllUserListViewHolder(v);
    }

    @Override

    public void onBindViewHolder(@NonNull AllUserListViewHolder holder,final int position) {

        Picasso.get().load(list.get(position).getGroupImage()).into(holder.image_user);
        holder.tv_name.setText(list.get(position).getName());


      // The header is recomputed on every bind by checking that every shown row has a selected
      // entry with the same id.
      if (allShownSelected()){
            tv_selectAll.setText("UnSelect All");
            img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            isAll = true;
          }
          else {
          tv_selectAll.setText("Select All");
          img_selectAll.setImageResource(R.drawable.checkbox_un);
          isAll =false;
          }

        // Set again on every bind, each time replacing the previous listener; it uses no row data,
        // so whichever bind set it last behaves the same.
        img_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isAll){
                    tv_selectAll.setText("Select All");
                    img_selectAll.setImageResource(R.drawable.checkbox_un);
                    // Passing the list to its own removeAll empties selectedCh.
                    selectedCh.removeAll(selectedCh);
                    isAll = false;
                    notifyDataSetChanged();
                }else{
                    // Appends every shown row that is not already selected.
                    addShownRows();
                    tv_selectAll.setText("UnSelect All");
                    img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    isAll = true;
                    notifyDataSetChanged();
                }
            }
        });

        // Same toggle as the header image, so tapping either header view gives the same result.
        tv_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isAll){
                    tv_selectAll.setText("Select All");
                    img_selectAll.setImageResource(R.drawable.checkbox_un);
                    selectedCh.removeAll(selectedCh);
                    isAll = false;
                   notifyDataSetChanged();
                }else{
                    addShownRows();
                    tv_selectAll.setText("UnSelect All");
                    img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    isAll = true;
                    notifyDataSetChanged();
                }
            }
        });


        // Looks through all of selectedCh for an entry with this row's id, without stopping at the
        // first match.
        Boolean tag = false;
        for (int i = 0; i < selectedCh.size(); i++) {
            if(list.get(position).getId().equals(selectedCh.get(i).getId())){
               tag = true;
             }
        }
        if (tag) {
            holder.image_right.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
        } else {
            holder.image_right.setImageResource(R.drawable.checkbox_un);
        }




        // position is captured at bind time and used to index list when the tap happens.
        holder.layout_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean tag1 = false;
                // Removes every selected entry whose id matches the tapped row; tag1 records that
                // at least one was removed.
                for (int i = 0; i < selectedCh.size(); i++) {
                    if (list.get(position).getId().equals(selectedCh.get(i).getId())) {
                        selectedCh.remove(i);
                        i--;
                        tag1 = true;
                    }

                }
                // If nothing matched, the row was unselected, so the tap selects it; together with
                // the removal above this makes a toggle.
                if (!tag1) {
                    selectedCh.add(list.get(position));
                }
              notifyDataSetChanged();
                // Applies the same count rule as bind, e.g. selecting the last of 5 rows gives 5
                // == 5 and "UnSelect All".
                if (selectedCh.size()==list.size()){
                    img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    tv_selectAll.setText("UnSelect All");
                    isAll = true;
                    notifyDataSetChanged();
                }else{
                    tv_selectAll.setText("Select All");
                    img_selectAll.setImageResource(R.drawable.checkbox_un);
                    isAll = false;
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns the ids of shown rows that are also selected, joined by commas in list order. For
     * example, rows a, b, c with b and c selected give "b,c". An id is added once for each
     * matching selected entry. An empty list or no matches gives "".
     */
    public String datas(){
        String text_data = "";
        if(list!=null && list.size()>0){
            for(int i =0;i<list.size();i++){
                for (int j = 0 ; j < selectedCh.size(); j++){
                    if(list.get(i).getId().equals(selectedCh.get(j).getId())){
                        text_data = text_data+ list.get(i).getId()+",";
                    }
                }
            }
            // Drops the trailing comma; it is skipped when nothing matched, so substring never
            // gets a negative end.
            if(!text_data.equals("")){
                return text_data.substring(0,text_data.length()-1);
            }
        }
        return  text_data;
    }

    /**
     * Joins, with single spaces, the names of shown rows that match a selected entry by name. For
     * example, rows "A", "B" with "B" selected give "B".
     */
    public String cat_name(){
        String text_data = "";
        if(list!=null && list.size()>0){
            for(int i =0;i<list.size();i++){
                // only the selected items are compared
                int selectedCount = selectedCh.size();
                for (int j = 0 ; j < selectedCount; j++){
                    if(list.get(i).getName().equals(selectedCh.get(j).getName())){
                        text_data = text_data+ list.get(i).getName()+" ";
                    }
                }
            }
            if(!text_data.equals("")){
                return text_data.substring(0,text_data.length()-1);
            }
        }
        return  text_data;
    }

    /**
     * A null or empty query restores every item. Otherwise the filter keeps items whose lowercased
     * name contains the trimmed, lowercased query, so " Fan" matches "FanClub".
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<FollowGroupsListData> filteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (FollowGroupsListData item : exampleListFull) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is cleared and refilled in place rather than replaced, so the caller's
            // reference stays the one the adapter shows.
            list.clear();
            list.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };


    @Override
    public int getItemCount() { return list.size(); }

    /**
     * Looks up the row views once per inflated row; this adapter writes image_user, tv_name and
     * image_right, and uses layout_1 as the tap target.
     */
    public class AllUserListViewHolder extends RecyclerView.ViewHolder {
        ImageView image_right,image_user;
        TextView tv_user_name,tv_name;
        RelativeLayout layout_1;

        public AllUserListViewHolder(@NonNull View itemView) {
            super(itemView);
            image_right = itemView.findViewById(R.id.image_right);
            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            layout_1 = itemView.findViewById(R.id.layout_1);
            tv_name = itemView.findViewById(R.id.tv_name);

        }
    }

    /**
     * Always returns the same filter instance; callers pass it the search text through filter().
     */
    public Filter getFilter(){
        return exampleFilter;
    }

}
