/*
 * Collects an email address and a name for sign-up, checks them, and posts them to the server with
 * Retrofit. On a usable reply it opens OtpActivity, passing the returned OTP and user id.
 * onCreateView binds every view and wires every listener, so the other methods depend on it having
 * run first. The terms checkbox is an ImageView that toggles on each tap, with its state held in
 * isChecked and in the string agree ("0" or "1"), and validateDetails reads agree before it allows
 * the call. Typing in the email field hides btn_login_hide, and the remaining links open the
 * login, report and terms screens.
 */
package com.e.FanBib.Fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.e.FanBib.Activity.LoginActivity;
import com.e.FanBib.Activity.OtpActivity;
import com.e.FanBib.Activity.ReportLogin;
import com.e.FanBib.Activity.TermsAndConditions;
import com.e.FanBib.R;
import com.e.FanBib.Response.EmailSignUpResponse;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpEmail_Fragment extends Fragment {

    /**
     * View references are null until onCreateView assigns them, so no handler may run before the
     * view is created.
     */
    Button btn_next_email,btn_login_hide;
    EditText et_email;
    EditText et_name;
    TextView tv_report;
    ProgressBar progressbar;

    TextView tv_login;
    TextView hhh;
    ImageView image_right;
    TextView tv_terms;
    public SignUpEmail_Fragment() {
        // Required empty public constructor
    }
    /**
     * Assigned in onCreateView and used in onResume, which the fragment lifecycle always calls
     * after view creation.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_email, container, false);
        btn_next_email = view.findViewById(R.id.btn_next_email);
        et_email = view.findViewById(R.id.et_email);
        progressbar = view.findViewById(R.id.progressbar);
        btn_login_hide = view.findViewById(R.id.btn_login_hide);
        tv_report = view.findViewById(R.id.tv_report);
        tv_login = view.findViewById(R.id.tv_login);
        hhh= view.findViewById(R.id.hhh);
        et_name = view.findViewById(R.id.et_name);
        tv_login.getPaint().setUnderlineText(true);
        tv_report.getPaint().setUnderlineText(true);
        hhh.getPaint().setUnderlineText(true);
        // Registered after et_email is bound, because the watcher reads et_email and
        // btn_login_hide on every edit.
        et_email.addTextChangedListener(loginTextWatcher);
        progressbar.setProgressTintList(ColorStateList.valueOf(Color.BLACK));
        image_right=view.findViewById(R.id.image_right);
        tv_terms=view.findViewById(R.id.tv_terms);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        btn_next_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateDetails();
            }
        });

        image_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips both isChecked and agree together, so agree is "1" exactly when
                // the checked drawable is shown.
                if (isChecked) {
                    agree = "0";
                    image_right.setImageResource(R.drawable.checkbox_un);
                    isChecked = false;
                } else {
                    agree = "1";
                    image_right.setImageResource(R.drawable.checkbox_checked_svgrepo_com);
                    isChecked = true;

                }
            }
        });

        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint flags already set and only adds the
        // underline.
        tv_terms.setPaintFlags(tv_terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), TermsAndConditions.class);
                startActivity(intent);
            }
        });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            }
        });
        // hhh leads to the same LoginActivity as tv_login, so either link reaches the login
        // screen.
        hhh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            }
        });

        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), ReportLogin.class);
                startActivity(intent);
            }
        });
        return  view;

    }

    /**
     * Created when the fragment is constructed, before any view exists, but it only touches
     * et_email once text changes, which happens after binding; only onTextChanged does any work.
     */
    TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // The text is trimmed before the test, so an email field holding "   " counts as empty and
        // the login button stays visible.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Hide the login button once an email has been typed
            if(!et_email.getText().toString().trim().isEmpty())
            {
                btn_login_hide.setVisibility(View.GONE);
            }
            else
            {
                btn_login_hide.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Checks run in a fixed order and stop at the first failure: empty email, then the format test
     * in Utils.isValidEmail, then empty name, then the unchecked terms box. For example, a valid
     * email with an empty name puts the error on et_name and sends no request.
     */
    private void validateDetails() {
        if (TextUtils.isEmpty(et_email.getText())) {
            et_email.setError(getResources().getString(R.string.enter_your_email_id));
            et_email.requestFocus();
        } else if (!Utils.isValidEmail(et_email.getText())) {
            et_email.setError(getResources().getString(R.string.enter_valid_email_id));
            et_email.requestFocus();
        }  else if (TextUtils.isEmpty(et_name.getText())) {
            et_name.setError(getResources().getString(R.string.enter_your_name));
            et_name.requestFocus();
        } else  if (agree.equals("0")) {
            Toast.makeText(getContext(), "Please check terms and condition", Toast.LENGTH_SHORT).show();
        } else{
            FirstsignUpApiCall();
        }
    }


    /**
     * Sends a form map keyed "email" and "name", and shows the progress bar until either callback
     * hides it. enqueue runs the request off the main thread, and Retrofit on Android delivers the
     * callbacks on the main thread, so they can touch views.
     */
    public void FirstsignUpApiCall() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> paramData = new HashMap<>();
        paramData.put("email", et_email.getText().toString());
        paramData.put("name", et_name.getText().toString());
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<EmailSignUpResponse> call = apiService.CallEmailSignUpResponse(paramData);
        call.enqueue(new Callback<EmailSignUpResponse>() {
            @Override
            public void onResponse(Call<EmailSignUpResponse> call, Response<EmailSignUpResponse> response) {
                progressbar.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx replies, and this return stops the code
                // before it reads the status from a missing body.
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Status is compared as the string "true", and on success the OTP and user id come
                // from top-level fields of the reply.
                if (response.body().getStatus().equals("true")) {
                    Intent intent=new Intent(getContext(), OtpActivity.class);
                    intent.putExtra("otp",response.body().getOTP().toString());
                    intent.putExtra("email",et_email.getText().toString());
                    // "0" tells OtpActivity this is the email flow, while the phone fragment sends
                    // "1".
                    intent.putExtra("email_type","0");
                    intent.putExtra("user_id",response.body().getUserId().toString());

                    startActivity(intent);

                } else {
                    // A last_login_status of "0" shows the server message and stays on this
                    // screen. Any other value continues to OtpActivity using getOTPs and the user
                    // id nested in userdetails.
                    if (response.body().getLast_login_status().equals("0")) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getContext(), OtpActivity.class);
                        intent.putExtra("otp", response.body().getOTPs().toString());
                        intent.putExtra("email", et_email.getText().toString());
                        intent.putExtra("email_type", "0");
                        intent.putExtra("user_id", response.body().getUserdetails().getUserIdPK().toString());

                        startActivity(intent);
                    }

                }

            }

            @Override
            public void onFailure(Call<EmailSignUpResponse> call, Throwable t) {
                // Network or conversion failures hide the progress bar, so the button can be
                // pressed again after the toast.
                progressbar.setVisibility(View.GONE);

                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both fields start unchecked, so a new fragment requires a tap on the box before
     * validateDetails will submit.
     */
    Boolean isChecked=false;
    String agree="0";
    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume, not only on first display.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "EmailSignup Screen", getClass().getSimpleName());
    }
}
