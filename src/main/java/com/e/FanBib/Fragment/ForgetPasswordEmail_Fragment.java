/*
 * Collects an email address, checks it on the device, and posts it to the forgot-password
 * endpoint; on a positive status it opens the OTP screen. onCreateView binds the views, attaches a
 * text watcher and wires the next button to validateDetails. validateDetails calls ForgetPassEmail
 * only when the field is non-empty and passes Utils.isValidEmail. While the request runs, the
 * progress bar takes the next button's place, and both callbacks swap them back before checking
 * whether the fragment is still attached.
 */
package com.e.FanBib.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.e.FanBib.Activity.ForgetPasswordOtpActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.ForgotApiResponse;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public
class ForgetPasswordEmail_Fragment extends Fragment {
    /**
     * Obtained in onCreateView and used in onResume, so onCreateView must have run first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    Button btn_next_emails;

    EditText et_emails;

    /**
     * Shown while the email field is blank and hidden as soon as it holds non-space text.
     */
    Button btn_login_hide;

    ProgressBar progressbar;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.forgetpasswordfragment_email,container,false);

        btn_next_emails = view.findViewById(R.id.btn_next_emails);
        et_emails = view.findViewById(R.id.et_emails);
        progressbar = view.findViewById(R.id.progressbar);
        btn_login_hide = view.findViewById(R.id.btn_login_hide);


        // Each edit re-evaluates whether btn_login_hide should be shown.
        et_emails.addTextChangedListener(loginTextWatcher);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        btn_next_emails.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View v) {
                validateDetails();
            }
        });
        return view;
    }

    TextWatcher loginTextWatcher = new TextWatcher() {

        @Override
        public
        void beforeTextChanged(CharSequence s,
                               int start,
                               int count,
                               int after)
        {

        }

        @Override
        public
        void onTextChanged(CharSequence s,
                           int start,
                           int before,
                           int count)
        {
            // The text is trimmed, so a field of only spaces counts as empty and keeps
            // btn_login_hide visible.
            if (!et_emails.getText().toString().trim().isEmpty()){
                btn_login_hide.setVisibility(View.GONE);
            }else {
                btn_login_hide.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public
        void afterTextChanged(Editable s)
        {

        }
    };

    private void validateDetails() {

        // The empty check runs before the format check, so "" gets the enter-email message while
        // "abc" gets the valid-email message.
        if (TextUtils.isEmpty(et_emails.getText())) {
            et_emails.setError(getResources().getString(R.string.enter_your_email_id));
            et_emails.requestFocus();
        }
        else if (!Utils.isValidEmail(et_emails.getText())) {
            et_emails.setError(getResources().getString(R.string.enter_valid_email_id));
            et_emails.requestFocus();
        } else {
            ForgetPassEmail();
        }
    }

    public void ForgetPassEmail() {
        // Removing the next button while the call is in flight means it cannot be tapped again to
        // enqueue a second request.
        progressbar.setVisibility(View.VISIBLE);

        btn_next_emails.setVisibility(View.GONE);
        Map<String, String> login = new HashMap<>();
        // The email is sent exactly as typed, without trimming, under the single key "email".
        login.put("email", et_emails.getText().toString());
        ApiClient.getClient().create(ApiInterface.class).CallForgotApiResponse(login).enqueue(new Callback<ForgotApiResponse>() {
            @Override
            public void onResponse(Call<ForgotApiResponse> call, Response<ForgotApiResponse> response) {
                // The progress bar and button are restored before the attached check, so the UI
                // resets in every outcome.
                progressbar.setVisibility(View.GONE);
                btn_next_emails.setVisibility(View.VISIBLE);
                // getContext() is null once the fragment is detached, and both Toast and Intent
                // need a context.
                if (getContext() == null) {
                    return;
                }
                // Retrofit leaves the body null for non-2xx responses, so the HTTP status message
                // is shown instead.
                if (response.body() == null) {
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus() == true) {

                    Intent intent = new Intent(getContext(), ForgetPasswordOtpActivity.class);
                    // The OTP screen receives the server OTP, the email, and type "0" marking the
                    // email path; the phone fragment sends "1".
                    intent.putExtra("otpss", response.body().getOTP().toString());
                    intent.putExtra("email", et_emails.getText().toString());
                    intent.putExtra("type", "0");
                    startActivity(intent);

                    // The server message is shown even after the OTP screen has been started.
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ForgotApiResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                btn_next_emails.setVisibility(View.VISIBLE);
                if (getContext() == null) {
                    return;
                }


                // Shows the throwable's toString(), which includes its class name and message.
                Toast.makeText(getContext(), t +" " , Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public
    void onResume()
    {
        super.onResume();
        // The screen name is logged on every resume, not only the first.
        mFirebaseAnalytics.setCurrentScreen(getActivity(),"ForgetEmailPassword Screen", this.getClass().getSimpleName());
    }
}
