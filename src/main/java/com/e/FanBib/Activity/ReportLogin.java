/*
 * Lets a user report a bug or a suggestion, with an optional attachment, and then opens the login
 * screen. Two checkboxes set the "0"/"1" strings type_bug and type_sug. The send button checks
 * that at least one of them is set and that the description is not empty, and then reportBug posts
 * them as a multipart request. The attachment comes from the static
 * NavigationMainActivity.ImageFile, which is cleared once a report is sent. A modal ProgressDialog,
 * built at the end of onCreate, covers the screen while the request
 * runs.
 */
package com.e.FanBib.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.e.FanBib.R;
import com.e.FanBib.Response.ReportAProblemResponse;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.karan.churi.PermissionManager.PermissionManager;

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

public class ReportLogin  extends AppCompatActivity {
    Button btn_signup,pic_botton;
    Context context =this;
    EditText et_bio;
    ImageView iv_back;
    PermissionManager permissionManager;
    CheckBox checkbox_bug,checkbox_sugg;
    /**
     * Each flag is "1" while its box is ticked and "0" otherwise. Both flags are sent as they are,
     * so a report can be a bug, a suggestion or both.
     */
    String type_bug = "0";
    String type_sug = "0";
    /**
     * The system image picker; the picked file is the attachment the report sends.
     */
    ActivityResultLauncher<String> pickAttachment = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            NavigationMainActivity.ImageFile = new File(Utils.getPath(context, uri));
        }
    });
    ProgressDialog progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_login);

        pic_botton =findViewById(R.id.pic_botton);
        btn_signup =findViewById(R.id.btn_signup);
        et_bio =findViewById(R.id.et_bio);
        iv_back =findViewById(R.id.iv_back);
        checkbox_bug =findViewById(R.id.checkbox_bug);
        checkbox_sugg =findViewById(R.id.checkbox_sugg);

        permissionManager=new PermissionManager() {

            @Override
            public List<String> setPermission() {
                List<String>permission=new ArrayList<>();
                permission.add(Manifest.permission.CAMERA);
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return permission;
            }
        };
        // Asks for the camera and storage permissions listed in setPermission as soon as the
        // screen opens.
        permissionManager.checkAndRequestPermissions(this);
        pic_botton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickAttachment.launch("image/*");
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // A report type is checked before the description. With both boxes clear, the
                    // user gets the type toast even when the text is also empty.
                    if(type_sug.equals("0") && type_bug.equals("0")){
                        Toast.makeText(context, "Select type of report", Toast.LENGTH_SHORT).show();
                    }else
                    if(et_bio.getText().toString().equals("")){
                        et_bio.setError(getResources().getString(R.string.enter_your_suggestion));
                        et_bio.requestFocus();
                    } else{
                        reportBug();
                    }

            }
        });
        checkbox_bug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the box's state after the click instead of flipping a flag, so the string
                // always matches what the box shows.
                if(checkbox_bug.isChecked()){
                    type_bug= "1";
                }else {
                    type_bug= "0";
                }
            }
        });
        checkbox_sugg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkbox_sugg.isChecked()){
                    type_sug= "1";
                }else {
                    type_sug= "0";
                }
            }
        });
        // Because setCancelable(false) is set, Back and outside taps cannot close the dialog; it
        // stays up until onResponse or onFailure dismisses it.
        progressBar = new ProgressDialog(context);
        progressBar.setMessage("Please wait..");
        progressBar.setIndeterminate(false);
        progressBar.setCancelable(false);
    }


    /**
     * Sends bug, suggestion and description as text parts. The attachment part is added only when
     * NavigationMainActivity.ImageFile is non-null, and it uses "attachment" as both its form name
     * and its media type prefix.
     */
    private void reportBug() {
        progressBar.show();
        Map<String, RequestBody> params = new HashMap<>();

        params.put("bug", Utils.getRequestBodyParameter(type_bug));
        params.put("suggestion", Utils.getRequestBodyParameter(type_sug));
        params.put("description", Utils.getRequestBodyParameter(et_bio.getText().toString()));

        MultipartBody.Part image = null;
        if (NavigationMainActivity.ImageFile != null) {
            RequestBody imagePart = RequestBody.create(MediaType.parse("attachment/*"), NavigationMainActivity.ImageFile);
            image = MultipartBody.Part.createFormData("attachment", NavigationMainActivity.ImageFile.getName(), imagePart);
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ReportAProblemResponse> call = apiService.CallReportAProblemResponse(params, image);
        call.enqueue(new Callback<ReportAProblemResponse>() {
            @Override
            public void onResponse(Call<ReportAProblemResponse> call, Response<ReportAProblemResponse> response) {
                progressBar.dismiss();
                // On "true", LoginActivity is started but this activity is not finished, so it
                // stays on the back stack. Any other status keeps the user here and shows the
                // server's message.
                if (response.body() == null) {
                    Toast.makeText(context, "Error occurred", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus().equals("true")) {
                    NavigationMainActivity.ImageFile = null;
                    Intent intent = new Intent(context,LoginActivity.class);
                    startActivity(intent);
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ReportAProblemResponse> call, Throwable t) {
                // The dialog is dismissed first so the screen becomes usable again and the user
                // can send once more.
                progressBar.dismiss();
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
