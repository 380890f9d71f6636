/*
 * Final sign-up step, where the user picks a username and password for the account identified by
 * the "user_id" extra. On create, UsernameSuggestion fetches suggested names into a three-column
 * grid, and the adapter is given the username field. The sign-up button runs validateDetails,
 * which checks the fields and the terms checkbox before ThirdsignUpApiCall sends them. On success
 * the id and a "light" mode are saved to Preferences, the date-of-birth screen opens, and every
 * activity in the task is finished so back cannot return here. The checkbox state is kept in two
 * fields, isChecked and agree, which the click handler always flips together.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Adapter.UserSugesstionAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.ThirdSignupResponse;
import com.e.FanBib.Response.UserNameSuggestionResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.datePicker.DateOfBirthPickerActivity;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserNameActivity extends AppCompatActivity {
    Button btn_signup,btn_login_hide;
    EditText et_username,et_password;
    Context context=this;
    ImageView showPassword,hidePassword,image_right;
    RecyclerView.LayoutManager rv_listAddProjrctLayoutManager;
    RecyclerView.Adapter rv_libraryAdapter;
    RecyclerView rv_usernaemsages;
    /**
     * Stays empty when no "user_id" extra is passed; it is sent as-is to both API calls.
     */
    String user_id="";
    /**
     * The "1"/"0" agreement flag that validateDetails checks. It is not sent to the server.
     */
    String agree="1";
    /**
     * Mirrors agree as a Boolean and decides which way the checkbox toggles.
     */
    Boolean isChecked=true;
    ProgressBar progressbar;
    TextView tv_sugst,tv_terms;
    Toolbar toolbar;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name);
        if (getIntent().getStringExtra("user_id") != null) {
            user_id = getIntent().getStringExtra("user_id");
        }

        showPassword=findViewById(R.id.showPassword);
        hidePassword=findViewById(R.id.hidePassword);
        btn_signup=findViewById(R.id.btn_signup);
        btn_login_hide=findViewById(R.id.btn_login_hide);
        tv_sugst=findViewById(R.id.tv_sugst);
        rv_usernaemsages=findViewById(R.id.rv_usernaemsages);
        et_username=findViewById(R.id.et_username);
        progressbar=findViewById(R.id.progressbar);
        et_password=findViewById(R.id.et_password);
        image_right=findViewById(R.id.image_right);
        tv_terms=findViewById(R.id.tv_terms);
        toolbar=findViewById(R.id.toolbasr);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Shows or hides btn_login_hide as the username changes; see loginTextWatcher.
        et_username.addTextChangedListener(loginTextWatcher);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Welcome");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        progressbar.setProgressTintList(ColorStateList.valueOf(Color.BLACK));
        // Three suggestion chips per row.
        rv_listAddProjrctLayoutManager = new GridLayoutManager(context, 3);
        rv_usernaemsages.setLayoutManager((GridLayoutManager) rv_listAddProjrctLayoutManager);
        // Applies a password mask to the field, then swaps to the hidePassword icon; the listener
        // at 339 undoes this.
        showPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_password.setTransformationMethod(new PasswordTransformationMethod());
                showPassword.setVisibility(View.GONE);
                hidePassword.setVisibility(View.VISIBLE);
            }
        });

        // Since isChecked starts true, the box is drawn checked and the user agrees by default.
        if (isChecked){
            agree="1";
            image_right.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
        }
        image_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the agreement and the icon together, so agree "0" always goes with the
                // unchecked image.
                if (isChecked){
                    agree="0";
                    image_right.setImageResource(R.drawable.checkbox_un);
                    isChecked=false;
                }else{
                    agree="1";
                    image_right.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    isChecked=true;
                }

            }
        });
        // Adds the underline flag to the existing paint flags, so other text styling is kept.
        tv_terms.setPaintFlags(tv_terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TermsAndConditions.class);
                startActivity(intent);
            }
        });
        hidePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null transformation shows the password as plain text.
                et_password.setTransformationMethod(null);
                hidePassword.setVisibility(View.GONE);
                showPassword.setVisibility(View.VISIBLE);
            }
        });
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateDetails();
            }
        });
        tv_sugst.setVisibility(View.VISIBLE);
        // Suggestions are fetched only once, when the screen is created; typing does not refresh
        // them.
        UsernameSuggestion();
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable mEdit) {

            }
        });
    }
    /**
     * Checks run in order and stop at the first failure. For example, if both fields are empty,
     * only the username error shows. The API call happens only when all three checks pass.
     */
    private void validateDetails() {
        // Compares the untrimmed text, so a name of only spaces counts as entered.
        if (et_username.getText().toString().equals("")) {
            et_username.setError(getResources().getString(R.string.enter_your_user_name));
            et_username.requestFocus();

        } else if (et_password.getText().toString().equals("")) {
            et_password.setError(getResources().getString(R.string.enter_your_password));
            et_password.requestFocus();
        }else if (agree.equals("0")){
            Toast.makeText(context, "Please check terms and condition", Toast.LENGTH_SHORT).show();
        }
        else {
            ThirdsignUpApiCall();
        }
    }
    /**
     * Sends user_id, the typed username and the password as form parameters. The progress bar
     * stays up until a callback hides it.
     */
    public void ThirdsignUpApiCall() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", user_id);
        param.put("user_name", et_username.getText().toString());
        param.put("password", et_password.getText().toString());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ThirdSignupResponse> call = apiService.CallThirdSignupResponse(param);
        call.enqueue(new Callback<ThirdSignupResponse>() {
            @Override
            public void onResponse(Call<ThirdSignupResponse> call, Response<ThirdSignupResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(context, "Error occurred, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This response carries its status as the string "true", unlike the Boolean status
                // in the suggestion response.
                if (response.body().getStatus().equals("true")) {
                    // Saved only after the server accepts the account, so the stored id always
                    // belongs to a completed sign-up.
                    Preferences.save(context,Preferences.KEY_USER_ID,user_id);
                    Preferences.save(context,Preferences.KET_MODE_TYPE,"light");

                    Intent intent = new Intent(context, DateOfBirthPickerActivity.class);
                    startActivity(intent);
                    // Finishing the whole task after starting the next screen leaves the
                    // date-of-birth picker as the only activity.
                    finishAffinity();
                } else {

                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ThirdSignupResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // On failure the sign-up button is made visible again so the user can retry.
                btn_signup.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Loads suggested usernames for this user_id. No progress bar is shown, and errors only
     * produce a toast.
     */
    public void UsernameSuggestion() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", user_id);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<UserNameSuggestionResponse> call = apiService.CallUserNameSuggestionResponse(param);
        call.enqueue(new Callback<UserNameSuggestionResponse>() {
            @Override
            public void onResponse(Call<UserNameSuggestionResponse> call, Response<UserNameSuggestionResponse> response) {
                if (response.body() == null) {
                    Toast.makeText(context, "Error occurred, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A true status passes the list to setLibrary; otherwise the server message is
                // shown and the grid stays empty.
                if (response.body().getStatus()) {
                    setLibrary(response.body().getData());
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<UserNameSuggestionResponse> call, Throwable t) {
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Trims the username before testing it. For example, "  " becomes empty, so btn_login_hide is
     * shown, while "a " hides it.
     */
    TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            String usernameInput = et_username.getText().toString().trim();

            if (!usernameInput.isEmpty() ) {
                btn_login_hide.setVisibility(View.GONE);
            } else {
                btn_login_hide.setVisibility(View.VISIBLE);
            }

        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Always installs a new adapter. A null or empty list becomes an empty list, so the grid is
     * simply blank.
     */
    private void setLibrary(List<String> Mlist){
        if (Mlist!=null&&Mlist.size()>0){
            rv_libraryAdapter = new UserSugesstionAdapter(context,Mlist,et_username);
            rv_usernaemsages.setAdapter(rv_libraryAdapter);
        }else{
            List<String> slist = new ArrayList<>();
            rv_libraryAdapter = new UserSugesstionAdapter(context,slist,et_username);
            rv_usernaemsages.setAdapter(rv_libraryAdapter);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this activity to Firebase Analytics under a fixed screen name each time it
        // resumes.
        mFirebaseAnalytics.setCurrentScreen(this, "CreateUserName Screen", this.getClass().getSimpleName());

    }


}
