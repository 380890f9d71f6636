/*
 * Shows a searchable list of users with a checkbox on each row. Picks are kept in a selection list
 * that the caller passes in and shares, and the adapter also drives a select-all label and
 * checkbox that the caller owns. Searching rebuilds the shown list in place from a snapshot taken
 * at construction, so the caller's list object is rewritten on every search. Each bind works out
 * the select-all state from whether every shown row is picked, and each
 * row click toggles one pick. datas() and cat_name() then turn the shown rows into comma-joined
 * strings of ids or user names.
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

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.TagList;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetAllUserListData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllUserListFriendAdapter extends RecyclerView.Adapter<AllUserListFriendAdapter.AllUserListViewHolder> {
    private Context ctx;
    private List<GetAllUserListData> list;
    /**
     * Snapshot of the users as given to the constructor. Every search starts from this copy, so
     * rows removed by an earlier search can come back.
     */
    public List<GetAllUserListData> exampleListFull;
    /**
     * The caller's selection list, held by reference. Row and select-all clicks change it
     * directly, so the caller sees the picks without asking the adapter.
     */
    public ArrayList<GetAllUserListData> selectedCh;
    public ArrayList<GetAllUserListData> selected_challenge_User;
    String Challenge_user_id = "";
    /**
     * Tracks the header checkbox state. It is rewritten on every bind and click, and the
     * select-all listener reads it to decide whether to clear or fill the picks.
     */
    Boolean isAll = false;
    TextView tv_selectAll;
    ImageView img_selectAll;
    /**
     * Holds the last TagList that cat_name() built.
     */
    public static TagList Mmodelm;

    public Filter getFilter() {
        return exampleFilter;
    }

    /**
     * Matches user names as a case-insensitive substring. A null or empty query restores the full
     * snapshot.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GetAllUserListData> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // The query is lowercased and trimmed, so "  Ann " becomes "ann" and matches a
                // user name such as "Joanna".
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

            // Clears and refills the same list object the constructor received instead of swapping
            // references, so the caller's list also holds the filtered rows.
            list.clear();
            list.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public AllUserListFriendAdapter(Context ctx, List<GetAllUserListData> list_urls, ArrayList<GetAllUserListData> selectedChallege, TextView tv_selectAll,
                                    ImageView img_selectAll) {
        this.ctx = ctx;
        this.list = list_urls;
        this.exampleListFull = new ArrayList<>(list_urls);
        this.selectedCh = selectedChallege;
        this.tv_selectAll = tv_selectAll;
        this.img_selectAll = img_selectAll;
    }

    @Override
    public AllUserListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_user_adapter, parent, false);
        return new AllUserListFriendAdapter.AllUserListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AllUserListViewHolder holder, int position) {
        Picasso.get().load(list.get(position).getImage()).into(holder.image_user);
        holder.tv_user_name.setText(list.get(position).getUserName());
        holder.tv_name.setText(list.get(position).getName());
        Boolean picked = false;
        // The header reads "UnSelect All" only when every shown row has a matching pick.
        if (AllUserListTagAdapter.allShownPicked(list, selectedCh)) {
            tv_selectAll.setText("UnSelect All");
            img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            isAll = true;
        } else {
            tv_selectAll.setText("Select All");
            img_selectAll.setImageResource(R.drawable.checkbox_un);
            isAll = false;
        }
        // The same header listener is set again on every bind, and only the most recent one runs.
        img_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAll) {
                    tv_selectAll.setText("Select All");
                    img_selectAll.setImageResource(R.drawable.checkbox_un);
                    selectedCh.removeAll(selectedCh);
                    isAll = false;
                    notifyDataSetChanged();
                } else {
                    // Adds every row currently shown, so after a search only the filtered users
                    // get picked.
                    AllUserListTagAdapter.pickAllShown(list, selectedCh);
                    tv_selectAll.setText("UnSelect All");
                    img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    isAll = true;
                    notifyDataSetChanged();
                }
            }
        });
        // A row counts as picked when some selection entry has the same non-empty id; object
        // identity plays no part.
        for (int i = 0; i < selectedCh.size(); i++) {
            if (list.get(position).getId() != null && !list.get(position).getId().isEmpty() && list.get(position).getId().equals(selectedCh.get(i).getId())) {
                picked = true;
            }
        }
        if (picked) {
            holder.image_right.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
        } else {
            holder.image_right.setImageResource(R.drawable.checkbox_un);
        }
        holder.layout_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the pick: selection entries that share this row's id are removed, and
                // the row is added only when none matched.
                boolean picked = false;
                for (int j = 0; j < selectedCh.size(); j++) {
                    if (Objects.equals(list.get(position).getId(), selectedCh.get(j).getId())) {
                        selectedCh.remove(j--);
                        picked = true;
                    }
                }
                if (!picked) {
                    selectedCh.add(list.get(position));
                }
                // Redraws the rows so this row's checkbox matches the new picks before the header
                // is brought in line with whether every shown row is now picked.
                notifyDataSetChanged();
                if (AllUserListTagAdapter.allShownPicked(list, selectedCh)) {
                    img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    tv_selectAll.setText("UnSelect All");
                    isAll = true;
                    notifyDataSetChanged();
                } else {
                    tv_selectAll.setText("Select All");
                    img_selectAll.setImageResource(R.drawable.checkbox_un);
                    isAll = false;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AllUserListViewHolder extends RecyclerView.ViewHolder {
        ImageView image_right, image_user;
        TextView tv_user_name, tv_name;
        RelativeLayout layout_1;

        public AllUserListViewHolder(View v) {
            super(v);
            image_right = itemView.findViewById(R.id.image_right);
            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            layout_1 = itemView.findViewById(R.id.layout_1);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Joins the ids of shown rows that are picked, in row order. For example, rows 5, 7, 9 with 9
     * and 5 picked give "5,9". Picks on rows hidden by a search are left out, and a null or empty
     * list gives an empty string.
     */
    public String datas() {
        if (list != null && list.size() > 0) {
            String joined = "";
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < selectedCh.size(); j++) {
                    if (list.get(i).getId() != null && !list.get(i).getId().isEmpty() && list.get(i).getId().equals(selectedCh.get(j).getId())) {
                        joined = joined + list.get(i).getId() + ",";
                    }
                }
            }
            if (!joined.equals("")) {
                // Drops the trailing comma that the loop leaves.
                return joined.substring(0, joined.length() - 1);
            }
        }
        return "";
    }

    /**
     * Reads each row's own selected flag rather than the selection list and returns the matching
     * user names comma-joined. For each such row it also appends a TagList holding the name plus a
     * space to NavigationMainActivity.FrMmModel, so every call adds those entries again.
     */
    public String cat_name() {
        if (list != null && list.size() > 0) {
            String joined = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSelected()) {
                    joined = joined + list.get(i).getUserName() + ",";
                    Mmodelm = new TagList();
                    Mmodelm.setTag_name(list.get(i).getUserName() + " ");
                    NavigationMainActivity.FrMmModel.add(Mmodelm);
                }
            }
            if (!joined.equals("")) {
                return joined.substring(0, joined.length() - 1);
            }
        }
        return "";
    }
}
