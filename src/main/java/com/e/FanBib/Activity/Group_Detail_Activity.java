/*
 * Shows one group's details and member list, and offers the group actions that fit the current
 * user's role. onCreate reads the group id, then starts two independent requests: GroupDitails
 * fills the name, image, creator line and admin-dependent controls, and Member fills the list
 * through setComment. Their callbacks may finish in either order, but each writes to different
 * views. Renaming or changing the image goes through ChangeGroupSubjectActivity with request code
 * 2, and onActivityResult applies what it sends back. The back arrow returns the shown name and
 * any local image to the caller. onResume reloads the members, so additions made elsewhere show up
 * when the user returns.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.Group_member_Adapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.DeleteGroupResponse;
import com.e.FanBib.Response.GetGroupMemberListData;
import com.e.FanBib.Response.GroupMemberListResponse;
import com.e.FanBib.Response.Group_Details_Response;
import com.e.FanBib.Response.UserLeftSelfResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Group_Detail_Activity extends AppCompatActivity {
 ImageView img_candidate_profile_detail,img_back_detail,img_send_interest_detail;
  TextView tv_name_detail,tv_dob_detail,tv_exitgroup,tv_deletegroup,tv_participants;
  /**
   * Starts as a single space and is replaced only when the intent has a groupId extra. Every
   * request here and both launched activities receive this value.
   */
  String groupId=" ";
  String  AdminId=" ";
  RecyclerView rv_memberList;
  RecyclerView.LayoutManager linearLayout;
  Group_member_Adapter rv_Adapter;
  /**
   * Holds the list from the last successful member response, set right after the adapter is built
   * from the same list.
   */
  List<GetGroupMemberListData> memberlist;
  Context context=this;
  ProgressBar progtress;
