/*
 * Builds a new chat group from a server list of users, a typed subject and an optional icon picked
 * from the gallery. onCreate wires the views and calls userListApi. Its reply goes to setLibrary,
 * which preselects the users named in the "MembersId" extra and creates the user-list adapter.
 * Both adapters share the selectedMembers list, and Refresh and NewRefresh redraw them after it
 * changes. The done button takes the member ids from the user-list adapter. AddGroup then posts a
 * multipart form, and on success it opens the group's profile screen.
 */
package com.e.FanBib.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.R;
import com.e.FanBib.Activity.Fragments.CreateGroupFragment;
import com.e.FanBib.Adapter.SelectedUserListAdapter;
import com.e.FanBib.Adapter.UserListActivityAdapter;
import com.e.FanBib.Response.Add_Group_Response;
import com.e.FanBib.Response.AllUserListResponse;
import com.e.FanBib.Response.GetAllUserListData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.karan.churi.PermissionManager.PermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Create_ChatGroup_Activity extends AppCompatActivity {
    ImageView group_icon,img_back_search;
    EditText ed_search_upload;
    LinearLayout layout_1_2;
    Button img_done;
    ProgressBar progressbar;
    /**
     * This stays null until a gallery image is picked, and AddGroup attaches a file part only when
     * it is set.
     */
    File ImageFile;
    RecyclerView.LayoutManager linearLayout,rv_listAddProjrctLayoutManager;
    RecyclerView rv_chatList,rv_selected;

    /**
     * This adapter feeds the horizontal strip of chosen users. It holds the same selectedMembers
     * object that the user-list adapter gets, so changes made through one show up in the other
     * after a refresh.
     */
    SelectedUserListAdapter rv_listCategoryAdaffpters;
    /**
     * This stays null until setLibrary runs, which is why the filter and the done button check it
     * first.
     */
    UserListActivityAdapter rv_lisCommentAdapters;
    PermissionManager permissionManager;
    EditText ed_subject;
    /**
     * Set just before AddGroup from the adapter's datas() string and sent unchanged as
     * "group_user_id".
     */
    String memberid = "";
    ImageView img_back,img_search;
    private static final String[] permissionsArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    Context context = this;
    CreateGroupFragment createGroupFragment;
    /**
     * This one mutable list is shared by both adapters; setLibrary appends the preselected users
     * to it.
     */
    public ArrayList<GetAllUserListData> selectedMembers = new ArrayList<GetAllUserListData>();
    /**
     * progressBar is the blocking dialog shown while the group is created. progresssbar is the
     * inline spinner shown while the user list loads.
     */
    ProgressDialog progressBar;
    ProgressBar progresssbar;
    /**
     * A comma-separated list of user ids; it stays "" when the extra is absent.
     */
    String MembersId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create__chat_group_);

        if(getIntent().getStringExtra("MembersId")!=null)
        {
            MembersId=getIntent().getStringExtra("MembersId");
        }
        createGroupFragment = new CreateGroupFragment();
        group_icon = findViewById(R.id.group_icon);
        ed_subject = findViewById(R.id.ed_subject);
        img_done = findViewById(R.id.img_done);
        progressbar = findViewById(R.id.progressbar);
        img_back = findViewById(R.id.img_back);
        progresssbar = findViewById(R.id.progresssbar);
        rv_chatList = findViewById(R.id.rv_chatList);
        img_search=findViewById(R.id.img_search);
        img_back_search=findViewById(R.id.img_back_search);
        layout_1_2=findViewById(R.id.layout_1_2);
        ed_search_upload=findViewById(R.id.ed_search_upload);
        rv_selected=findViewById(R.id.rv_selected);

        // The subject field takes focus and the soft keyboard is forced open, so typing can start
        // at once.
        ed_subject.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

        // Camera and storage permissions are requested as soon as the screen opens.
        permissionManager = new PermissionManager() {
            @Override
            public List<String> setPermission() {
                List<String> list = new ArrayList<>();
                list.add(Manifest.permission.CAMERA);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return list;
            }
        };
        permissionManager.checkAndRequestPermissions(this);


        group_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 ties this pick to the check in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, 1);
            }
        });

        img_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The subject is checked before the members. Either failure only shows a toast and
                // sends nothing.
                if (ed_subject.getText().toString().equals("")) {
                    Toast.makeText(context, "Enter a Group Subject", Toast.LENGTH_SHORT).show();
                } else {
                    // the user list may not have loaded yet
                    memberid = rv_lisCommentAdapters != null ? rv_lisCommentAdapters.datas() : "";
                    if (memberid.isEmpty()) {
                        Toast.makeText(context, "Select atleast one Member", Toast.LENGTH_SHORT).show();
                    } else {
                        AddGroup();
                    }
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // All users are shown in a vertical list, and the chosen ones in a horizontal strip above
        // it.
        linearLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_chatList.setLayoutManager(linearLayout);
        rv_listAddProjrctLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv_selected.setLayoutManager(rv_listAddProjrctLayoutManager);
        rv_listCategoryAdaffpters = new SelectedUserListAdapter(context, selectedMembers);
        rv_selected.setAdapter(rv_listCategoryAdaffpters);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_1_2.setVisibility(View.VISIBLE);
            }
        });

        // Clearing the text fires onTextChanged with an empty string, which resets the filter
        // before the search bar is hidden.
        img_back_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ed_search_upload.setText("");
                layout_1_2.setVisibility(View.GONE);
            }
        });

        // The dialog cannot be cancelled, so the user cannot leave it while AddGroup is waiting
        // for its reply.
        progressBar = new ProgressDialog(context);
        progressBar.setMessage("Please wait..");
        progressBar.setIndeterminate(false);
        progressBar.setCancelable(false);


        ed_search_upload.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Typing before the list has loaded is ignored, because no adapter exists yet to
            // filter.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rv_lisCommentAdapters != null) {
                    rv_lisCommentAdapters.getFilter().filter(s);
                }
            }
        });

        // This starts the only load of the user list; selection, search and the done check all
        // depend on its reply.
        userListApi();

    }
    public void AddGroup() {
        progressBar.show();
        Map<String, RequestBody> map = new HashMap<>();
        // Every text part is wrapped through Utils.getRequestBodyParameter, and the creator's id
        // comes from stored preferences.
        map.put("user_id", Utils.getRequestBodyParameter(Preferences.get(context,Preferences.KEY_USER_ID)));
        map.put("name", Utils.getRequestBodyParameter(ed_subject.getText().toString()));
        map.put("group_user_id", Utils.getRequestBodyParameter(memberid));
        map.put("uploaded_from", Utils.getRequestBodyParameter("android"));
        MultipartBody.Part fileToUpload = null;
        if (ImageFile != null) {
            // The picked file is sent under the part name "group_image", keeping its own file
            // name.
            RequestBody filerequest = RequestBody.create(MediaType.parse("group_image/*"), ImageFile);
            fileToUpload = MultipartBody.Part.createFormData("group_image", ImageFile.getName(), filerequest);
        }

        ApiClient.getClient().create(ApiInterface.class).CallAdd_Group_Response(map, fileToUpload).enqueue(new Callback<Add_Group_Response>() {
            @Override
            public void onResponse(Call<Add_Group_Response> call, Response<Add_Group_Response> response) {
                // The dialog is hidden on every reply. Only a non-null body with a true status
                // leads anywhere; any other reply leaves the form as it was.
                progressBar.hide();
                if (response.body() != null && response.body().getStatus()) {
                    // The new group's id and name, plus type "0", go to the profile screen. This
                    // activity is not finished, so back returns to it.
                    Intent intent = new Intent(context, Group_Profile_Screen.class);
                    intent.putExtra("groupId", response.body().getGroupId());
                    intent.putExtra("groupName", response.body().getName());
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<Add_Group_Response> call, Throwable t) {
                progressBar.hide();
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void userListApi() {
        progresssbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // The list is requested for the current stored user id.
        map.put("user_id", Preferences.get(context,Preferences.KEY_USER_ID));

        ApiClient.getClient().create(ApiInterface.class).CallAllUserListResponse(map).enqueue(new Callback<AllUserListResponse>() {
            @Override
            public void onResponse(Call<AllUserListResponse> call, Response<AllUserListResponse> response) {
                progresssbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(context, "Error occurred", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    setLibrary(response.body().getGetAllUserDetails());
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllUserListResponse> call, Throwable t) {
                progresssbar.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The preselection has to be added to selectedMembers before the user-list adapter is built,
     * so that the adapter starts with those rows chosen. For example, MembersId "4,9" with users
     * 4, 7 and 9 gives selectedMembers users 4 and 9, and the strip is then redrawn.
     */
    private void setLibrary(List<GetAllUserListData> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {
            // The members picked on the user list screen come in as "MembersId".
            List<String> picked = Arrays.asList(MembersId.split(","));
            for (GetAllUserListData user : Mlist) {
                if (picked.contains(user.getId())) selectedMembers.add(user);
            }
            Refresh();
            rv_lisCommentAdapters = new UserListActivityAdapter(context, Mlist, selectedMembers);
            rv_chatList.setAdapter(rv_lisCommentAdapters);
        } else {
            // An empty or missing list still gets an adapter, so the search filter and the done
            // button's datas() call have something to work on.
            ArrayList<GetAllUserListData> groupMembers = new ArrayList<>();
            rv_lisCommentAdapters = new UserListActivityAdapter(context, groupMembers, selectedMembers);
            rv_chatList.setAdapter(rv_lisCommentAdapters);
        }
    }

    /**
     * This redraws the selected-members strip after selectedMembers has changed.
     */
    public void Refresh() {
        rv_listCategoryAdaffpters.notifyDataSetChanged();
    }

    /**
     * This redraws the full user list. It only works once setLibrary has created that adapter.
     */
    public void NewRefresh() {
        rv_lisCommentAdapters.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result with no URI leaves the current icon
        // and ImageFile as they were.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Utils.getPath turns the content URI into a file path. The preview is decoded from
            // that same file, which AddGroup later uploads.
            ImageFile = new File(Utils.getPath(context, data.getData()));
            group_icon.setImageBitmap(BitmapFactory.decodeFile(ImageFile.getAbsolutePath()));
        }
    }



}
