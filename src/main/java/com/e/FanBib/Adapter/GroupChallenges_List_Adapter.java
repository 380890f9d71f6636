/*
 * Binds each group challenge to a row showing the group's image and name, a coloured status label,
 * and accept, reject, video and go-to-post buttons. The item's status string ("Pending", "Accept",
 * "Reject", "Uploaded") decides how the row looks. Tapping accept or reject first changes the
 * status in the shared list. It then calls notifyDataSetChanged so the rows rebind, and finally
 * sends the decision to the server through Accept_Reject_Api. The other buttons start activities,
 * passing the item's fields as intent extras.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Challenging_Groupt_Reply_Activity;
import com.e.FanBib.Activity.Group_Profile_Screen;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.R;
import com.e.FanBib.Response.Accept_Reject_Response;
import com.e.FanBib.Response.GroupChallengeListData;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupChallenges_List_Adapter extends RecyclerView.Adapter<GroupChallenges_List_Adapter.Challenges_List_ViewHolder> {

    /**
     * Used both to start activities from the click handlers and to show toasts from the network
     * callback.
     */
    Context ctx;
    private List<GroupChallengeListData> list;
    String challenge_status;
    private final Map<String, String> previousStatuses = new HashMap<>();


    public GroupChallenges_List_Adapter(Context ctx, List<GroupChallengeListData> list_urls, String challenge_status) {
        this.ctx = ctx;
        // The caller's list is kept by reference, so status changes made on click are seen by
        // anyone else holding that list.
        list = list_urls;
        this.challenge_status = challenge_status;
    }

    @Override
    public Challenges_List_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenges_layout_adapter, parent, false);
        return new Challenges_List_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Challenges_List_ViewHolder holder, final int position) {

        // Picasso is asked to load only when the image URL is non-null and non-empty; otherwise
        // any pending load is cancelled and the image view is cleared.
        if (list.get(position).getGroupImage() != null && !list.get(position).getGroupImage().isEmpty()) {
            Picasso.get().load(list.get(position).getGroupImage()).into(holder.image_profile);
        } else {
            Picasso.get().cancelRequest(holder.image_profile);
            holder.image_profile.setImageDrawable(null);
        }

        holder.tv_name.setText(list.get(position).getGroupName());

        holder.image_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, Group_Profile_Screen.class);
                // The profile screen is opened for the opposite group's id, not the item's own
                // group id, with type fixed to "0".
                intent.putExtra("groupId", list.get(position).getOpposite_group_id());
                intent.putExtra("groupName",list.get(position).getGroupName());
                intent.putExtra("type","0");
                ctx.startActivity(intent);

            }
        });

        // The label is first reset to the layout's default; Accept and Reject then set its text
        // and colour.
        holder.tv_status.setTextColor(holder.defaultStatusColors);
        holder.tv_status.setText(holder.defaultStatusText);
        if (list.get(position).getStatus().equals("Pending")) {

        } else if (list.get(position).getStatus().equals("Accept")) {
            holder.tv_status.setTextColor(Color.parseColor("#41AF66"));
            holder.tv_status.setText(list.get(position).getStatus());
        } else if (list.get(position).getStatus().equals("Reject")) {
            holder.tv_status.setTextColor(Color.parseColor("#FE3737"));
            holder.tv_status.setText(list.get(position).getStatus());
        }

        // Button states by status: Uploaded greys out both decision buttons and hides go-to-post.
        // Accept shows accept in green and reveals go-to-post. Reject shows reject in red. Any
        // other status, such as Pending, hides go-to-post and restores the decision buttons to
        // their enabled layout look.
        if (list.get(position).getStatus().equals("Uploaded")) {
            holder.btn_gotoPOst.setVisibility(View.GONE);
            holder.btn_Accept.setEnabled(false);
            holder.btn_reject.setEnabled(false);
            holder.btn_reject.setBackgroundResource(R.drawable.hide);
            holder.btn_Accept.setBackgroundResource(R.drawable.hide);
            holder.btn_reject.setTextColor(Color.parseColor("#585858"));
            holder.btn_Accept.setTextColor(Color.parseColor("#585858"));

        }else if (list.get(position).getStatus().equals("Accept")) {
            holder.btn_Accept.setBackgroundResource(R.drawable.accept);
            holder.btn_Accept.setEnabled(false);
            holder.btn_Accept.setTextColor(Color.parseColor("#41AF66"));
            holder.btn_gotoPOst.setVisibility(View.VISIBLE);
            holder.btn_reject.setEnabled(false);
            holder.btn_reject.setBackgroundResource(R.drawable.hide);
            holder.btn_reject.setTextColor(Color.parseColor("#585858"));

        }else if (list.get(position).getStatus().equals("Reject")) {
            holder.btn_reject.setBackgroundResource(R.drawable.reject_desig);
            holder.btn_reject.setTextColor(Color.parseColor("#FE3737"));
            holder.btn_gotoPOst.setVisibility(View.GONE);
            holder.btn_Accept.setEnabled(false);
            holder.btn_reject.setEnabled(false);
            holder.btn_Accept.setBackgroundResource(R.drawable.hide);
            holder.btn_Accept.setTextColor(Color.parseColor("#585858"));

        } else {
            holder.btn_gotoPOst.setVisibility(View.GONE);
            holder.btn_Accept.setEnabled(true);
            holder.btn_reject.setEnabled(true);
            holder.btn_Accept.setBackground(holder.defaultAcceptBackground);
            holder.btn_reject.setBackground(holder.defaultRejectBackground);
            holder.btn_Accept.setTextColor(holder.defaultAcceptColors);
            holder.btn_reject.setTextColor(holder.defaultRejectColors);
        }
        holder.btn_Accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are updated at once, and "Accept" is written into the list so the
                // rebind from notifyDataSetChanged keeps this look. Only then is the lowercase
                // "accept" decision sent to the server.
                holder.btn_Accept.setEnabled(false);
                holder.btn_Accept.setTextColor(Color.parseColor("#41AF66"));
                holder.btn_reject.setEnabled(false);
                holder.btn_reject.setTextColor(Color.parseColor("#585858"));
                holder.btn_Accept.setBackgroundResource(R.drawable.accept);
                holder.btn_reject.setBackgroundResource(R.drawable.hide);
                previousStatuses.put(list.get(position).getId(), list.get(position).getStatus());
                list.get(position).setStatus("Accept");
                notifyDataSetChanged();
                Accept_Reject_Api(list.get(position).getId(), "accept");
            }
        });

        holder.btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like accept: grey out accept, show reject in red, and store "Reject" so
                // the rebind keeps it. The lowercase "reject" is sent to the server afterwards.
                holder.btn_Accept.setEnabled(false);
                holder.btn_Accept.setBackgroundResource(R.drawable.hide);
                holder.btn_Accept.setTextColor(Color.parseColor("#585858"));
                holder.btn_reject.setEnabled(false);
                holder.btn_reject.setBackgroundResource(R.drawable.reject_desig);
                holder.btn_reject.setTextColor(Color.parseColor("#FE3737"));
                previousStatuses.put(list.get(position).getId(), list.get(position).getStatus());
                list.get(position).setStatus("Reject");
                notifyDataSetChanged();
                Accept_Reject_Api(list.get(position).getId(), "reject");

            }
        });

        holder.btn_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the video detail screen with the challenge video's URL, its post id, and
                // the group's image and name as extras.
                Intent intent = new Intent(ctx, Video_DetailsScreen.class);
                intent.putExtra("url", list.get(position).getVideo());
                intent.putExtra("post_id",list.get(position).getPostId());
                intent.putExtra("profileImage",list.get(position).getGroupImage());
                intent.putExtra("name",list.get(position).getGroupName());

                ctx.startActivity(intent);
            }
        });

        // This last visibility check overrides the earlier branches: go-to-post is visible only
        // when the status is exactly "Accept".
        if (list.get(position).getStatus().equals("Accept")) {
            holder.btn_gotoPOst.setVisibility(View.VISIBLE);

        } else {
            holder.btn_gotoPOst.setVisibility(View.GONE);

        }

        holder.btn_gotoPOst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the challenge id, post id, own group id, opposite group id, my-group id,
                // video URL and video description to the reply screen.
                Intent intent = new Intent(ctx, Challenging_Groupt_Reply_Activity.class);
                intent.putExtra("challengeId", list.get(position).getId());
                intent.putExtra("postId", list.get(position).getPostId());
                intent.putExtra("group_id", list.get(position).getGroupId());
                intent.putExtra("video_description", list.get(position).getVideoDescribe());
                intent.putExtra("video", list.get(position).getVideo());
                intent.putExtra("oposite_group_id",list.get(position).getOpposite_group_id());
                intent.putExtra("my_Groupid",list.get(position).getMy_group_id());


                ctx.startActivity(intent);
            }
        });
    }

    /**
     * Sends a map with challange_id, the status ("accept" or "reject") and uploaded_from fixed to
     * "android". The call is enqueued, so the click handler returns at once and the result arrives
     * later in a callback.
     */
    public void Accept_Reject_Api(String challenge_id, String status) {

        Map<String, String> map = new HashMap<>();
        map.put("challange_id", challenge_id);
        map.put("status", status);
        map.put("uploaded_from", "android");
        // A new service proxy is created from ApiClient.getClient() on every call.
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<Accept_Reject_Response> call = service.CallAccept_Reject_Response(map);
        call.enqueue(new Callback<Accept_Reject_Response>() {
            @Override
            public void onResponse(Call<Accept_Reject_Response> call, Response<Accept_Reject_Response> response) {
                // A toast with the server's message appears only when the response status is "1";
                // any other status or an error response restores the row's earlier status.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    previousStatuses.remove(challenge_id);
                    Toast.makeText(ctx, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    restoreStatus(challenge_id);
                }
            }

            @Override
            public void onFailure(Call<Accept_Reject_Response> call, Throwable t) {
                // Network or conversion failures show a fixed connection-error toast; the row's
                // earlier status is restored.
                Toast.makeText(ctx, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
                restoreStatus(challenge_id);

            }
        });
    }

    private void restoreStatus(String challenge_id) {
        String previous = previousStatuses.remove(challenge_id);
        if (previous == null) {
            return;
        }
        for (GroupChallengeListData item : list) {
            if (item.getId() != null && item.getId().equals(challenge_id)) {
                item.setStatus(previous);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebinds only the row at the given index; for example, refreshHomeScreen(3) redraws the
     * fourth row and leaves the others alone.
     */
    public void refreshHomeScreen(int possition) {
        notifyItemChanged(possition);
    }

    /**
     * Holds the view references found once per inflated challenges_layout_adapter row, so binding
     * does not repeat findViewById.
     */
    public class Challenges_List_ViewHolder extends RecyclerView.ViewHolder {

        ImageView image_profile;
        TextView tv_name;
        Button btn_gotoPOst, btn_video, btn_Accept, btn_reject;
        TextView tv_status;
        Drawable defaultAcceptBackground, defaultRejectBackground;
        ColorStateList defaultAcceptColors, defaultRejectColors, defaultStatusColors;
        CharSequence defaultStatusText;

        public Challenges_List_ViewHolder(View itemView) {
            super(itemView);


            image_profile = itemView.findViewById(R.id.image_profile);
            tv_name = itemView.findViewById(R.id.tv_name);
            btn_gotoPOst = itemView.findViewById(R.id.btn_gotoPOst);
            tv_status = itemView.findViewById(R.id.tv_status);
            btn_video = itemView.findViewById(R.id.btn_video);
            btn_reject = itemView.findViewById(R.id.btn_reject);
            btn_Accept = itemView.findViewById(R.id.btn_Accept);
            defaultAcceptBackground = btn_Accept.getBackground();
            defaultRejectBackground = btn_reject.getBackground();
            defaultAcceptColors = btn_Accept.getTextColors();
            defaultRejectColors = btn_reject.getTextColors();
            defaultStatusColors = tv_status.getTextColors();
            defaultStatusText = tv_status.getText();


        }

    }

}
