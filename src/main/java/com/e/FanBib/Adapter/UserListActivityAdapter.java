/*
 * Shows a searchable list of users with a checkbox image on each row and keeps the selection in
 * selectedMembers, the list object the caller passes in. Binding marks a row as selected when its
 * id matches any selected member's id. Tapping a row toggles that user in or out of the selection
 * and redraws every row. datas turns the selection into a comma-separated id string, and the
 * Filter narrows list by user name from the copy exampleListFull made at construction.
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

import com.e.FanBib.Activity.Create_ChatGroup_Activity;
import com.e.FanBib.Activity.User_List_Activity;
import com.e.FanBib.R;
import com.e.FanBib.Response.GetAllUserListData;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserListActivityAdapter extends RecyclerView.Adapter<UserListActivityAdapter.UserListActivityViewHolder> {
    public List<GetAllUserListData> list;
    int poss;
    public List<GetAllUserListData> exampleListFull;
    private Context ctx;
    /**
     * This list is shared with the caller, so selections made here are visible outside the
     * adapter. They also outlive filtering, which only rewrites list.
     */
    private List<GetAllUserListData> selectedMembers;
    /**
     * Buffer used by datas. It is reset on each call and afterwards holds the last string it
     * built, with a trailing comma.
     */
    String getAssetsValue = "";


    /**
     * Matches a lowercased, trimmed substring of the user name against exampleListFull. Null or
     * empty input restores all users in their original order.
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
            list.clear();
            list.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public UserListActivityAdapter(Context ctx, List<GetAllUserListData> list,List<GetAllUserListData> list_urlss) {
        this.ctx = ctx;
        this.list = list;
        this.selectedMembers = list_urlss;
        exampleListFull = new ArrayList<>(list);
    }

    @Override
    public UserListActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.all_user_list_adapter, parent, false);
        return new UserListActivityViewHolder(view);
    }


    @Override
    public void onBindViewHolder(UserListActivityViewHolder holder, int position)
    {
        Picasso.get()
                .load(list.get(position).getImage())
                .into(holder.image_user);

        holder.tv_user_name.setText(list.get(position).getName());
        holder.tv_name.setText(list.get(position).getUserName());


        Boolean isAlready = false;
        if (getAssetsValue.equals(""))
        {

        }
        // Rows with a null or empty id are never marked as selected, even if a selected member
        // also has no id.
        for (int i = 0; i < selectedMembers.size(); i++)
        {
            if (list.get(position).getId() != null && !list.get(position).getId().isEmpty())
            {
                if (list.get(position).getId().equals(selectedMembers.get(i).getId()))
                {
                    isAlready = true;
                }
            }



        }
        if (isAlready) {
            holder.image_right.setImageResource(R.drawable.select_people);
        } else {

            holder.image_right.setImageResource(R.drawable.checkbox_un);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poss = position;

                // Check if user already exist in selected list
                boolean isAdded = false;

                // When ids in the selection are unique there is at most one match, so isAdded
                // alone decides between removal and addition and each tap toggles. Example: with
                // selection [u1, u2], tapping u2 leaves [u1]; tapping u3 then gives [u1, u3].
                for (int i = 0; i < selectedMembers.size(); i++) {
                    if (list.get(position).getId().equals(selectedMembers.get(i).getId())) {
                        isAdded = true;
                        selectedMembers.remove(selectedMembers.get(i));
                    }
                }

                if (!isAdded) {
                    selectedMembers.add(list.get(position));
                }
                // Redraws every row, since any bound checkbox may depend on the changed selection.
                notifyDataSetChanged();
                // The host's strip of picked users shows the same selection.
                if (ctx instanceof User_List_Activity) ((User_List_Activity) ctx).Refresh();
                else if (ctx instanceof Create_ChatGroup_Activity) ((Create_ChatGroup_Activity) ctx).Refresh();


            }
        });



    }


    public class UserListActivityViewHolder extends RecyclerView.ViewHolder {
        CircleImageView image_user;
        TextView tv_user_name,tv_name;
        RelativeLayout layout_1;
        ImageView image_right;



        public UserListActivityViewHolder(View itemView) {
            super(itemView);
            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            layout_1 = itemView.findViewById(R.id.layout_1);
            tv_name = itemView.findViewById(R.id.tv_name);
            image_right = itemView.findViewById(R.id.image_right);
        }
    }



    public Filter getFilter() {
        return exampleFilter;
    }


    // Builds a comma-separated list of the selected users' ids
    public String datas() {
        // Walks all the users (exampleListFull, whatever the filter shows) in order and appends
        // each id that is also in selectedMembers. Example: ids 3, 5, 7 with 7 and 3 selected
        // builds "3,7," and then trims it to "3,7"; an empty list gives "".
        String selectedIds = "";
        getAssetsValue = "";

        if (exampleListFull != null && exampleListFull.size() > 0) {

            for (int m = 0; m < exampleListFull.size(); m++) {

                for (int n = 0; n < selectedMembers.size(); n++) {

                    if (exampleListFull.get(m).getId() != null && !exampleListFull.get(m).getId().isEmpty())
                    {
                        if (exampleListFull.get(m).getId().equals(selectedMembers.get(n).getId())) {

                            getAssetsValue = getAssetsValue + exampleListFull.get(m).getId() + ",";
                        }
                    }


                }
            }
            if(!getAssetsValue.equals("") )
            {

                // Cutting the last character removes the trailing comma. The empty check above
                // keeps substring from being given an end of -1.
                selectedIds = getAssetsValue.substring(0, getAssetsValue.length() - 1);
            }


        }

        return selectedIds;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
