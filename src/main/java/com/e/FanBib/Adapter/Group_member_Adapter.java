/*
 * Shows a group's members in a RecyclerView, each row with avatar, name and an admin badge, and
 * gives the viewer actions on a member. The constructor's count picks one of two modes at bind
 * time. With count 1, tapping a member's avatar or name opens a profile and the external
 * participants header is hidden. Otherwise the header shows the member total and tapping a row
 * opens a popup menu whose make-admin and remove actions call MakeAdmin and GroupMemberDelete.
 * Those post to the server through Retrofit and report the server's message in a Toast, and
 * removing also asks the hosting Group_Detail_Activity to reload its member list.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.Group_Detail_Activity;
import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.Delete_GroupMemberResponse;
import com.e.FanBib.Response.GetGroupMemberListData;
import com.e.FanBib.Response.MakeAdimResponse;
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

public class Group_member_Adapter extends RecyclerView.Adapter<Group_member_Adapter.Group_memberViewHolder> {
    private Context mContext;
    /**
     * Header view owned by the screen, not by a row; every bind in multi-member mode rewrites it,
     * so it reflects list.size() as of the last bind.
     */
    TextView tv_participants;
    /**
     * Mode switch read on every bind: exactly 1 gives the profile-only rows, and any other value,
     * including 0, gives the popup-menu rows.
     */
    int count;
    /**
     * Holds the most recently opened menu; each row tap replaces it with a new PopupMenu.
     */
    private PopupMenu popup;
    /**
     * Sent as group_id with both server requests.
     */
    String groupId;
    private List<GetGroupMemberListData> list;

    public Group_member_Adapter(Context mContext, List<GetGroupMemberListData> list, TextView tv_participants, int count, String groupId) {
        this.mContext = mContext;
        this.list = list;
        this.tv_participants = tv_participants;
        this.count = count;
        this.groupId = groupId;
    }

    int pos;

    @Override
    public Group_memberViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.member_list_layout, viewGroup, false);
        return new Group_memberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Group_memberViewHolder groups_memberViewHolder, int n) {
        pos = n;
        // The image URL is loaded only when it is neither null nor empty; otherwise any pending
        // request for the view is cancelled and the ImageView is reset to the layout's placeholder.
        if (list.get(n).getImage() != null && !list.get(n).getImage().equals(""))
            Picasso.get().load(list.get(n).getImage()).into(groups_memberViewHolder.image_chat);
        else {
            Picasso.get().cancelRequest(groups_memberViewHolder.image_chat);
            groups_memberViewHolder.image_chat.setImageResource(android.R.color.darker_gray);
        }
        // Only a type of exactly "admin" shows the badge; getType() must be non-null or equals
        // throws.
        if (list.get(n).getType().equals("admin")) {
            groups_memberViewHolder.tv_admin.setVisibility(View.VISIBLE);
        } else {
            groups_memberViewHolder.tv_admin.setVisibility(View.GONE);
        }
        // In this mode the row itself gets no click handler; only the avatar and the name respond.
        if (count == 1) {
            tv_participants.setVisibility(View.GONE);
            // The handlers capture the bind-time index n and read list.get(n) when tapped, so they
            // depend on the row being rebound whenever the list changes.
            groups_memberViewHolder.image_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Comparing the stored KEY_USER_ID value with the member's user id decides the
                    // target: your own row opens My_Profile_Activity with type "1", and anyone
                    // else opens OtherProfileActivity with their id as otherUserid.
                    if (Preferences.get(mContext, Preferences.KEY_USER_ID).equals(list.get(n).getUserId())) {
                        Intent i = new Intent(mContext, My_Profile_Activity.class);
                        i.putExtra("type", "1");
                        mContext.startActivity(i);
                    } else {
                        Intent i = new Intent(mContext, OtherProfileActivity.class);
                        i.putExtra("otherUserid", list.get(n).getUserId());
                        mContext.startActivity(i);
                    }
                }
            });
            // Same navigation as the avatar, so either tap target leads to the same profile.
            groups_memberViewHolder.tv_name_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.get(mContext, Preferences.KEY_USER_ID).equals(list.get(n).getUserId())) {
                        Intent i = new Intent(mContext, My_Profile_Activity.class);
                        i.putExtra("type", "1");
                        mContext.startActivity(i);
                    } else {
                        Intent i = new Intent(mContext, OtherProfileActivity.class);
                        i.putExtra("otherUserid", list.get(n).getUserId());
                        mContext.startActivity(i);
                    }
                }
            });
        } else {
            tv_participants.setVisibility(View.VISIBLE);
            // For a list of 5 members this shows "5 participants".
            tv_participants.setText(list.size() + " participants");
            groups_memberViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new menu is built on each tap and anchored to the tapped row.
                    popup = new PopupMenu(mContext, groups_memberViewHolder.itemView);
                    popup.inflate(R.menu.group_menu);
                    // The management items appear only when the logged-in user id equals this
                    // member's admin id; view_profile keeps the visibility the menu resource gives
                    // it.
                    if (Preferences.get(mContext, Preferences.KEY_USER_ID).equals(list.get(n).getAdmin_id())) {
                        popup.getMenu().findItem(R.id.remove_user).setVisible(true);
                        popup.getMenu().findItem(R.id.make_admin).setVisible(true);
                    } else {
                        popup.getMenu().findItem(R.id.remove_user).setVisible(false);
                        popup.getMenu().findItem(R.id.make_admin).setVisible(false);
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.make_admin:
                                    // Runs asynchronously and does not change the adapter's list,
                                    // so the admin badge stays as bound until the row is rebound
                                    // with new data.
                                    MakeAdmin(n);
                                    return true;
                                case R.id.remove_user:
                                    // Removal needs confirmation; choosing No closes the dialog
                                    // without sending any request.
                                    new AlertDialog.Builder(mContext)
                                            .setMessage(mContext.getResources().getString(R.string.member_delete))
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // GroupMemberDelete enqueues the request and
                                                    // calls Member() once the server replies.
                                                    // mContext must be a Group_Detail_Activity, or
                                                    // the cast throws ClassCastException.
                                                    GroupMemberDelete(n);
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            })
                                            .create().show();
                                    return true;
                                // Same own-versus-other profile choice as in the single-member
                                // mode.
                                case R.id.view_profile:
                                    if (Preferences.get(mContext, Preferences.KEY_USER_ID).equals(list.get(n).getUserId())) {
                                        Intent i = new Intent(mContext, My_Profile_Activity.class);
                                        i.putExtra("type", "1");
                                        mContext.startActivity(i);
                                    } else {
                                        Intent i = new Intent(mContext, OtherProfileActivity.class);
                                        i.putExtra("otherUserid", list.get(n).getUserId());
                                        mContext.startActivity(i);
                                    }
                                    return true;
                            }
                            // Returning false leaves any other menu item to default handling.
                            return false;
                        }
                    });
                    popup.show();
                }
            });
        }
        // The name is set in both modes, after the listeners are attached.
        groups_memberViewHolder.tv_name_chat.setText(list.get(n).getGroupMemberName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binds reuse them instead of searching the
     * layout each time.
     */
    public class Group_memberViewHolder extends RecyclerView.ViewHolder {
        ImageView image_chat, img_delete;
        TextView tv_name_chat, tv_admin;

        public Group_memberViewHolder(@NonNull View itemView) {
            super(itemView);
            image_chat = itemView.findViewById(R.id.image_chat);
            tv_name_chat = itemView.findViewById(R.id.tv_name_chat);
            tv_admin = itemView.findViewById(R.id.tv_admin);
            img_delete = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * Sends the member's member_id, not its user id, as group_member_id together with groupId;
     * posss must still be a valid list index when called. Success and failure status both show the
     * server's message, and a transport failure or a reply without a body gives the fixed error text.
     */
    private void GroupMemberDelete(int posss) {
        Map<String, String> mparam = new HashMap<>();
        mparam.put("group_member_id", list.get(posss).getMember_id());
        mparam.put("group_id", groupId);
        // A new service proxy is created from ApiClient's client on every call.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Delete_GroupMemberResponse> call = apiService.CallDelete_GroupMemberResponse(mparam);
        call.enqueue(new Callback<Delete_GroupMemberResponse>() {
            @Override
            public void onResponse(Call<Delete_GroupMemberResponse> call, Response<Delete_GroupMemberResponse> response) {
                if (response.body() == null) {
                    Toast.makeText(mContext, "Error occured server message", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
                ((Group_Detail_Activity) mContext).Member();
            }

            @Override
            public void onFailure(Call<Delete_GroupMemberResponse> call, Throwable t) {
                Toast.makeText(mContext, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Promotes the member by posting their user id, the group id and type "admin"; the Toast
     * outcome follows the same rules as GroupMemberDelete.
     */
    private void MakeAdmin(int posss) {
        Map<String, String> mparam = new HashMap<>();
        mparam.put("user_id", list.get(posss).getUserId());
        mparam.put("group_id", groupId);
        mparam.put("type", "admin");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<MakeAdimResponse> call = apiService.CallMakeAdimResponse(mparam);
        call.enqueue(new Callback<MakeAdimResponse>() {
            @Override
            public void onResponse(Call<MakeAdimResponse> call, Response<MakeAdimResponse> response) {
                if (response.body() == null) {
                    Toast.makeText(mContext, "Error occured server message", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MakeAdimResponse> call, Throwable t) {
                Toast.makeText(mContext, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
