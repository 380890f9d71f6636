/*
 * Takes a new password, checks it locally, then sends it to either the phone or the email reset
 * endpoint. The choice depends on the "type" extra handed in by the earlier reset screen. onCreate
 * copies the email, phone and type extras into fields, wires the toolbar and button, and the
 * button runs validateDetails, which calls one of the two reset methods. Each reset method hides
 * the button and shows the spinner while its request is in flight, and restores both on every
 * outcome. On success the whole task is cleared and the login screen opens.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.FanBib.R;
import com.e.FanBib.Response.EmailSetNewPassworResponse;
import com.e.FanBib.Response.PhoneSetNewPasswordResponse;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewPasswordActivity extends AppCompatActivity {
    ProgressBar progressbar;
    Context context=this;
    Button btn_resetpassword;
    EditText et_reset_password;
    Toolbar toolbar;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * These start as "" and are only overwritten when the matching extra exists, so the equals
     * check on type never meets null.
     */
    String email="";
    String phone="";
    String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_password);

        if(getIntent().getStringExtra("email")!=null)
        {
            email=getIntent().getStringExtra("email");
        }
        if(getIntent().getStringExtra("phone")!=null)
        {
            phone=getIntent().getStringExtra("phone");
        }
        if(getIntent().getStringExtra("type")!=null)
        {
            type=getIntent().getStringExtra("type");
        }

        // onResume uses this instance, so it has to be created here in onCreate, which always runs
        // before the first onResume.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


        toolbar=findViewById(R.id.toolbasr);
        progressbar=findViewById(R.id.progressbar);
        et_reset_password=findViewById(R.id.et_reset_password);

        // The toolbar must be installed as the action bar first, otherwise getSupportActionBar
        // returns null and the next calls throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Create New Password");

        // The toolbar's up arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        btn_resetpassword=findViewById(R.id.btn_resetpassword);
        btn_resetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateDetails();
            }
        });

    }



    private void validateDetails() {
        // The empty check runs first, then the length check: "abc12" (5 characters) is rejected by
        // the second test, while "abc123" (6) passes and goes on to a reset call.
        if (et_reset_password.getText().toString().equals("")) {
            et_reset_password.setError(getResources().getString(R.string.enter_your_password));
            et_reset_password.requestFocus();
        } else if (et_reset_password.getText().toString().length() < 6) {
            et_reset_password.setError("Password must be more than 6 characters");
            et_reset_password.requestFocus();
        } else {
            // type "1" means the reset was started by phone number
            if(type.equals("1"))
            {
                PhoneResetPasword();
            }
            else
            {
                // Any type other than "1", including the empty default when no extra came in,
                // resets by email.
                EmailResetPasword();
            }

        }
    }


    public void EmailResetPasword() {
        // Swapping the button for the spinner stops a second tap from sending a duplicate request
        // while this one is pending.
        progressbar.setVisibility(View.VISIBLE);
        btn_resetpassword.setVisibility(View.GONE);
        // The form sends the address from the earlier screen and the password exactly as typed,
        // without trimming.
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", et_reset_password.getText().toString());

        ApiClient.getClient().create(ApiInterface.class).CallEmailSetNewPassworResponse(map).enqueue(new Callback<EmailSetNewPassworResponse>() {
            @Override
            public void onResponse(Call<EmailSetNewPassworResponse> call, Response<EmailSetNewPassworResponse> response) {
                // The UI is restored before the body is inspected, so the user can retry after any
                // outcome.
                progressbar.setVisibility(View.GONE);
                btn_resetpassword.setVisibility(View.VISIBLE);
                // Retrofit gives a null body for a non-2xx reply or an empty reply, so this branch
                // covers server errors.
                if (response.body() == null) {
                    Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    Intent intent=new Intent(context,LoginActivity.class);
                    startActivity(intent);
                    // finishAffinity closes this and the earlier activities in the task, so
                    // pressing back on login does not return into the reset flow.
                    finishAffinity();
                } else {
                    // A false status shows the server's own message and leaves the typed password
                    // in place.
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EmailSetNewPassworResponse> call, Throwable t) {
                // Reached on a network error or when the reply cannot be converted into the
                // response type.
                progressbar.setVisibility(View.GONE);
                btn_resetpassword.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void PhoneResetPasword() {
        progressbar.setVisibility(View.VISIBLE);
        btn_resetpassword.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        // This is the same flow as the email reset, but keyed "mobile" with the phone extra.
        map.put("mobile", phone);
        map.put("password", et_reset_password.getText().toString());

        ApiClient.getClient().create(ApiInterface.class).CallPhoneSetNewPasswordResponse(map).enqueue(new Callback<PhoneSetNewPasswordResponse>() {
            @Override
            public void onResponse(Call<PhoneSetNewPasswordResponse> call, Response<PhoneSetNewPasswordResponse> response) {
                progressbar.setVisibility(View.GONE);
                btn_resetpassword.setVisibility(View.VISIBLE);
                if (response.body() == null) {
                    Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    Intent intent=new Intent(context,LoginActivity.class);
                    startActivity(intent);
                    finishAffinity();
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PhoneSetNewPasswordResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                btn_resetpassword.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this screen is reported.
        mFirebaseAnalytics.setCurrentScreen(this, "NewPassword Screen", this.getClass().getSimpleName());

    }


}
