/*
 * Lists groups found by search, each with an image, a name and a Follow/Unfollow button. Tapping
 * the image or the name reports the group to SearchGroupListener. It then opens
 * Group_Profile_Screen with the group's id, name and type "1". A button tap stores the row in poss
 * and calls FollowApi, which sends a "group" follow toggle. On a "true" status, FollowApi flips
 * that row's is_follow and redraws. The button is hidden when the signed-in user is the group's
 * admin.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Group_Profile_Screen;
import com.e.FanBib.R;
import com.e.FanBib.Response.Follow_UnFollowResponse;
import com.e.FanBib.Response.GetSearchGroupListData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Search_AllGroup_Adapter extends RecyclerView.Adapter<Search_AllGroup_Adapter.Search_AllGroup_ViewHolder> {
    private List<GetSearchGroupListData> list;
    private Context ctx;
    /**
     * Index of the row whose follow button was tapped last; FollowApi reads it to choose the group
     * to send and update.
     */
    int poss;
    private SearchGroupListener listener;


    public Search_AllGroup_Adapter(Context context, List<GetSearchGroupListData> list_urls, SearchGroupListener listener) {
        ctx = context;
        list = list_urls;
        this.listener = listener;
    }

    @Override
    public Search_AllGroup_Adapter.Search_AllGroup_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_search_group_layout, parent, false);
        return new Search_AllGroup_Adapter.Search_AllGroup_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Search_AllGroup_Adapter.Search_AllGroup_ViewHolder holder, final int position) {
        if (list.get(position).getGroupImage() != null && !list.get(position).getGroupImage().isEmpty()) {
            Picasso.get().load(list.get(position).getGroupImage()).into(holder.image_commnet);
        } else {
            Picasso.get().cancelRequest(holder.image_commnet);
            holder.image_commnet.setImageResource(android.R.color.darker_gray);
        }
        holder.tv_name.setText(list.get(position).getName());

        // The admin of a group gets no follow button; the else branch restores it on holders
        // recycled from an admin's row.
        if (Preferences.get(ctx, Preferences.KEY_USER_ID).equals(list.get(position).getAdminId())) {
            holder.btn_Follow.setVisibility(View.GONE);
        } else {
            holder.btn_Follow.setVisibility(View.VISIBLE);
        }

        // An is_follow of "0" shows Follow; any other value shows Unfollow.
        if (list.get(position).getIs_follow().equals("0")) {
            holder.btn_Follow.setText("Follow");
        } else {
            holder.btn_Follow.setText("Unfollow");
        }

        holder.btn_Follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FollowApi keeps its own copy of this index, so a second tap on another row before
                // the reply arrives does not change which row the callback updates.
                poss = position;
                FollowApi();
            }
        });

        // The image and the name open the same screen with the same three extras, so either one
        // acts as the tap target for the group.
        holder.image_commnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGroupItemClicked(list.get(position));
                Intent intent = new Intent(ctx, Group_Profile_Screen.class);
                intent.putExtra("groupId", list.get(position).getId());
                intent.putExtra("groupName", list.get(position).getName());
                intent.putExtra("type", "1");
                ctx.startActivity(intent);
            }
        });

        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGroupItemClicked(list.get(position));
                Intent intent = new Intent(ctx, Group_Profile_Screen.class);
                intent.putExtra("groupId", list.get(position).getId());
                intent.putExtra("type", "1");
                intent.putExtra("groupName", list.get(position).getName());
                ctx.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void FollowApi() {
        final Map<String, String> params = new HashMap<>();
        final int pos = poss;
        params.put("user_id", Preferences.get(ctx, Preferences.KEY_USER_ID));
        // The group's id travels under the same follow_user_id key used for accounts; type "group"
        // tells the server which kind of follow this is.
        params.put("follow_user_id", list.get(poss).getId());
        params.put("type", "group");
        params.put("uploaded_from", "android");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Follow_UnFollowResponse> call = apiInterface.CallFollow_UnFollowResponse(params);
        call.enqueue(new Callback<Follow_UnFollowResponse>() {
            @Override
            public void onResponse(Call<Follow_UnFollowResponse> call, Response<Follow_UnFollowResponse> response) {

                // Only a "true" status toggles the flag. For example, "1" becomes "0", and the
                // rebind then shows Follow.
                if (response.body() != null && "true".equals(response.body().getStatus())) {

                    if (list.get(pos).getIs_follow().equals("0")) {
                        list.get(pos).setIs_follow("1");
                        notifyDataSetChanged();
                    } else {
                        list.get(pos).setIs_follow("0");
                        notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onFailure(Call<Follow_UnFollowResponse> call, Throwable t) {
                // A failed request only shows a toast and leaves the row's flag unchanged.
                Toast.makeText(ctx, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Caches the group image, the name and the follow-button views from all_search_group_layout.
     */
    public class Search_AllGroup_ViewHolder extends RecyclerView.ViewHolder {

        ImageView image_commnet;
        TextView tv_name;
        Button btn_Follow;


        public Search_AllGroup_ViewHolder(View itemView) {
            super(itemView);

            image_commnet = itemView.findViewById(R.id.image_commnet);
            tv_name = itemView.findViewById(R.id.tv_name);
            btn_Follow = itemView.findViewById(R.id.btn_Follow);
        }
    }

}
