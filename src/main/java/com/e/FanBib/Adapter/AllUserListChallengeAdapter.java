/*
 * Shows a searchable, checkable list of users with image, user name and name, and keeps the
 * caller's selectedCh in step with taps by matching ids. Selection toggling, header recounting and
 * the in-place filter work the same way as in the groups adapter, but search and cat_name use
 * getUserName. Rows with a null or empty id are never ticked on bind and add nothing in datas. On
 * bind the header can only switch to its checked state, and only the header image carries a
 * select-all click listener.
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
import com.e.FanBib.Response.GetAllUserListData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllUserListChallengeAdapter extends RecyclerView.Adapter<AllUserListChallengeAdapter.AllUserListViewHolder> {

    private Context ctx;
    public List<GetAllUserListData> list;
    /**
     * Snapshot copied in the constructor; each filter rebuilds list from it.
     */
    public List<GetAllUserListData> exampleListFull;
    public ArrayList<GetAllUserListData> selectedCh;
    public static TagList Mmodelm;
    public List<GetAllUserListData> Emptylist = new ArrayList<>();
    TextView tv_selectAll;
    ImageView img_selectAll;
    /**
     * Bind only ever sets this to true; the header image listener and row taps set it back to
     * false.
     */
    Boolean isAll = false;
    public AllUserListChallengeAdapter(Context ctx, List<GetAllUserListData> m1, ArrayList<GetAllUserListData> m2, TextView tv_selectAll,ImageView img_selectAll){
        this.ctx = ctx;
        this.list = m1;
        this.exampleListFull = new ArrayList<>(m1);
        this.selectedCh = m2;
        this.tv_selectAll = tv_selectAll;
        this.img_selectAll = img_selectAll;
    }

    @NonNull
    @Override
    public AllUserListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_user_adapter, parent, false);
        return new AllUserListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AllUserListViewHolder holder,final int position) {
        Picasso.get().load(list.get(position).getImage()).into(holder.image_user);
        holder.tv_user_name.setText(list.get(position).getUserName());
        holder.tv_name.setText(list.get(position).getName());

        // There is no else branch, so when a shown row is not selected the header keeps whatever
        // text and image the last tap or bind left.
        if (AllUserListTagAdapter.allShownPicked(list, selectedCh)){
            img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            tv_selectAll.setText("UnSelect All");
            isAll = true;
        }

        // Replaced on every bind; toggles between emptying selectedCh and appending every shown
        // row to it.
        img_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isAll){
                    tv_selectAll.setText("Select All");
                    img_selectAll.setImageResource(R.drawable.checkbox_un);
                    isAll = false;
                    // Passing the list to its own removeAll empties it.
                    selectedCh.removeAll(selectedCh);
                   notifyDataSetChanged();
                }else{
                    // Appends the shown rows that are not selected yet.
                    AllUserListTagAdapter.pickAllShown(list, selectedCh);
                    tv_selectAll.setText("UnSelect All");
                    img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    isAll = true;
                    notifyDataSetChanged();
                }
            }
        });

        // The id check sits inside the loop, so a row with a null or empty id stays unticked
        // however many entries are selected.
        Boolean tag = false;
        for (int i = 0; i < selectedCh.size(); i++) {
                if(list.get(position).getId()!=null && !list.get(position).getId().isEmpty()){
                    if(list.get(position).getId().equals(selectedCh.get(i).getId())){
                        tag = true;
                    }
                }

            }
            if (tag) {
                holder.image_right.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            } else {
                holder.image_right.setImageResource(R.drawable.checkbox_un);
            }


        holder.layout_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every entry with the tapped row's id; if none was found, the row is
                // added, which toggles it.
                Boolean tag1 = false;
                for (int i = 0; i < selectedCh.size(); i++) {
                    if (Objects.equals(list.get(position).getId(), selectedCh.get(i).getId())) {
                        selectedCh.remove(i--);
                        tag1 = true;
                    }
                }
                if (!tag1) {
                    selectedCh.add(list.get(position));
                }
                   notifyDataSetChanged();
                // Same rule as bind, e.g. all 3 shown rows selected gives "UnSelect All".
                if (AllUserListTagAdapter.allShownPicked(list, selectedCh)){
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
     * Comma-joins the ids of shown rows that match selected entries, in list order. Rows with a
     * null or empty id are skipped, so ids "7" and "9", both selected, give "7,9". With no matches
     * it returns "".
     */
    public String datas(){
        String text_data = "";
        if(list!=null && list.size()>0){
            for(int i =0;i<list.size();i++){
                for (int j = 0 ; j < selectedCh.size(); j++){
                    if(list.get(i).getId()!=null && !list.get(i).getId().isEmpty()){
                        if(list.get(i).getId().equals(selectedCh.get(j).getId())){
                            text_data = text_data+ list.get(i).getId()+",";
                        }
                    }
                }
            }
            // Trims the final comma only when something was appended.
            if(!text_data.equals("")){
                return text_data.substring(0,text_data.length()-1);
            }
        }
        return  text_data;
    }

    /**
     * Joins matching user names with spaces and drops the trailing space. It only reads selectedCh.
     */
    public String cat_name(){
        String text_data = "";
        if(list!=null && list.size()>0){
            for(int i =0;i<list.size();i++){
                int selectedCount = selectedCh.size();
                for (int j = 0 ; j < selectedCount; j++){
                    if(list.get(i).getUserName().equals(selectedCh.get(j).getUserName())){
                        text_data = text_data+ list.get(i).getUserName()+" ";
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
     * A null or empty query restores the full snapshot. Otherwise it keeps users whose lowercased
     * user name contains the trimmed, lowercased query, so "ann" matches "Joanna".
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GetAllUserListData> filteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (GetAllUserListData item : exampleListFull) {
                    if (item.getUserName().toLowerCase().contains(filterPattern)) {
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
            // Refills the caller's list object in place, then rebinds every row.
            list.clear();
            list.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };


    @Override
    public int getItemCount() { return list.size(); }

    /**
     * Looks up the row views once per inflated row; bind fills image_user, tv_user_name, tv_name
     * and image_right, and layout_1 takes the tap.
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
     * Always returns the single filter instance built with this adapter.
     */
    public Filter getFilter(){
        return exampleFilter;
    }

}
