/*
 * Uses the same row layout and selection model as the friend picker: a searchable user list with a
 * checkbox on each row, picks stored in a list the caller owns, and a select-all label and
 * checkbox the caller also owns. Searching rewrites the caller's list in place from a snapshot
 * made at construction. Binds work out the header state from whether every shown row is picked, and row
 * clicks toggle picks by id. datas() returns the picked ids comma-joined, while cat_name() matches
 * picks by user name and joins them with spaces.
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

import com.e.FanBib.Activity.TagList;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetAllUserListData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllUserListTagAdapter extends RecyclerView.Adapter<AllUserListTagAdapter.AllUserListViewHolder> {
    private Context ctx;
    private List<GetAllUserListData> list;
    /**
     * Copy of the constructor's list that every search filters from, so clearing the query brings
     * back all users.
     */
    public List<GetAllUserListData> exampleListFull;
    /**
     * The caller's list, shared by reference. Clicks add and remove entries in it directly.
     */
    public ArrayList<GetAllUserListData> selectedCh;
    /**
     * Whether the header currently shows everything picked. The select-all listener reads it to
     * choose between clearing and filling.
     */
    Boolean isAll = false;
    TextView tv_selectAll;
    ImageView img_selectAll;
    public static TagList Mmodelm;

    public Filter getFilter() {
        return exampleFilter;
    }

    /**
     * Keeps users whose lowercased name contains the lowercased query. A null or empty query keeps
     * everyone in the snapshot.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GetAllUserListData> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // Trimming means a query of only spaces becomes "", which every name contains, so
                // all users stay.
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

            // Refills the same list object the caller passed in, so any other holder of that list
            // sees the search result too.
            list.clear();
            list.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public AllUserListTagAdapter(Context ctx, List<GetAllUserListData> list_urls, ArrayList<GetAllUserListData> selectedChallege, TextView tv_selectAll,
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
        return new AllUserListTagAdapter.AllUserListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AllUserListViewHolder holder, int position) {
        Picasso.get().load(list.get(position).getImage()).into(holder.image_user);
        holder.tv_user_name.setText(list.get(position).getUserName());
        holder.tv_name.setText(list.get(position).getName());
        Boolean picked = false;
        // The header switches to "UnSelect All" only when every shown row has a matching pick.
        if (allShownPicked(list, selectedCh)) {
            tv_selectAll.setText("UnSelect All");
            img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
            isAll = true;
        } else {
            img_selectAll.setImageResource(R.drawable.checkbox_un);
            tv_selectAll.setText("Select All");
            isAll = false;
        }
        // The listener is set again on each bind, and the last one set is what responds.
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
                    // Picks every row currently shown, which after a search is only the filtered
                    // subset.
                    pickAllShown(list, selectedCh);
                    tv_selectAll.setText("UnSelect All");
                    img_selectAll.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    isAll = true;
                    notifyDataSetChanged();
                }
            }
        });
        // The checkbox is checked when any pick has this row's id. Rows with a null or empty id
        // always show unchecked.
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
                // Removes picks that match this row by id, and adds the row only when nothing
                // matched, so one tap flips the state.
                boolean picked = false;
                for (int j = 0; j < selectedCh.size(); j++) {
                    if (Objects.equals(list.get(position).getId(), selectedCh.get(j).getId())) {
                        selectedCh.remove(selectedCh.get(j));
                        j--;
                        picked = true;
                    }
                }
                if (!picked) {
                    selectedCh.add(list.get(position));
                }
                // Redraws the rows for the new pick, then brings the header checkbox and label in
                // line with whether every shown row is now picked.
                notifyDataSetChanged();
                if (allShownPicked(list, selectedCh)) {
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

    /** Whether a pick has the row's non-empty id; the friend and challenge pickers use it too. */
    static boolean isPicked(GetAllUserListData row, List<GetAllUserListData> picks) {
        for (GetAllUserListData pick : picks) {
            if (row.getId() != null && !row.getId().isEmpty() && row.getId().equals(pick.getId())) {
                return true;
            }
        }
        return false;
    }

    /** Adds each shown row that is not picked yet; the friend and challenge pickers use it too. */
    static void pickAllShown(List<GetAllUserListData> rows, List<GetAllUserListData> picks) {
        for (GetAllUserListData row : rows) {
            if (!isPicked(row, picks) && !picks.contains(row)) {
                picks.add(row);
            }
        }
    }

    /** Whether there are rows and each is picked; the friend and challenge pickers use it too. */
    static boolean allShownPicked(List<GetAllUserListData> rows, List<GetAllUserListData> picks) {
        for (GetAllUserListData row : rows) {
            if (!isPicked(row, picks)) {
                return false;
            }
        }
        return !rows.isEmpty();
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
     * Walks the shown rows in order and appends the id of each one that has a matching pick. Ids
     * of picks hidden by a search do not appear.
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
                // Removes the final comma. The method returns an empty string for a null or empty
                // list or when nothing matched.
                return joined.substring(0, joined.length() - 1);
            }
        }
        return "";
    }

    /**
     * Compares rows with picks by user name rather than id and separates the names with spaces
     * instead of commas.
     */
    public String cat_name() {
        if (list != null && list.size() > 0) {
            String joined = "";
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < selectedCh.size(); j++) {
                    if (list.get(i).getUserName().equals(selectedCh.get(j).getUserName())) {
                        joined = joined + list.get(i).getUserName() + " ";
                    }
                }
            }
            if (!joined.equals("")) {
                // Drops the trailing space added after the last name.
                return joined.substring(0, joined.length() - 1);
            }
        }
        return "";
    }
}
