/*
 * Changes the signed-in user's password. The send button reads the three fields and passes the
 * confirm value and the old password to ResetPassword only when the new and confirm entries are
 * equal. ResetPassword posts them together with the user id saved under Preferences.KEY_USER_ID. A
 * non-cancelable ProgressDialog covers the screen until a callback hides it, and a "true" status
 * leaves the screen.
 */
package com.e.FanBib.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.FanBib.R;
import com.e.FanBib.Response.ResetPasswordResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity  extends AppCompatActivity {

Button btn_signup;
EditText et_old_pass,et_new_pass,et_confirm_pass;
ProgressBar progressbar;
    ProgressDialog progressBar;
Toolbar toolbar;
String oldPass = "";
String NewPass = "";
String ConfPass = "";
Context context = this;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);

    btn_signup = findViewById(R.id.btn_signup);
    et_confirm_pass = findViewById(R.id.et_confirm_pass);
    et_new_pass = findViewById(R.id.et_new_pass);
    et_old_pass = findViewById(R.id.et_old_pass);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    progressbar = findViewById(R.id.progressbar);
    toolbar = findViewById(R.id.toolbasr);
    // The toolbar is not installed as the support action bar, so its title and navigation click
    // are set on it directly.
    toolbar.setTitle("Reset Password");
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    });

        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oldPass = et_old_pass.getText().toString();
                NewPass = et_new_pass.getText().toString();
                ConfPass = et_confirm_pass.getText().toString();
                // Only equality is checked here. For example, "abc1" and "abc2" stop with a toast,
                // while two equal entries are sent as they are.
                if(NewPass.equals(ConfPass)){
                    ResetPassword(ConfPass,oldPass);
                }else {
                    Toast.makeText(context, "Confirm Password not match", Toast.LENGTH_SHORT).show();
                }
            }
        });
        progressBar = new ProgressDialog(context);
        progressBar.setMessage("Please wait..");
        progressBar.setIndeterminate(false);
        progressBar.setCancelable(false);
}
    /**
     * The confirm value is sent as new_password; it equals the new-password field, because the
     * caller only gets here when the two match. user_id is read from Preferences each time this
     * runs.
     */
    public void ResetPassword(String conFirm, String oldPass) {
        progressBar.show();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        params.put("new_password", conFirm);
        params.put("old_password", oldPass);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<ResetPasswordResponse> call = apiService.CallResetPasswordResponse(params);
        call.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                // hide() keeps the dialog instance, so the same object is shown again by the next
                // attempt.
                progressBar.hide();
                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus().equals("true")) {

                    // On success, Back is taken before the toast. On any other status the user
                    // stays here and sees the server's message explaining the refusal.
                    onBackPressed();
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                // The dialog is hidden and a generic toast is shown; the fields keep their text so
                // the user can try again.
                progressBar.hide();

                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Logs this screen name to Firebase Analytics on every resume, not only when the activity
        // is first created.
        mFirebaseAnalytics.setCurrentScreen(this, "PasswordReset Screen", this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        progressBar.dismiss();
        super.onDestroy();
    }

}
