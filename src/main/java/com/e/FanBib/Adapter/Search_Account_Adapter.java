/*
 * Lists user accounts from a search, each showing an avatar, a name, a username and a
 * Follow/Unfollow button. A row tap first reports the user to SearchAccountListener. It then opens
 * My_Profile_Activity or OtherProfileActivity, chosen by comparing the stored user id with the
 * row's id. A button tap stores the row in poss and calls FollowApi, which posts a follow toggle.
 * When the server answers with status "true", FollowApi flips that row's is_follow between "0" and
 * "1" and redraws the list. Each bind recomputes the button's label and visibility from the flag.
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

import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.Follow_UnFollowResponse;
import com.e.FanBib.Response.GetSearchAllUser;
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

public class Search_Account_Adapter extends RecyclerView.Adapter<Search_Account_Adapter.Search_Account_ViewHolder> {
    private Context ctx;
    private List<GetSearchAllUser> list;
    /**
     * Index of the row whose follow button was tapped last; FollowApi reads it to pick the user
     * to send and keeps its own copy for the response callback to update.
     */
    int poss;
    String SearchKey;
    private SearchAccountListener listener;


    public Search_Account_Adapter(Context context, List<GetSearchAllUser> list_urls, String SearchKeyy, SearchAccountListener listener) {
        ctx = context;
        list = list_urls;
        SearchKey = SearchKeyy;
        this.listener = listener;
    }

    @Override
    public Search_Account_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_user_layout, parent, false);
        return new Search_Account_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Search_Account_ViewHolder holder, final int position) {
        if (list.get(position).getImage() != null && !list.get(position).getImage().isEmpty()) {
            Picasso.get().load(list.get(position).getImage()).into(holder.image_commnet);
        } else {
            Picasso.get().cancelRequest(holder.image_commnet);
            holder.image_commnet.setImageResource(R.drawable.fanbib_bw_circle);
        }

        holder.tv_name.setText(list.get(position).getName());
        holder.tv_username.setText(list.get(position).getUserName());


        // Hides the follow button on the signed-in user's own row; the else branch is needed
        // because a recycled holder may have been hidden for another row.
        if (Preferences.get(ctx, Preferences.KEY_USER_ID).equals(list.get(position).getId())) {
            holder.btn_Follow.setVisibility(View.GONE);
        } else {
            holder.btn_Follow.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told of the click before either profile screen starts.
                listener.onAccountItemClicked(list.get(position));

                if (Preferences.get(ctx, Preferences.KEY_USER_ID).equals(list.get(position).getId())) {
                    Intent intent = new Intent(ctx, My_Profile_Activity.class);
                    intent.putExtra("type", "1");
                    ctx.startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, OtherProfileActivity.class);
                    intent.putExtra("otherUserid", list.get(position).getId());
                    ctx.startActivity(intent);

                }

            }
        });

        // An is_follow of "0" means the account is not followed, so the button offers Follow; any
        // other value shows Unfollow.
        if (list.get(position).getIs_follow().equals("0")) {
            holder.btn_Follow.setText("Follow");
        } else {
            holder.btn_Follow.setText("Unfollow");
        }

        holder.btn_Follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving the bound position lets FollowApi target this row; a tap on another row
                // before the reply arrives overwrites it.
                poss = position;
                FollowApi();
            }
        });

    }

    public void FollowApi()
    {
        // The request carries the signed-in user's id, the target account's id, type "user" for an
        // account follow, and the client platform.
        final Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.get(ctx, Preferences.KEY_USER_ID));
        params.put("follow_user_id", list.get(poss).getId());
        params.put("type", "user");
        params.put("uploaded_from", "android");
        final int pos = poss;

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Follow_UnFollowResponse> call = apiInterface.CallFollow_UnFollowResponse(params);
        call.enqueue(new Callback<Follow_UnFollowResponse>() {
            @Override
            public void onResponse(Call<Follow_UnFollowResponse> call, Response<Follow_UnFollowResponse> response) {

                // Only a "true" status changes local state. For example, is_follow "0" becomes
                // "1", and notifyDataSetChanged rebinds so the button then reads Unfollow.
                if (response.body() != null && response.body().getStatus().equals("true")) {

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
                // On a network or conversion failure only a toast appears, and the flag and label
                // stay as they were.
                Toast.makeText(ctx, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the name, username, avatar and follow-button views from all_user_layout for reuse
     * across binds.
     */
    public class Search_Account_ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_username;
        ImageView image_commnet;
        TextView tv_name;
        Button btn_Follow;

        public Search_Account_ViewHolder(View itemView) {
            super(itemView);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_name = itemView.findViewById(R.id.tv_name);
            image_commnet = itemView.findViewById(R.id.image_commnet);
            btn_Follow = itemView.findViewById(R.id.btn_Follow);
        }
    }

}
