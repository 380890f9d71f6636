/*
 * Shows challenge entries in a RecyclerView. Each row has a profile image, a user name, a status
 * label and Accept, Reject, go-to-post and video buttons. onBindViewHolder fills each row from the
 * list item at its position, styles the buttons from the item's status string, and wires listeners
 * that open the profile, post-reply or video screens. Accepting or rejecting updates the row and
 * the item's status locally first, then calls Accept_Reject_Api. A successful reply to that call
 * asks the owning ChallengListePostFragment to reload through ChallengeApi. The adapter keeps the
 * list reference it was given, so setStatus changes are seen by anything sharing that list.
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

import com.e.FanBib.Activity.Challenging_Post_Reply_Activity;
import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.Activity.Video_DetailsScreen;
import com.e.FanBib.Fragment.ChallengListePostFragment;
import com.e.FanBib.R;
import com.e.FanBib.Response.Accept_Reject_Response;
import com.e.FanBib.Response.GetChallengeListData;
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

public class Challenges_List_Adapter extends RecyclerView.Adapter<Challenges_List_Adapter.Challenges_List_ViewHolder>{
    /**
     * Rows in display order. getItemCount and every binder read from it by index, so its size
     * decides how many rows exist.
     */
    private List<GetChallengeListData> list;
    Context ctx;
    String  challenge_status;
    /**
     * Fragment that is called back after a successful accept or reject so it can reload the
     * challenge list from the server.
     */
    ChallengListePostFragment  challengListePostFragment;

    /**
     * Stores the arguments as given without copying. The list must be non-null because
     * getItemCount calls size on it.
     */
    public Challenges_List_Adapter(Context context,List<GetChallengeListData> list_urls,String ch_status,ChallengListePostFragment challengListePostFragment){
        ctx=context;
        list=list_urls;
        challenge_status=ch_status;
        this.challengListePostFragment=challengListePostFragment;
    }

    @Override
    public Challenges_List_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself once
        // the holder is returned.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.challenges_layout_adapter,parent,false);
        return new Challenges_List_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Challenges_List_ViewHolder holder,  int position)
    {


        // Picasso is only asked to load when the item has a non-null, non-empty image URL, so it
        // is never handed an empty path.
        if (list.get(position).getProfileImage() != null && !list.get(position).getProfileImage().isEmpty())
        {

            Picasso.get().load(list.get(position).getProfileImage()).into(holder.image_profile);
        }
        else
        {
            Picasso.get().cancelRequest(holder.image_profile);
            holder.image_profile.setImageResource(android.R.color.darker_gray);
        }
        holder.tv_name.setText(list.get(position).getUserName());


        holder.image_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compares the stored logged-in user id with the row's user id. A match opens the
                // user's own profile; otherwise the other-profile screen receives the row's id as
                // the otherUserid extra.
                if(Preferences.get(ctx,Preferences.KEY_USER_ID).equals(list.get(position).getUser_id())){
                    Intent intent = new Intent(ctx, My_Profile_Activity.class);
                    ctx.startActivity(intent);
                }
                else{
                    Intent intent = new Intent(ctx, OtherProfileActivity.class);
                    intent.putExtra("otherUserid",list.get(position).getUser_id());
                    ctx.startActivity(intent);
                }

            }
        });
        // Status strings are matched exactly and case-sensitively. The label is first reset to the
        // layout's text and colour, and only recoloured and rewritten for Accept and Reject.
        holder.tv_status.setTextColor(holder.defaultStatusColors);
        holder.tv_status.setText(holder.defaultStatusText);
        if(list.get(position).getStatus().equals("Pending"))
        {
            // Pending challenges keep the layout's status label
        }
        else if(list.get(position).getStatus().equals("Accept")) {
            holder.tv_status.setTextColor(Color.parseColor("#41AF66"));
            holder.tv_status.setText(list.get(position).getStatus());
        }
        else if(list.get(position).getStatus().equals("Reject")) {
            holder.tv_status.setTextColor(Color.parseColor("#FE3737"));
            holder.tv_status.setText(list.get(position).getStatus());
        }


        // A second pass over the same status sets the buttons. Uploaded disables both choice
        // buttons and hides go-to-post. Accept styles Accept as chosen and shows go-to-post.
        // Reject styles Reject as chosen. Any other status, for example Pending, hides
        // go-to-post and restores both choice buttons to their enabled layout style.
        if(list.get(position).getStatus().equals("Uploaded"))
        {
            holder.btn_gotoPOst.setVisibility(View.GONE);
            holder.btn_Accept.setEnabled(false);
            holder.btn_reject.setEnabled(false);
            holder.btn_reject.setBackgroundResource(R.drawable.hide);
            holder.btn_Accept.setBackgroundResource(R.drawable.hide);
            holder. btn_reject.setTextColor(Color.parseColor("#585858"));
            holder.btn_Accept.setTextColor(Color.parseColor("#585858"));


        }
        else if(list.get(position).getStatus().equals("Accept"))
        {
            holder.btn_Accept.setBackgroundResource(R.drawable.accept);
            holder.btn_Accept.setEnabled(false);
            holder.btn_Accept.setTextColor(Color.parseColor("#41AF66"));
            holder.btn_gotoPOst.setVisibility(View.VISIBLE);
            holder.btn_reject.setEnabled(false);
            holder.btn_reject.setBackgroundResource(R.drawable.hide);
            holder. btn_reject.setTextColor(Color.parseColor("#585858"));
        }
        else if(list.get(position).getStatus().equals("Reject"))
        {
            holder.btn_reject.setBackgroundResource(R.drawable.reject_desig);
            holder.btn_reject.setTextColor(Color.parseColor("#FE3737"));
            holder.btn_gotoPOst.setVisibility(View.GONE);
            holder.btn_Accept.setEnabled(false);
            holder.btn_reject.setEnabled(false);
            holder.btn_Accept.setBackgroundResource(R.drawable.hide);
            holder.btn_Accept.setTextColor(Color.parseColor("#585858"));
        }
        else
        {
            holder.btn_gotoPOst.setVisibility(View.GONE);
            holder.btn_Accept.setEnabled(true);
            holder.btn_reject.setEnabled(true);
            holder.btn_Accept.setBackground(holder.acceptBackground);
            holder.btn_reject.setBackground(holder.rejectBackground);
            holder.btn_Accept.setTextColor(holder.acceptTextColors);
            holder.btn_reject.setTextColor(holder.rejectTextColors);
        }


        // Passes the challenge id and its post id so the reply screen knows which challenge and
        // post it answers.
        holder.btn_gotoPOst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent=new Intent(ctx, Challenging_Post_Reply_Activity.class);
                intent.putExtra("challengeId",list.get(position).getId());
                intent.putExtra("postId",list.get(position).getPostId());
                ctx.startActivity(intent);
            }
        });



        // Disables both buttons before the network call so this row cannot send a second choice.
        // It also writes Accept into the item, so a rebind before the server replies draws the
        // accepted state through the Accept branch above.
        holder.btn_Accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                holder.btn_Accept.setEnabled(false);

                holder.btn_Accept.setTextColor(Color.parseColor("#41AF66"));
                holder.btn_reject.setEnabled(false);

                holder. btn_reject.setTextColor(Color.parseColor("#585858"));
                holder.btn_Accept.setBackgroundResource(R.drawable.accept);
                holder.btn_reject.setBackgroundResource(R.drawable.hide);


                list.get(position).setStatus("Accept");
                Accept_Reject_Api(list.get(position).getId(),"accept");

            }
        });
        // Mirrors the Accept handler: both buttons are locked and restyled, the item becomes
        // Reject locally, and then the lowercase reject decision is sent.
        holder.btn_reject.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                holder.btn_Accept.setEnabled(false);
                holder.btn_Accept.setBackgroundResource(R.drawable.hide);
                holder.btn_Accept.setTextColor(Color.parseColor("#585858"));

                holder.btn_reject.setEnabled(false);
                holder.btn_reject.setBackgroundResource(R.drawable.reject_desig);
                holder.btn_reject.setTextColor(Color.parseColor("#FE3737"));
                list.get(position).setStatus("Reject");
                Accept_Reject_Api(list.get(position).getId(),"reject");

            }
        });

        // Hands the video URL, the post id and the poster's image, name and user name to the video
        // screen as extras.
        holder.btn_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Intent intent = new Intent(ctx, Video_DetailsScreen.class);
                intent.putExtra("url",list.get(position).getVideo());
                intent.putExtra("post_id",list.get(position).getPostId());
                intent.putExtra("profileImage",list.get(position).getProfileImage());
                intent.putExtra("name",list.get(position).getName());
                intent.putExtra("username",list.get(position).getUserName());
                ctx.startActivity(intent);
            }
        });

    }

    /**
     * Runs through Retrofit's enqueue, so it returns at once, after the click handler has already
     * updated the row. The callbacks arrive later on the main thread, which lets them show toasts
     * and call into the fragment.
     */
    public void Accept_Reject_Api(String challenge_id , String status){

        Map<String, String> map = new HashMap<>();
        map.put("challange_id", challenge_id);
        map.put("status", status);
        map.put("uploaded_from", "android");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Accept_Reject_Response> call = apiInterface.CallAccept_Reject_Response(map);
        call.enqueue(new Callback<Accept_Reject_Response>() {
            @Override
            public void onResponse(Call<Accept_Reject_Response> call, Response<Accept_Reject_Response> response) {

                // Only a status string of 1 counts as success. In that case the fragment reloads
                // the list and the server's message is shown; any other reply shows nothing and
                // puts the row back to Pending so the choice can be made again.
                if(response.body() != null && "1".equals(response.body().getStatus()))
                {
                    challengListePostFragment.ChallengeApi();
                    Toast.makeText(ctx,response.body().getMessage(),Toast.LENGTH_SHORT).show();

                }
                else
                {
                    restorePending(challenge_id);
                }
            }

            @Override
            public void onFailure(Call<Accept_Reject_Response> call, Throwable t) {
                // A network or conversion failure shows a toast and puts the row back to Pending.
                Toast.makeText(ctx,"Error occurred check your internet connection",Toast.LENGTH_SHORT).show();
                restorePending(challenge_id);
            }
        });
    }

    private void restorePending(String challenge_id) {
        for (int i = 0; i < list.size(); i++) {
            if (challenge_id.equals(list.get(i).getId())) {
                list.get(i).setStatus("Pending");
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Redraws the row at the given index, which runs onBindViewHolder again for that position
     * only.
     */
    public void refreshHomeScreen(int possition) {
        notifyItemChanged(possition);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views by id once per inflated layout, so binding reuses these references
     * instead of searching the view tree.
     */
    public class Challenges_List_ViewHolder extends RecyclerView.ViewHolder{

        ImageView image_profile;
        TextView tv_name,tv_status;
        Button btn_gotoPOst,btn_video,btn_reject,btn_Accept;
        ColorStateList defaultStatusColors,acceptTextColors,rejectTextColors;
        CharSequence defaultStatusText;
        Drawable acceptBackground,rejectBackground;
        public Challenges_List_ViewHolder(View itemView) {
            super(itemView);
            image_profile=itemView.findViewById(R.id.image_profile);
            tv_name=itemView.findViewById(R.id.tv_name);
            btn_gotoPOst=itemView.findViewById(R.id.btn_gotoPOst);
            tv_status=itemView.findViewById(R.id.tv_status);
            btn_video=itemView.findViewById(R.id.btn_video);
            btn_reject=itemView.findViewById(R.id.btn_reject);
            btn_Accept=itemView.findViewById(R.id.btn_Accept);
            defaultStatusColors=tv_status.getTextColors();
            defaultStatusText=tv_status.getText();
            acceptTextColors=btn_Accept.getTextColors();
            rejectTextColors=btn_reject.getTextColors();
            acceptBackground=btn_Accept.getBackground();
            rejectBackground=btn_reject.getBackground();

        }
    }
}
