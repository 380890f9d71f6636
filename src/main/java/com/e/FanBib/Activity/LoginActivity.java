/*
 * Sign-in screen that takes a phone-style username and a password, puts the selected country dial
 * code in front of the username, and posts both to the login endpoint through Retrofit. A single
 * TextWatcher on both fields toggles btn_login_hide. The country chip is filled once from the
 * detected country code, then updated through the picker dialog's callback. After a successful
 * login the server's last_login_status chooses the next screen. The guest path instead stores user
 * id "0" locally.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.e.FanBib.R;
import com.e.FanBib.Response.LoginResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.countryphonecodepicker.CountryCodeDetectorUtils;
import com.e.FanBib.countryphonecodepicker.CountryCodePickerUtils;
import com.e.FanBib.countryphonecodepicker.CountryPhoneCodePickerDialog;
import com.e.FanBib.countryphonecodepicker.CountryView;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the picker dialog's interface so the dialog can hand the chosen country back through
 * onCountryItemClicked.
 */
public class LoginActivity extends AppCompatActivity implements CountryPhoneCodePickerDialog.CountryPhoneCodePickerDialogInterface {
    TextView btn_signup, btn_guest, tv_report;
    Context context = this;
    Button btn_login,btn_forget_password;
    String PlayerId = "";
    ProgressBar progressbar;
    TextView tv_forgetpassword;
    EditText et_password_login, et_login_username;
    ImageView showPassword;
    ImageView hidePassword;
    Button btn_login_hide;
    CountryView countryView;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One watcher instance is attached to both fields, so it re-reads both of them whatever field
     * changed.
     */
    TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both values are trimmed, so a field holding only spaces counts as empty here.
            // validateDetails compares the untrimmed text with "", so it would still accept that
            // field.
            String userInput = et_login_username.getText().toString().trim();
            String passwordInput = et_password_login.getText().toString().trim();
            // btn_login_hide is gone only while both fields hold non-blank text, and it is visible
            // again as soon as either field is cleared.
            if (!userInput.isEmpty() && !passwordInput.isEmpty()) {
                btn_login_hide.setVisibility(View.GONE);


            } else {
                btn_login_hide.setVisibility(View.VISIBLE);



            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextView tv_eye,tv_eye_hide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        btn_signup = findViewById(R.id.btn_signup);
        btn_guest = findViewById(R.id.btn_guest);
        tv_report = findViewById(R.id.tv_report);
        btn_login = findViewById(R.id.btn_login);
        progressbar = findViewById(R.id.progressbar);
        tv_forgetpassword = findViewById(R.id.tv_forgetpassword);
        et_password_login = findViewById(R.id.et_login_password);
        et_login_username = findViewById(R.id.et_login_username);
        btn_login_hide = findViewById(R.id.btn_login_hide);
        showPassword = findViewById(R.id.showPassword);
        hidePassword = findViewById(R.id.hidePassword_one);
        countryView = findViewById(R.id.ccView);
        // Tapping the country chip opens the dial-code picker, and the choice comes back through
        // onCountryItemClicked.
        countryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCountryCodePickerDialog();

            }
        });
        // Sets the paint's underline flag so these text views draw underlined without any span in
        // their text.
        tv_forgetpassword.getPaint().setUnderlineText(true);
        btn_signup.getPaint().setUnderlineText(true);
        btn_guest.getPaint().setUnderlineText(true);
        tv_report.getPaint().setUnderlineText(true);

        et_login_username.addTextChangedListener(loginTextWatcher);
        et_password_login.addTextChangedListener(loginTextWatcher);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


        // Signup finishes this activity, so Back from signup does not return to login.
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignUpActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Despite the view names, tapping showPassword masks the text and shows hidePassword, and
        // tapping hidePassword reveals the text again.
        showPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_password_login.setTransformationMethod(new PasswordTransformationMethod());
                showPassword.setVisibility(View.GONE);
                hidePassword.setVisibility(View.VISIBLE);
            }
        });
        // Guest mode saves user id "0" and light mode and does not call finish, so Back returns to
        // this screen.
        btn_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NavigationMainActivity.class);
                Preferences.save(context, Preferences.KEY_USER_ID, "0");
                Preferences.save(context,Preferences.KET_MODE_TYPE,"light");
                startActivity(intent);

            }
        });
        hidePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null transformation method shows the password characters as typed.
                et_password_login.setTransformationMethod(null);
                hidePassword.setVisibility(View.GONE);
                showPassword.setVisibility(View.VISIBLE);
            }
        });
        // Report and forget-password screens open on top of this one, which stays in the back
        // stack.
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReportLogin.class);
                startActivity(intent);
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateDetails();
            }
        });
        tv_forgetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });
        // Runs after countryView is bound, so the chip shows a country before the user touches it.
        setInitialCountryCode();
    }

    /**
     * The window width is set before show so the dialog spans the screen width and only wraps its
     * height.
     */
    private void openCountryCodePickerDialog() {
        CountryPhoneCodePickerDialog dialog = new CountryPhoneCodePickerDialog(this, this);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    /**
     * Checks the username first, so when both fields are empty only the username gets the error
     * and focus. The password error appears on the next tap.
     */
    private void validateDetails() {

        if (et_login_username.getText().toString().equals("")) {
            et_login_username.setError(getResources().getString(R.string.enter_your_username));
            et_login_username.requestFocus();
            return;
        }

        if (et_password_login.getText().toString().equals("")) {
            et_password_login.setError(getResources().getString(R.string.enter_your_password));
            et_password_login.requestFocus();
            return;
        }
        else {
            LoginApi();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to Analytics on every resume, including returns from screens opened
        // on top.
        mFirebaseAnalytics.setCurrentScreen(this,"Login screen", this.getClass().getSimpleName());
    }

    private void setInitialCountryCode() {
        // Maps the detected country code to a picker item, then shows its code, dial code and flag
        // exactly as a manual pick would.
        CountryCodePickerUtils.CountryCodeItem item = CountryCodePickerUtils.INSTANCE
                .getItemFromCountryCode(CountryCodeDetectorUtils.INSTANCE.getSelectedCountryCode());
        countryView.setCountryText(item.getCode(), item.getDial_code());
        countryView.setFlagResource(item.getCountryDrawable());

    }

    @Override
    public void onCountryItemClicked(CountryCodePickerUtils.CountryCodeItem item) {
        countryView.setCountryText(item.getCode(), item.getDial_code());
        countryView.setFlagResource(item.getCountryDrawable());
    }


    /**
     * Shows the progress bar, builds the form map and sends the request asynchronously. The result
     * is handled in the callback, not here.
     */
    public void LoginApi() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // The dial code is joined straight to the typed text with no separator. For example, if
        // getCountryCodeWithPlus gives "+91" and the field holds "98765", user_name is "+9198765".
        map.put("user_name",countryView.getCountryCodeWithPlus() + et_login_username.getText().toString());
        map.put("password", et_password_login.getText().toString());


        // enqueue runs the call off the main thread, and Retrofit on Android delivers onResponse
        // and onFailure back on the main thread, so they can touch views.
        ApiClient.getClient().create(ApiInterface.class).CallLoginResponse(map).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Hides the progress bar for every HTTP response before the status is looked at.
                progressbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus() == true) {

                    // Saved before any branch, so every successful status stores the image, the
                    // completion flag and light mode. My_Profile_Activity later reads
                    // KEY_USER_IMAGE.
                    Preferences.save(context, Preferences.KEY_USER_IMAGE, response.body().getUserdetails().getImage());
                    Preferences.save(context, Preferences.KEY_ISCOMPLETE_ID, "true");
                    Preferences.save(context,Preferences.KET_MODE_TYPE,"light");
                    // Status "1" goes to OtpActivity and "2" goes to UserNameActivity, both with
                    // user_id as an extra and without saving KEY_USER_ID. Any status other than 1,
                    // 2, 4 or 0 starts nothing and leaves this screen open.
                    if (response.body().getLast_login_status().equals("1")) {
                        Intent intent = new Intent(context, OtpActivity.class);
                        intent.putExtra("user_id", response.body().getUserdetails().getUserIdPK());
                        intent.putExtra("phone", et_login_username.getText().toString());
                        intent.putExtra("ccList", countryView.getCountryCodeWithPlus());
                        intent.putExtra("email_type", "1");
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getLast_login_status().equals("2")) {
                        Intent intent = new Intent(context, UserNameActivity.class);
                        intent.putExtra("user_id", response.body().getUserdetails().getUserIdPK());
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getLast_login_status().equals("4")) {

                        // Statuses "4" and "0" both save the user id locally before opening the
                        // main screen, so later screens can read KEY_USER_ID.
                        Preferences.save(context, Preferences.KEY_USER_ID, response.body().getUserdetails().getUserIdPK());
                        Intent intent = new Intent(context, NavigationMainActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getLast_login_status().equals("0")) {
                        Preferences.save(context, Preferences.KEY_USER_ID, response.body().getUserdetails().getUserIdPK());
                        Intent intent = new Intent(context, NavigationMainActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A false status leaves the user here and shows the server's message.
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Called for transport or conversion failures, not for server-side rejections. It
                // hides progress and shows a fixed message.
                progressbar.setVisibility(View.GONE);
                btn_login.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