RelativeLayout rl_addMember;
    /**
     * Holds a local image URI string only after the subject screen returns type "1". Otherwise it
     * stays empty, and that empty value is what the back arrow returns as groupImage.
     */
    String Image="";
    /**
     * ImageFile is the file path resolved from Image; ImageUrl is the remote address used for any
     * other returned type.
     */
    File ImageFile; String ImageUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group__detail_);
        if (getIntent().getStringExtra("groupId") != null)

        {
            groupId = getIntent().getStringExtra("groupId");
        }

        img_candidate_profile_detail=findViewById(R.id.img_candidate_profile_detail);
        tv_name_detail=findViewById(R.id.tv_name_detail);
        tv_dob_detail=findViewById(R.id.tv_dob_detail);
        img_back_detail=findViewById(R.id.img_back_detail);
        img_send_interest_detail=findViewById(R.id.img_send_interest_detail);
        rv_memberList=findViewById(R.id.rv_memberList);
        progtress=findViewById(R.id.progtress);
        rl_addMember=findViewById(R.id.rgsdgsdg);
        tv_exitgroup=findViewById(R.id.tv_exitgroup);
        tv_participants=findViewById(R.id.tv_participants);
        tv_deletegroup=findViewById(R.id.tv_deletegroup);
        // Vertical and not reversed, so members appear in the order the server sends them.
        linearLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
        rv_memberList.setLayoutManager(linearLayout);

    // Both calls are enqueued without waiting on each other; nothing below depends on their
    // results being ready.
    GroupDitails();
    Member();
        img_back_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The returned name is whatever tv_name_detail shows at that moment. That is
                // either the server name with the trailing space added in GroupDitails or a
                // subject entered on the rename screen. RESULT_OK is always sent, even if nothing
                // changed.
                Intent output = new Intent();
                output.putExtra("Subject",tv_name_detail.getText().toString());
                output.putExtra("groupImage",Image);
                setResult(RESULT_OK, output);
                finish();
            }
        });

        img_send_interest_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ChangeGroupSubjectActivity.class);
                intent.putExtra("groupId",groupId);
                // Request code 2 is the only code onActivityResult reacts to.
                startActivityForResult(intent,2);

            }
        });

        rl_addMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,AddMemberInGroupActivity.class);
                intent.putExtra("groupId",groupId);

                // Started without a result; the refreshed list comes from the Member call in
                // onResume when this screen resumes.
                startActivity(intent);
            }
        });
        tv_deletegroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the positive button triggers GroupDelete; the negative case does nothing,
                // and the dialog closes itself on either button.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                GroupDelete();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:

                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Yes and No share one listener, which tells them apart by the which argument.
                builder.setMessage(getResources().getString(R.string.group_delete)).setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).create().show();

            }
        });

        tv_exitgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                userGroupDeleteself();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:

                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Same confirm pattern as delete, but Yes calls userGroupDeleteself.
                builder.setMessage(getResources().getString(R.string.group_exit)).setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).create().show();

            }
        });

    }


    /**
     * Sends the stored user id together with the group id, and reads is_admin from the response to
     * decide which controls appear. Nothing happens on a false status; a network failure shows a
     * generic toast.
     */
    private void GroupDitails() {



        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("group_id",groupId);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Group_Details_Response> call = apiService.CallGroup_Details_Response(map);
        call.enqueue(new Callback<Group_Details_Response>() {
            @Override
            public void onResponse(Call<Group_Details_Response> call, Response<Group_Details_Response> response) {


                if (response.body() != null && response.body().getStatus()) {

                    // The image is loaded only for a non-null, non-empty URL, so otherwise the
                    // view keeps whatever the layout gives it.
                    if (response.body().getGetGroupData().getGroupImage() != null && !response.body().getGetGroupData().getGroupImage().equals("")) {

                        Picasso.get().load(response.body().getGetGroupData().getGroupImage()).into(img_candidate_profile_detail);
                    }

                    AdminId=response.body().getGetGroupData().getAdmin_id();

                   // Exactly "1" counts as admin and shows delete and add-member while hiding
                   // exit. Any other value does the reverse, so exactly one of delete and exit is
                   // ever visible.
                   if(response.body().getGetGroupData().getIs_admin().equals("1"))
                   {

                       tv_deletegroup.setVisibility(View.VISIBLE);
                       rl_addMember.setVisibility(View.VISIBLE);
                       tv_exitgroup.setVisibility(View.GONE);
                   }
                   else {


                       tv_deletegroup.setVisibility(View.GONE);
                       rl_addMember.setVisibility(View.GONE);
                       tv_exitgroup.setVisibility(View.VISIBLE);
                   }
                    tv_name_detail.setText(response.body().getGetGroupData().getName()+" ");
                    // Produces, for example, "Created by <admin name> <created date>", joined with
                    // single spaces.
                    tv_dob_detail.setText("Created by "+response.body().getGetGroupData().getAdminName()+" "+response.body().getGetGroupData().getCreatedDate());

                }
            }          @Override
            public void onFailure(Call<Group_Details_Response> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Sends only the group id. On a true status the server's message is shown as a toast; a false
     * status shows nothing.
     */
    private void GroupDelete() {



        Map<String, String> map = new HashMap<String, String>();
        map.put("group_id",groupId);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<DeleteGroupResponse> call = apiService.CallDeleteGroupResponse(map);
        call.enqueue(new Callback<DeleteGroupResponse>() {
            @Override
            public void onResponse(Call<DeleteGroupResponse> call, Response<DeleteGroupResponse> response) {

                if (response.body() != null && response.body().getStatus()) {

                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<DeleteGroupResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Removes the current user from the group using the stored user id. On success it opens
     * NavigationMainActivity, then shows the server's message.
     */
    private void userGroupDeleteself() {



        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        map.put("group_id",groupId);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<UserLeftSelfResponse> call = apiService.CallUserLeftSelfResponse(map);
        call.enqueue(new Callback<UserLeftSelfResponse>() {
            @Override
            public void onResponse(Call<UserLeftSelfResponse> call, Response<UserLeftSelfResponse> response) {

                if (response.body() != null && response.body().getStatus()){

                    Intent intent=new Intent(context,NavigationMainActivity.class);
                    startActivity(intent);

                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserLeftSelfResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        // Both parts of the result are optional: a non-empty Subject replaces the shown name, and
        // a non-empty type chooses how the image is refreshed.
        if (requestCode ==2 && resultCode == RESULT_OK) {

            if(data.getStringExtra("Subject")!=null && !data.getStringExtra("Subject").isEmpty()) {

                String Subject = data.getStringExtra("Subject");

                tv_name_detail.setText(Subject);
            }
            if(data.getStringExtra("type")!=null && !data.getStringExtra("type").isEmpty()) {

                // Type "1" carries a local content URI under "image". Utils.getPath turns it into
                // a file path, and the file is decoded and shown directly. Any other type carries
                // a remote address under "imageUrl", which Picasso loads.
                if (data.getStringExtra("type").equals("1")) {
                 Image= data.getStringExtra("image");
                // Image keeps the raw URI string so the back arrow can pass it to the caller.
                Uri uri=Uri.parse(Image);
                    ImageFile = new File(Utils.getPath(context, uri));
                    Bitmap bitmap = BitmapFactory.decodeFile(ImageFile.getAbsolutePath());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);

                    img_candidate_profile_detail.setImageBitmap(bitmap);



                } else {
                    ImageUrl=data.getStringExtra("imageUrl");

                    Picasso.get().load(ImageUrl).into(img_candidate_profile_detail);
                }
            }
        }
    }

    /**
     * Public, and also called from onResume. Shows the progress view, requests members by group id
     * and hides the view on both callback paths. On a true status the list goes to setComment; on
     * a false status the server's message is shown.
     */
    public void Member() {
        progtress.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<String, String>();
        map.put("group_id",groupId);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<GroupMemberListResponse> call = apiService.CallGroupMemberListResponse(map);
        call.enqueue(new Callback<GroupMemberListResponse>() {
            @Override
            public void onResponse(Call<GroupMemberListResponse> call, Response<GroupMemberListResponse> response) {
                progtress.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus()) {
                    setComment(response.body().getGetGroupMember());
                    memberlist=response.body().getGetGroupMember();


                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<GroupMemberListResponse> call, Throwable t) {
                progtress.setVisibility(View.GONE);
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Always builds a new Group_member_Adapter, giving it the participant-count view and the group
     * id, and swaps a null or empty list for a new empty ArrayList so the adapter never gets null.
     */
    private void setComment(List<GetGroupMemberListData> Mlist) {

        if (Mlist != null && Mlist.size()>0) {
            rv_Adapter = new Group_member_Adapter(context, Mlist, tv_participants,0,groupId);
            rv_memberList.setAdapter(rv_Adapter);
        }
        else  {
            List<GetGroupMemberListData> Mlist1=new ArrayList<>();
            rv_Adapter = new Group_member_Adapter(context, Mlist1, tv_participants,0,groupId);
            rv_memberList.setAdapter(rv_Adapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after AddMemberInGroupActivity, so the
        // member list reflects changes made there.
        Member();

    }
}
