/*
 * Lists users who can be added to a group, marks the selected ones with a check image and toggles
 * selection on tap. The selected list is owned by the caller and changed in place, and after each
 * tap the hosting AddMemberInGroupActivity is told to refresh. A Filter narrows the visible list
 * by user name, using a snapshot taken at construction. datas() turns the selected members that
 * are currently listed into a comma-separated id string.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.AddMemberInGroupActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetAllUserByGroupListData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AddMemberListAdapter extends RecyclerView.Adapter<AddMemberListAdapter.AddMemberListViewHolder> {

    /**
     * This is the displayed list and the very object the caller passed in. publishResults clears
     * and refills it, so filtering changes the caller's list too.
     */
    private List<GetAllUserByGroupListData> list;
    /**
     * Caller-owned selection, changed in place by taps and read by datas().
     */
    private List<GetAllUserByGroupListData> selectedMembers;

    /**
     * Copy of the list as it was at construction; it is the only source the filter searches.
     */
    public List<GetAllUserByGroupListData> exampleListFull;
    private Context ctx;
    RecyclerView rv_selected;

    public AddMemberListAdapter(Context context, List<GetAllUserByGroupListData> list_urls, List<GetAllUserByGroupListData> list_urlss, RecyclerView recy) {
        ctx = context;
        list = list_urls;
        rv_selected = recy;
        selectedMembers = list_urlss;
        exampleListFull = new ArrayList<>(list_urls);
    }

    @Override
    public AddMemberListAdapter.AddMemberListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_member_layout, parent, false);
        return new AddMemberListAdapter.AddMemberListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddMemberListAdapter.AddMemberListViewHolder holder, final int position) {

        if (list.get(position).getImage() != null && !list.get(position).getImage().isEmpty()) {
            Picasso.get().load(list.get(position).getImage()).into(holder.image_commnet);
        } else {
            Picasso.get().cancelRequest(holder.image_commnet);
            holder.image_commnet.setImageResource(android.R.color.darker_gray);
        }
        Boolean aBoolean = false;
        // Selection is matched by id, not by object, so a row whose id is null or empty is never
        // shown as selected.
        for (int i = 0; i < selectedMembers.size(); i++) {

            if (list.get(position).getId() != null && !list.get(position).getId().isEmpty()) {
                if (list.get(position).getId().equals(selectedMembers.get(i).getId())) {
                    aBoolean = true;
                }
            }
        }

        // Visibility is set on both branches because recycled holders keep the previous row's
        // state.
        if (aBoolean) {
            holder.image_right.setVisibility(View.VISIBLE);
        } else {
            holder.image_right.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggle selection of this member
                Boolean aBoolean = false;
                // If any selected entry has this id it is removed and the member is not added
                // back; otherwise the member is appended. For example, with selected ids [a]
                // tapping a leaves [] and tapping b gives [a, b].
                for (int i = 0; i < selectedMembers.size(); i++) {

                    if (list.get(position).getId().equals(selectedMembers.get(i).getId())) {
                        aBoolean = true;
                        selectedMembers.remove(selectedMembers.get(i));
                    }
                }
                if (!aBoolean) {
                    selectedMembers.add(list.get(position));
                }

                // Rebinds every row, then calls the activity's Refresh. ctx must be an
                // AddMemberInGroupActivity or the cast throws ClassCastException.
                notifyDataSetChanged();

                ((AddMemberInGroupActivity) ctx).Refresh();
            }
        });
        // A getUserExist value of "1" marks someone already in the group. Only the note and the
        // name colour change; the row can still be tapped.
        if (list.get(position).getUserExist().equals("1")) {
            holder.tv_comment_data.setText("Already added in the group");
            holder.tv_name_coment.setTextColor(Color.parseColor("#EB869095"));

        } else {
            holder.tv_comment_data.setText(" ");
            holder.tv_name_coment.setTextColor(Color.parseColor("#000000"));
        }

        holder.tv_name_coment.setText(list.get(position).getUserName());
    }


    /**
     * Walks the list in display order and appends "id," for every match in the selection, so only
     * members currently shown by the filter count. For list ids a, b, c and selected ids c, a it
     * builds "a,c," and returns "a,c". It returns "" when the list is empty or nothing matches.
     */
    public String datas() {
        if (list != null && list.size() > 0
        ) {

            String id = "";

            for (int i = 0; i < list.size(); i++) {

                for (int j = 0; j < selectedMembers.size(); j++) {

                    if (list.get(i).getId() != null && !list.get(i).getId().isEmpty()) {
                        if (list.get(i).getId().equals(selectedMembers.get(j).getId())) {
                            id = id + list.get(i).getId() + ",";
                        }
                    }
                }
            }
            if (!id.equals("")) {

                // Drop the trailing comma
                StringBuilder ids = null;
                // Reversing, dropping the first character and reversing back removes the trailing
                // comma: "a,c," of length 4 becomes ",c,a", then substring(1, 4) gives "c,a", then
                // "a,c".
                int len = id.length();
                ids = new StringBuilder(id).reverse();
                ids = new StringBuilder(ids.substring(1, len));
                ids = new StringBuilder(ids.toString()).reverse();
                return ids.toString();
            }


        } else {
            return "";
        }

        return "";
    }

    public void Refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An empty or null query restores the full snapshot. Otherwise the query is lowercased and
     * trimmed and matched as a substring of each lowercased user name. Filter runs
     * performFiltering off the UI thread and publishResults on it.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {


            List<GetAllUserByGroupListData> filteredList = new ArrayList<>();

            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (GetAllUserByGroupListData item : exampleListFull) {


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
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // The list's contents are replaced in place rather than the reference being swapped.
            list.clear();
            list.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };

    public Filter getFilter() {
        return exampleFilter;
    }

    public class AddMemberListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_comment_data, tv_name_coment;
        ImageView image_commnet, image_right;
        RelativeLayout ll_layout;

        public AddMemberListViewHolder(View itemView) {
            super(itemView);
            tv_comment_data = itemView.findViewById(R.id.tv_comment_data);
            tv_name_coment = itemView.findViewById(R.id.tv_name_coment);
            image_commnet = itemView.findViewById(R.id.image_commnet);
            image_right = itemView.findViewById(R.id.image_right);
            ll_layout = itemView.findViewById(R.id.ll_layout);

        }
    }
}
