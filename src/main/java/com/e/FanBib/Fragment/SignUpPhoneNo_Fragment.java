/*
 * Collects a phone number, a country dial code and a name for sign-up. It validates them, logs an
 * analytics event, posts them with Retrofit, and then opens OtpActivity with the OTP, user id and
 * message id from the reply. The country picker is a CountryPhoneCodePickerDialog that calls back
 * into onCountryItemClicked. countryView holds the chosen or detected code, which is read again
 * when building both the request and the OTP intent. The terms checkbox state lives in isChecked
 * and agree, and each reply with a body is written to a Firestore "logs" collection before
 * navigation.
 */
package com.e.FanBib.Fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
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
import com.e.FanBib.Response.FirstSignupResponse;
import com.e.FanBib.analytics.AnalyticsRepository;
import com.e.FanBib.analytics.SignUp;
import com.e.FanBib.countryphonecodepicker.CountryCodeDetectorUtils;
import com.e.FanBib.countryphonecodepicker.CountryCodePickerUtils;
import com.e.FanBib.countryphonecodepicker.CountryPhoneCodePickerDialog;
import com.e.FanBib.countryphonecodepicker.CountryView;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing the dialog interface lets openCountryCodePickerDialog pass this fragment as the
 * listener for the picked country.
 */
public class SignUpPhoneNo_Fragment extends Fragment implements CountryPhoneCodePickerDialog.CountryPhoneCodePickerDialogInterface {


    Button btn_next_phone, btn_login_hide;
    EditText et_phone;
    CountryView countryView;
    ProgressBar progressbar;
    TextView tv_login;
    TextView tv_report;
    TextView hhh;
    EditText et_name;
    private FirebaseAnalytics mFirebaseAnalytics;
    ImageView image_right;
    TextView tv_terms;

    public SignUpPhoneNo_Fragment() {

    }


