/*
 * Lists blocked users in a RecyclerView, showing each name and, when present, a profile image
 * loaded with Picasso. Each row's button opens a confirmation dialog. Yes calls BlockOthers, which
 * sends the current user id and the row's other user id to the server through Retrofit. The tapped
 * row index passes from the click to BlockOthers through the shared field possss. On a successful
 * reply the hosting BlockUsesListActivity reloads its list, and every reply or failure is reported
 * in a Toast.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.BlockUsesListActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.BlockOthersResponse;
import com.e.FanBib.Response.BlockUserListData;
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

public class BlockListAdapter extends RecyclerView.Adapter<BlockListAdapter.BlockListViewHolder> {
    private List<BlockUserListData> list;
    private Context ctx;


    public BlockListAdapter(Context ctx, List<BlockUserListData> list_urls) {
        this.ctx = ctx;
        this.list = list_urls;
    }

    @NonNull
    @Override
    public BlockListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_block_list_layout, parent, false);
        BlockListViewHolder viewHOlder = new BlockListViewHolder(view);
        return viewHOlder;
    }

    @Override
    public void onBindViewHolder(@NonNull BlockListViewHolder holder, int position) {
        // The load is skipped when the URL is null or empty, so the image view is reset to
        // the layout's placeholder instead of keeping a drawable from a recycled row.
        if (list.get(position).getProfileImage() != null && !list.get(position).getProfileImage().isEmpty()) {
            Picasso.get().load(list.get(position).getProfileImage()).into(holder.image_user);
        } else {
            Picasso.get().cancelRequest(holder.image_user);
            holder.image_user.setImageDrawable(new ColorDrawable(0xFFCCCCCC));
        }

        holder.tv_user_name.setText(list.get(position).getUserName());

        holder.btn_block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is stored before the dialog opens because BlockOthers reads the row
                // from this field rather than taking a parameter; a later tap on another row
                // overwrites it.
                possss = position;
                new AlertDialog.Builder(ctx)
                        .setTitle(ctx.getResources().getString(R.string.Unblock))
                        .setMessage(ctx.getResources().getString(R.string.Unblock_info))

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                BlockOthers();
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })

                        .create()
                        .show();
            }
        });
    }

    /**
     * Holds the row index of the last tapped button; only the click handler sets it, so it has to
     * be set before BlockOthers runs.
     */
    int possss;

    /**
     * Builds a request map from the stored user id and the selected row's other user id, then
     * sends it asynchronously; on Android, Retrofit runs the callbacks on the main thread, so they
     * can show Toasts.
     */
    public void BlockOthers() {
        Map<String, String> map = new HashMap<>();
        map.put("my_user_id", Preferences.get(ctx, Preferences.KEY_USER_ID));
        map.put("other_user_id", list.get(possss).getOtherUserIdFK());
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<BlockOthersResponse> call = apiInterface.CallBlockOthersResponse(map);
        call.enqueue(new Callback<BlockOthersResponse>() {
            @Override
            public void onResponse(Call<BlockOthersResponse> call, Response<BlockOthersResponse> response) {
                // A true status triggers a refetch in the host activity so the list matches the
                // server; the cast requires ctx to be a BlockUsesListActivity, and any other
                // Context throws ClassCastException.
                if (response.body() == null) {
                    Toast.makeText(ctx, "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus()) {
                    ((BlockUsesListActivity) ctx).AllLikeListApi();
                    Toast.makeText(ctx, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ctx, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BlockOthersResponse> call, Throwable t) {
                // Network or conversion failures end up here and show a fixed message instead of
                // the server's text.
                Toast.makeText(ctx, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class BlockListViewHolder extends RecyclerView.ViewHolder {

        Button btn_block;
        ImageView image_user;
        TextView tv_user_name;

        public BlockListViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_block = itemView.findViewById(R.id.btn_block);
            image_user = itemView.findViewById(R.id.image_user);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
