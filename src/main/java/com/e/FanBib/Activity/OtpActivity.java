/*
 * Runs the four-box OTP verification screen. It reads the user id, contact details and resend
 * channel from the launching intent, and wires the boxes so focus moves forward as digits are
 * typed. The next button checks that every box is filled, then posts the joined code with the user
 * id. The server's login status decides how UserNameActivity is opened and whether the user id is
 * saved to Preferences. A 30-second countdown keeps the resend link disabled, and each resend
 * starts it again. All network calls are asynchronous Retrofit calls whose callbacks update views
 * and show toasts.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.FanBib.R;
import com.e.FanBib.Response.ConfirmationOtpResponse;
import com.e.FanBib.Response.SignupEmailResendOtpResponse;
import com.e.FanBib.Response.SignupPhoneResendOtpResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.e.FanBib.retrofit.WhereisOtpResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends AppCompatActivity {
    Toolbar toolbar;
    Button btn_next_otp;
    ProgressBar progressbar;
    ProgressBar progressbarotp;
    TextView tv_login;
    TextView tv_resendotp;
    TextView tv_resendotp_timmer;
    TextView tv_whereisMyOtp;
    EditText et_opt1, et_opt2, et_opt3, et_opt4;
    /**
     * context is used by toasts, intents and Preferences inside the anonymous listeners and
     * callbacks, where this would refer to the inner class rather than the activity.
     */
    Context context = this;
    String otp = "";
    String otps = "";
    String email = "";
    String phone = "";
    String user_id = "";
    /**
     * The value "1" sends resend requests to the phone endpoint; any other value, including the
     * default, sends them to the email endpoint.
     */
    String email_type = "";
    /**
     * Sent as country_code alongside phone when the OTP is resent to the phone.
     */
    String ccList = "";

    /**
     * Obtained in onCreate and used in onResume, so onCreate must run first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        // Each extra is copied only when present, so a missing one leaves its field at the empty
        // default instead of null.
        if (getIntent().getStringExtra("otp") != null) {
            otp = getIntent().getStringExtra("otp");
        }
        if (getIntent().getStringExtra("user_id") != null) {
            user_id = getIntent().getStringExtra("user_id");
        }
        if (getIntent().getStringExtra("email") != null) {
            email = getIntent().getStringExtra("email");
        }
        if (getIntent().getStringExtra("phone") != null) {
            phone = getIntent().getStringExtra("phone");
        }

        if (getIntent().getStringExtra("email_type") != null) {
            email_type = getIntent().getStringExtra("email_type");
        }

        if (getIntent().getStringExtra("ccList") != null) {
            ccList = getIntent().getStringExtra("ccList");
        }


        toolbar = findViewById(R.id.toolbasr);
        tv_login = findViewById(R.id.tv_login);
        tv_resendotp_timmer = findViewById(R.id.tv_resendotp_timmer);
        progressbar = findViewById(R.id.progressbar);
        tv_resendotp = findViewById(R.id.tv_resendotp);
        btn_next_otp = findViewById(R.id.btn_next_otp);
        tv_whereisMyOtp = findViewById(R.id.tv_whereisMyOtp);
        progressbarotp = findViewById(R.id.progressbarotp);
        et_opt1 = findViewById(R.id.et_opt1);
        et_opt2 = findViewById(R.id.et_opt2);
        et_opt3 = findViewById(R.id.et_opt3);
        et_opt4 = findViewById(R.id.et_opt4);
        tv_resendotp.getPaint().setUnderlineText(true);
        // The resend link starts disabled; only the countdown's onFinish in resetResentOtpCounter
        // enables it.
        tv_resendotp.setEnabled(false);

        tv_whereisMyOtp.getPaint().setUnderlineText(true);
        tv_whereisMyOtp.setTextColor(Color.parseColor("#BD00B0FF"));

        progressbar.setProgressTintList(ColorStateList.valueOf(Color.BLACK));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Verification");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Move focus to the next digit box once a digit has been entered
        et_opt1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Checks the box's own text length rather than the callback arguments, so focus
                // moves once the box holds exactly one character. The fourth box has no watcher,
                // so focus stays there after the last digit.
                if (et_opt1.getText().length() == 1) {
                    et_opt1.clearFocus();
                    et_opt2.requestFocus();
                    et_opt2.setCursorVisible(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_opt2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (et_opt2.getText().length() == 1) {
                    et_opt2.clearFocus();
                    et_opt3.requestFocus();
                    et_opt3.setCursorVisible(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_opt3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (et_opt3.getText().length() == 1) {
                    et_opt3.clearFocus();
                    et_opt4.requestFocus();
                    et_opt4.setCursorVisible(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The toolbar's up arrow behaves like the system back action.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_next_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Network submission happens only if validateDetails finds all four boxes filled.
                validateDetails();


            }
        });

        // Opens LoginActivity and finishes this screen, so back does not return here.
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Starts the first countdown as the screen opens, so resend is unavailable for the first
        // 30 seconds.
        resetResentOtpCounter();
        tv_resendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The channel is chosen by email_type at click time. The countdown restarts right
                // after the request is enqueued, without waiting for the server's answer.
                if (email_type.equals("1")) {
                    PhoneResendOtp();
                } else {
                    EmailResendOtp();
                }

                resetResentOtpCounter();
            }
        });

        tv_whereisMyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whereisOtp();
            }
        });
    }

    /**
     * Disables and greys the resend link, then counts down 30 seconds in one-second ticks. The
     * link can be clicked only after onFinish re-enables it, so a new countdown from a click never
     * overlaps an earlier one.
     */
    private void resetResentOtpCounter() {
        tv_resendotp.setEnabled(false);
        tv_resendotp.setText("Resend OTP in ");
        tv_resendotp_timmer.setText("00.30");
        tv_resendotp.setTextColor(Color.parseColor("#8FC7C7C7"));
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left; for example 29400 ms remaining
                // displays "29".
                tv_resendotp_timmer.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                tv_resendotp.setEnabled(true);
                tv_resendotp.setText("Resend OTP");
                tv_resendotp_timmer.setText("");
                // Restores the link to the same colour given to the other link in onCreate,
                // marking it clickable again.
                tv_resendotp.setTextColor(Color.parseColor("#BD00B0FF"));
            }

        }.start();
    }

    /**
     * Checks the boxes in order and flags only the first empty one, with an error and focus.
     * ConfirmationOtp runs only when all four hold text. Only emptiness is tested, so any
     * non-empty content passes.
     */
    private void validateDetails() {
        if (et_opt1.getText().toString().equals("")) {
            et_opt1.setError(getResources().getString(R.string.enter_your_otp));
            et_opt1.requestFocus();
        } else if (et_opt2.getText().toString().equals("")) {
            et_opt2.setError(getResources().getString(R.string.enter_your_otp));
            et_opt2.requestFocus();
        } else if (et_opt3.getText().toString().equals("")) {
            et_opt3.setError(getResources().getString(R.string.enter_your_otp));
            et_opt3.requestFocus();
        } else if (et_opt4.getText().toString().equals("")) {
            et_opt4.setError(getResources().getString(R.string.enter_your_otp));
            et_opt4.requestFocus();
        } else {
            ConfirmationOtp();
        }

    }

    /**
     * Asks the server to resend the code to phone, with ccList as the country code. A true status
     * shows nothing, a false status toasts the server's message, and a transport failure shows a
     * generic connection toast.
     */
    public void PhoneResendOtp() {
        Map<String, String> param = new HashMap<>();
        param.put("mobile", phone);
        param.put("country_code", ccList);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SignupPhoneResendOtpResponse> call = apiInterface.CallSignupPhoneResendOtpResponse(param);
        call.enqueue(new Callback<SignupPhoneResendOtpResponse>() {
            @Override
            public void onResponse(Call<SignupPhoneResendOtpResponse> call, Response<SignupPhoneResendOtpResponse> response) {
                if (response.body() != null && response.body().getStatus()) {
                } else {
                    if (response.body() != null) {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SignupPhoneResendOtpResponse> call, Throwable t) {
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void whereisOtp() {
        progressbarotp.setVisibility(View.VISIBLE);
        // message_id is read from the launching intent at call time rather than stored in
        // onCreate. The small progress bar stays visible until either callback hides it.
        String uid = getIntent().getStringExtra("message_id") != null ? getIntent().getStringExtra("message_id") : "";
        Map<String, String> param = new HashMap<>();
        param.put("mobile_number", phone);
        param.put("message_id", uid);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<WhereisOtpResponse> call = apiInterface.callwhereisotp(param);
        call.enqueue(new Callback<WhereisOtpResponse>() {
            @Override
            public void onResponse(Call<WhereisOtpResponse> call, Response<WhereisOtpResponse> response) {
                progressbarotp.setVisibility(View.GONE);
                // Both branches toast the server's message, so the user sees the answer whatever
                // the status.
                if (response.body() != null && "true".equals(response.body().getStatus())) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<WhereisOtpResponse> call, Throwable t) {
                progressbarotp.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends only the stored email to the email resend endpoint. It reacts the same way as
     * PhoneResendOtp: nothing on success, the server's message otherwise.
     */
    public void EmailResendOtp() {

        Map<String, String> param = new HashMap<>();
        param.put("email", email);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SignupEmailResendOtpResponse> call = apiInterface.CallSignupEmailResendOtpResponse(param);
        call.enqueue(new Callback<SignupEmailResendOtpResponse>() {
            @Override
            public void onResponse(Call<SignupEmailResendOtpResponse> call, Response<SignupEmailResendOtpResponse> response) {

                if (response.body() != null && response.body().getStatus()) {

                } else if (response.body() != null) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<SignupEmailResendOtpResponse> call, Throwable t) {
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void ConfirmationOtp() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        // Joins the four boxes in order into one code; for example "4","0","7","1" gives "4071".
        param.put("confirmation_code", et_opt1.getText().toString() + et_opt2.getText().toString() + et_opt3.getText().toString() + et_opt4.getText().toString());
        param.put("user_id", user_id);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ConfirmationOtpResponse> call = apiInterface.CallConfirmationOtpResponse(param);
        call.enqueue(new Callback<ConfirmationOtpResponse>() {
            @Override
            public void onResponse(Call<ConfirmationOtpResponse> call, Response<ConfirmationOtpResponse> response) {
                // The bar is hidden before the status is inspected, so it disappears for every
                // answer that reaches this callback.
                progressbar.setVisibility(View.GONE);
                // Only a "true" status moves on; any other status leaves the user on this screen
                // with no message.
                if (response.body() != null && response.body().getStatus().equals("true")) {

                    // The login status picks the route into UserNameActivity, always with user_id
                    // as an extra. Statuses "1" and "0" also save user_id to Preferences. Any
                    // other status stays on this screen.
                    if (response.body().getLoginstatus().equals("1")) {
                        finish();
                        Preferences.save(context, Preferences.KEY_USER_ID, user_id);
                        Intent intent = new Intent(context, UserNameActivity.class);
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getLoginstatus().equals("2")) {
                        Intent intent = new Intent(context, UserNameActivity.class);
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getLoginstatus().equals("4")) {
                        Intent intent = new Intent(context, UserNameActivity.class);
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    } else if (response.body().getLoginstatus().equals("0")) {
                        Preferences.save(context, Preferences.KEY_USER_ID, user_id);
                        Intent intent = new Intent(context, UserNameActivity.class);
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }


                }


            }

            @Override
            public void onFailure(Call<ConfirmationOtpResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics each time it resumes, so coming back to it is
        // counted again.
        mFirebaseAnalytics.setCurrentScreen(this, "OTP Screen", this.getClass().getSimpleName());// Passing Screen Name as arg
    }
}
