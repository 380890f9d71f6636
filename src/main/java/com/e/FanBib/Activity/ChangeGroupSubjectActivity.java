/*
 * Lets the user edit a group's name and image. On creation it reads the group id from the
 * launching intent, asks for camera and storage permissions, and fetches the group's current
 * details to prefill the subject field and icon. Tapping the done icon sends a multipart update
 * with the name, the group id and an optional image file. When the server reports success, it
 * hands the new subject and image information back to the caller through setResult and finishes.
 */
package com.e.FanBib.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.FanBib.R;
import com.e.FanBib.Response.Group_Details_Response;
import com.e.FanBib.Response.Update_Group_NameImageRespones;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.karan.churi.PermissionManager.PermissionManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeGroupSubjectActivity extends AppCompatActivity {
    ImageView img_done, group_icon;
    EditText ed_subject;
    /**
     * Stays an empty string when the intent carries no "groupId" extra, and is sent unchanged in
     * both the details request and the update request.
     */
    String groupId = "";
    Toolbar toolbar;
    /**
     * Only read when type equals "1", in which case its string form is returned to the caller as
     * the "image" extra.
     */
    Uri resultUri = null;
    /**
     * Passed back to the caller as-is; when it equals "1" the result carries resultUri, and for
     * any other value it carries the fetched imageUrl.
     */
    String type = "0";
    /**
     * When non-null, it is attached as the "group_image" multipart part; when null, the update
     * carries only the three text fields.
     */
    File ImageFile;
    Context context = this;
    /**
     * Starts as "0" and is replaced by the server's group image once the details load, so an
     * update finishing before that fetch passes back "0".
     */
    String imageUrl = "0";
    private static final String[] permissionsArray = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    PermissionManager permissionManager;
    ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_group_subject);
        // The null check keeps groupId at "" rather than null, so the request maps always receive
        // a string.
        if (getIntent().getStringExtra("groupId") != null) {
            groupId = getIntent().getStringExtra("groupId");
        }
        toolbar = findViewById(R.id.toolbasr);
        toolbar.setTitle("Edit subject and Image");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        group_icon = findViewById(R.id.group_icon);
        ed_subject = findViewById(R.id.ed_subject);
        img_done = findViewById(R.id.img_done);
        progressbar = findViewById(R.id.progressbar);
        // The anonymous subclass supplies the permission list, which checkAndRequestPermissions
        // requests right away.
        permissionManager = new PermissionManager() {
            @Override
            public List<String> setPermission() {
                return new ArrayList<String>() {{
                    add(Manifest.permission.CAMERA);
                    add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }};
            }
        };
        permissionManager.checkAndRequestPermissions(this);
        // Asynchronous: the subject field, icon and imageUrl are filled in whenever the response
        // arrives, which may be after the user starts typing.
        GroupDitails();
        group_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, 1);
            }
        });
        img_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateGroup();
            }
        });
    }

    /**
     * Builds the multipart request from the current field values, shows the progress bar, and
     * enqueues the call so the result is handled on a callback.
     */
    public void UpdateGroup() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, RequestBody> map = new HashMap<>();
        // The name comes from whatever is in the edit box at tap time, including an empty string.
        map.put("name", Utils.getRequestBodyParameter(ed_subject.getText().toString()));
        map.put("group_id", Utils.getRequestBodyParameter(groupId));
        map.put("uploaded_from", Utils.getRequestBodyParameter("android"));
        MultipartBody.Part fileToUpload = null;
        if (ImageFile != null) {
            RequestBody requestfile = RequestBody.create(MediaType.parse("group_image/*"), ImageFile);
            fileToUpload = MultipartBody.Part.createFormData("group_image", ImageFile.getName(), requestfile);
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Update_Group_NameImageRespones> call = apiService.CallUpdate_Group_NameImageRespones(map, fileToUpload);
        call.enqueue(new Callback<Update_Group_NameImageRespones>() {
            @Override
            public void onResponse(Call<Update_Group_NameImageRespones> call, Response<Update_Group_NameImageRespones> response) {
                // Hidden on every response, including ones with a false status, so the screen then
                // stays open with no message.
                progressbar.setVisibility(View.GONE);
                // Only a non-null body with a true status closes the screen; anything else leaves
                // the user on this screen to try again.
                if (response.body() != null && response.body().getStatus()) {
                    Intent intent = new Intent();
                    // Reads the edit box again at response time, so text changed while the request
                    // was in flight is what the caller receives.
                    intent.putExtra("Subject", ed_subject.getText().toString());
                    intent.putExtra("type", type);
                    if (type.equals("1")) {
                        intent.putExtra("image", resultUri.toString());
                    } else {
                        intent.putExtra("imageUrl", imageUrl);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Update_Group_NameImageRespones> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the group by id and, on a true status, shows its image and name; a failed call only
     * shows a toast.
     */
    private void GroupDitails() {
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupId);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Group_Details_Response> call = apiService.CallGroup_Details_Response(map);
        call.enqueue(new Callback<Group_Details_Response>() {
            @Override
            public void onResponse(Call<Group_Details_Response> call, Response<Group_Details_Response> response) {
                if (response.body() != null && response.body().getStatus()) {
                    // Picasso is invoked only for a non-null, non-empty URL; otherwise the icon
                    // keeps its layout default.
                    if (response.body().getGetGroupData().getGroupImage() != null && !response.body().getGetGroupData().getGroupImage().equals("")) {
                        Picasso.get().load(response.body().getGetGroupData().getGroupImage()).into(group_icon);
                    }
                    // Assigned even when the server's image is null or empty, so that value may
                    // later be returned as "imageUrl".
                    imageUrl = response.body().getGetGroupData().getGroupImage();
                    ed_subject.setText(response.body().getGetGroupData().getName());
                }
            }

            @Override
            public void onFailure(Call<Group_Details_Response> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            resultUri = data.getData();
            type = "1";
            ImageFile = new File(Utils.getPath(context, resultUri));
            group_icon.setImageBitmap(BitmapFactory.decodeFile(ImageFile.getAbsolutePath()));
        }
    }
}