    /**
     * Updates the same countryView that setInitialCountryCode filled, so a later pick replaces the
     * detected default; FirstsignUpApiCall reads this value through getCountryCodeWithPlus.
     */
    @Override
    public void onCountryItemClicked(CountryCodePickerUtils.CountryCodeItem ccItem) {
        countryView.setCountryText(ccItem.getCode(), ccItem.getDial_code());
        countryView.setFlagResource(ccItem.getCountryDrawable());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_phone_no, container, false);
        btn_next_phone = view.findViewById(R.id.btn_next_phone);
        et_phone = view.findViewById(R.id.et_phone);
        tv_login = view.findViewById(R.id.tv_login);
        tv_report = view.findViewById(R.id.tv_report);
        hhh = view.findViewById(R.id.hhh);
        btn_login_hide = view.findViewById(R.id.btn_login_hide);
        countryView = view.findViewById(R.id.ccView);
        // Tapping the country view opens the picker, whose choice comes back through
        // onCountryItemClicked.
        countryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCountryCodePickerDialog();
            }
        });

        et_name = view.findViewById(R.id.et_name);
        tv_login.getPaint().setUnderlineText(true);
        tv_report.getPaint().setUnderlineText(true);
        hhh.getPaint().setUnderlineText(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        progressbar = view.findViewById(R.id.progressbar);
        // Attached only after et_phone and btn_login_hide are bound, because the watcher reads
        // both on every edit.
        et_phone.addTextChangedListener(loginTextWatcher);
        image_right=view.findViewById(R.id.image_right);
        tv_terms=view.findViewById(R.id.tv_terms);

        btn_next_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateDetails();
            }
        });
        progressbar.setProgressTintList(ColorStateList.valueOf(Color.BLACK));

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            }
        });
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

        tv_terms.setPaintFlags(tv_terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), TermsAndConditions.class);
                startActivity(intent);
            }
        });

        // Flips isChecked and agree together, so agree is "1" exactly while the checked drawable
        // is shown.
        image_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Runs last, after countryView is bound, so the field shows a detected code before the
        // user can open the picker.
        setInitialCountryCode();
        return view;
    }

    /**
     * The trimmed check means a field holding only spaces still counts as empty, which keeps the
     * login button visible.
     */
    TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Hide the login button once a phone number has been typed
            if (!et_phone.getText().toString().trim().isEmpty()) {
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
     * Checks run in order and stop at the first failure: empty number, then length, then empty
     * name, then the terms box. The length uses the raw text and allows 6 to 12 characters
     * inclusive, so "12345" (5) is rejected, "123456" (6) passes, and 13 characters are rejected;
     * a length failure shows only a toast, with no field error or focus change.
     */
    private void validateDetails() {
        if ((et_phone.getText()).toString().equals("")) {
            et_phone.setError(getResources().getString(R.string.enter_your_phone_no));
            et_phone.requestFocus();
        } else if (!(et_phone.getText().toString().length() >= 6 && et_phone.getText().toString().length() <= 12)) {
            Toast.makeText(getContext(), "Enter mobile number length between 6 to 12", Toast.LENGTH_SHORT).show();

        } else if (et_name.getText().toString().equals("")) {
            et_name.setError(getResources().getString(R.string.enter_your_name));
            et_name.requestFocus();
        } else if (agree.equals("0")) {
            Toast.makeText(getContext(), "Please check terms and condition", Toast.LENGTH_SHORT).show();
        } else {
            // The event is sent when validation passes, before the request, so it records the
            // button press and not a server result.
            AnalyticsRepository.Companion.getInstance(requireContext())
                    .sendEvent(new SignUp.SignUpCtaClickSuccess(et_phone.getText().toString()));
            // Only reached when every check passed, so the request always carries a non-empty
            // number of 6 to 12 characters and a non-empty name.
            FirstsignUpApiCall();
        }
    }


    /**
     * Looks up the item for the detected country code and fills text and flag the same way
     * onCountryItemClicked does.
     */
    private void setInitialCountryCode() {
        CountryCodePickerUtils.CountryCodeItem ccItem = CountryCodePickerUtils.INSTANCE.getItemFromCountryCode(
                CountryCodeDetectorUtils.INSTANCE.getSelectedCountryCode()
        );
        countryView.setCountryText(ccItem.getCode(), ccItem.getDial_code());
        countryView.setFlagResource(ccItem.getCountryDrawable());
    }

    private void openCountryCodePickerDialog() {

        // requireContext throws if the fragment is detached; this runs only from a click on its
        // own view.
        new CountryPhoneCodePickerDialog(requireContext(), this).show();
    }

    /**
     * Sends a form map with the keys "phone_no", "name" and "country_code", and shows the progress
     * bar until a callback hides it.
     */
    public void FirstsignUpApiCall() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> paramData = new HashMap<>();
        paramData.put("phone_no", et_phone.getText().toString());
        paramData.put("name", et_name.getText().toString());
        paramData.put("country_code", countryView.getCountryCodeWithPlus());
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<FirstSignupResponse> call = apiService.CallFirstSignupResponse(paramData);
        call.enqueue(new Callback<FirstSignupResponse>() {
            @Override
            public void onResponse(Call<FirstSignupResponse> call, Response<FirstSignupResponse> response) {
                progressbar.setVisibility(View.GONE);
                // The progress bar is hidden first. If the fragment has been detached by the time
                // the reply arrives, getContext is null, and returning here avoids building a
                // Toast or Intent from a null context.
                if (getContext() == null) {
                    return;
                }
                FirstSignupResponse body = response.body();
                // A null body, as Retrofit gives for non-2xx replies, ends the callback silently,
                // without a message to the user.
                if(body==null)
                    return;
                // Record the sent message id with the phone number in Firestore
                try {
                    Map<String,Object> logMap=new HashMap<>();
                    logMap.put("messageId",body.getMessageSendId());
                    logMap.put("phone",et_phone.getText().toString());
                    FirebaseFirestore firestore=FirebaseFirestore.getInstance();
                    firestore.collection("logs").add(logMap);
                }catch (Exception e){e.printStackTrace();}
                // The string "true" marks a new sign-up, and the OTP and user id come from
                // top-level fields that are converted with toString.
                if (body.getStatus().equals("true")) {
                    Intent intent = new Intent(getContext(), OtpActivity.class);
                    intent.putExtra("otp", body.getOTP().toString());
                    intent.putExtra("phone", et_phone.getText().toString());
                    intent.putExtra("ccList", countryView.getCountryCodeWithPlus());
                    // "1" tells OtpActivity this is the phone flow, and ccList carries the dial
                    // code so the OTP screen has the full number.
                    intent.putExtra("email_type", "1");
                    intent.putExtra("user_id", body.getUserId().toString());
                    intent.putExtra("message_id",body.getMessageSendId());
                    startActivity(intent);
                } else {
                    // Calling equals on the literal means a null last_login_status falls to the
                    // toast branch instead of throwing, and "1" continues to OTP with the values
                    // from getOTPs and userdetails.
                    if ("1".equals(body.getLast_login_status())) {
                        Intent intent = new Intent(getContext(), OtpActivity.class);
                        intent.putExtra("otp", body.getOTPs());
                        intent.putExtra("phone", et_phone.getText().toString());
                        intent.putExtra("ccList", countryView.getCountryCodeWithPlus());
                        intent.putExtra("email_type", "1");
                        intent.putExtra("user_id", body.getUserdetails().getUserIdPK());
                        intent.putExtra("message_id",body.getMessageSendId());
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), body.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<FirstSignupResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                // Repeats the detach check so the failure toast is never built from a null
                // context.
                if (getContext() == null) {
                    return;
                }

                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

/**
 * Both start unchecked, so a new fragment requires a tap on the terms box before validateDetails
 * submits.
 */
String agree="0";
Boolean isChecked=false;
    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen name on every resume.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "PhoneSignup", getClass().getSimpleName());
    }
}
