/*
 * Checks a verification code typed into four one-character boxes against the expected code passed
 * in by the previous screen, then moves on to CreateNewPasswordActivity. onCreate reads the
 * "otpss", "phone", "email" and "type" extras and wires focus-advancing watchers on the first
 * three boxes. The Next button runs validateDetails. Phone, email and type are not used here; they
 * are passed on unchanged to the next screen.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.FanBib.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ForgetPasswordOtpActivity extends AppCompatActivity {
    Context context = this;
    TextView tv_login;
    Button btn_next_otp;
    Toolbar toolbar;
    /**
     * otpss stays null when the "otpss" extra is absent, which makes every entry fail the check;
     * email and phone default to empty strings.
     */
    String otpss, email = "", phone = "";
    String type = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    EditText et_opt1, et_opt2, et_opt3, et_opt4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_otp);
        if (getIntent().getStringExtra("otpss") != null) {
            otpss = getIntent().getStringExtra("otpss");

        }
        if (getIntent().getStringExtra("phone") != null) {
            phone = getIntent().getStringExtra("phone");

        }
        if (getIntent().getStringExtra("email") != null) {
            email = getIntent().getStringExtra("email");

        }

        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");

        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        toolbar = findViewById(R.id.toolbasr);
        btn_next_otp = findViewById(R.id.btn_next_otp);
        et_opt1 = findViewById(R.id.et_opt1);
        et_opt2 = findViewById(R.id.et_opt2);
        et_opt3 = findViewById(R.id.et_opt3);
        et_opt4 = findViewById(R.id.et_opt4);
        // Each watcher moves focus to the next box once its own box holds exactly one character.
        // For example, typing "5" in the first box gives length 1, so focus jumps to the second.
        // The fourth box has no watcher because it is the last.
        et_opt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only advances; clearing a box back to empty does not move focus to the previous
                // one.
                if (et_opt1.getText().length() == 1) {
                    et_opt1.clearFocus();
                    et_opt2.requestFocus();
                    et_opt2.setCursorVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_opt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_opt2.getText().length() == 1) {
                    et_opt2.clearFocus();
                    et_opt3.requestFocus();
                    et_opt3.setCursorVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_opt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_opt3.getText().length() == 1) {
                    et_opt3.clearFocus();
                    et_opt4.requestFocus();
                    et_opt4.setCursorVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Verification");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_next_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateDetails();
            }
        });
    }

    /**
     * Checks the boxes in order and stops at the first empty one, which gets an error and focus.
     * Only when all four are filled is the code compared.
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
        } else if (otpss == null || !otpss.trim().equals(et_opt1.getText().toString().trim() + et_opt2.getText().toString().trim() + et_opt3.getText().toString().trim() + et_opt4.getText().toString().trim())) {
            Toast.makeText(context, "Invalid OTP", Toast.LENGTH_SHORT).show();
            et_opt1.requestFocus();
        } else {


            // The next screen gets phone, email and type as received. This activity is not
            // finished, so going back returns to the code entry.
            Intent intent = new Intent(context, CreateNewPasswordActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("email", email);
            intent.putExtra("type", type);
            startActivity(intent);


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics each time it is resumed.
        mFirebaseAnalytics.setCurrentScreen(this, "OtpForgetPassword Screen", this.getClass().getSimpleName());
    }
}
