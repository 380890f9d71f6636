/*
 * Lets the user send a bug report or a suggestion. Two checkboxes set the "0"/"1" strings type_bug
 * and type_sug, and the submit button needs at least one of them checked and a non-empty
 * description before it calls profileUpload. That method builds a multipart request from the
 * stored user id, both flags and the text, and attaches the file in NavigationMainActivity's
 * static ImageFile when that field is set, clearing it once the report is sent. A non-cancelable
 * progress dialog covers the screen
 * until the call returns. Camera and storage permissions are requested when the view is created,
 * and analytics records the screen on each resume.
 */
package com.e.FanBib.Activity.Fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.ReportAProblemResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;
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

public class ReportFragment extends Fragment {
    Button btn_signup;
    Button pic_botton;
    PermissionManager permissionManager;
    EditText et_bio;
    ProgressDialog progressBar;
    private FirebaseAnalytics mFirebaseAnalytics;
    CheckBox checkbox_bug, checkbox_sugg;
    /**
     * Both start at "0" to match the unchecked boxes; both may be "1" at once, and each is sent as
     * its own field.
     */
    String type_bug = "0", type_sug = "0";
    /**
     * Lists the same three permissions that setPermission returns below.
     */
    private static final String[] permissionsArray = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The system image picker; the picked file is the attachment the report sends.
     */
    ActivityResultLauncher<String> pickAttachment = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            NavigationMainActivity.ImageFile = new File(Utils.getPath(getContext(), uri));
        }
    });
    Toolbar toolbar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        setHasOptionsMenu(true);
        pic_botton = view.findViewById(R.id.pic_botton);
        btn_signup = view.findViewById(R.id.btn_signup);
        et_bio = view.findViewById(R.id.et_bio);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        checkbox_bug = view.findViewById(R.id.checkbox_bug);
        checkbox_sugg = view.findViewById(R.id.checkbox_sugg);


        // The anonymous subclass supplies the permission list that checkAndRequestPermissions
        // works from.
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
        // Runs each time the view is created, with the host activity as the requester.
        permissionManager.checkAndRequestPermissions(getActivity());
        pic_botton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAttachment.launch("image/*");
            }
        });
        // One dialog per view. Because it cannot be cancelled, the back button cannot hide it, so
        // both callbacks must dismiss it.
        progressBar = new ProgressDialog(getContext());
        progressBar.setMessage("Please wait..");
        progressBar.setIndeterminate(false);
        progressBar.setCancelable(false);
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type is checked before text. For example, both boxes unchecked and text entered
                // gives only the toast; a box checked and empty text gives the field error. Text
                // of only spaces passes, because only an exact empty string is rejected.
                if (type_sug.equals("0") && type_bug.equals("0")) {
                    Toast.makeText(getContext(), "Select type of report", Toast.LENGTH_SHORT).show();

                } else if (et_bio.getText().toString().equals("")) {
                    et_bio.setError(getResources().getString(R.string.enter_your_suggestion));
                    et_bio.requestFocus();
                } else {
                    profileUpload();
                }
            }
        });
        checkbox_bug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time the click listener runs, the box has already toggled, so isChecked
                // gives the new state.
                if (checkbox_bug.isChecked()) {
                    type_bug = "1";
                } else {
                    type_bug = "0";
                }
            }
        });

        checkbox_sugg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox_sugg.isChecked()) {
                    type_sug = "1";
                } else {
                    type_sug = "0";
                }
            }
        });
        return view;
    }


    public void profileUpload() {
        progressBar.show();
        // Each field is wrapped as a RequestBody by Utils.getRequestBodyParameter so it can be
        // sent as a multipart part.
        Map<String, RequestBody> map = new HashMap<>();

        map.put("user_id", Utils.getRequestBodyParameter(Preferences.get(getContext(), Preferences.KEY_USER_ID)));
        map.put("bug", Utils.getRequestBodyParameter(type_bug));
        map.put("suggestion", Utils.getRequestBodyParameter(type_sug));
        map.put("description", Utils.getRequestBodyParameter(et_bio.getText().toString()));

        // Stays null when no file is stored, and the request is then sent without an attachment.
        MultipartBody.Part body = null;
        if (NavigationMainActivity.ImageFile != null) {
            // The file is read from the shared static field on NavigationMainActivity, and the
            // part uses that file's own name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("attachment/*"), NavigationMainActivity.ImageFile);
            body = MultipartBody.Part.createFormData("attachment", NavigationMainActivity.ImageFile.getName(), requestFile);
        }

        Call<ReportAProblemResponse> call = ApiClient.getClient().create(ApiInterface.class).CallReportAProblemResponse(map, body);
        call.enqueue(new Callback<ReportAProblemResponse>() {
            @Override
            public void onResponse(Call<ReportAProblemResponse> call, Response<ReportAProblemResponse> response) {
                // Dismissed before the body is read, so the dialog closes whatever the status is.
                progressBar.dismiss();
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Error occurred, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Status arrives as a string; only the exact text "true" counts as success.
                if (response.body().getStatus().equals("true")) {
                    NavigationMainActivity.ImageFile = null;
                    // Opens a new NavigationMainActivity on top of the current one; the current
                    // activity is not finished here.
                    Intent intent = new Intent(getContext(), NavigationMainActivity.class);
                    startActivity(intent);
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReportAProblemResponse> call, Throwable t) {
                // Without this dismiss, the non-cancelable dialog would block the screen after a
                // network failure.
                progressBar.dismiss();
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "ReportBugAndSuggestion Screen", getClass().getSimpleName());
    }
}
