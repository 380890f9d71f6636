/*
 * Collects a phone number plus a selected country dial code and posts both to the phone
 * forgot-password endpoint; on a positive status it opens the OTP screen. The country starts from
 * CountryCodeDetectorUtils' detected code and changes through CountryPhoneCodePickerDialog, which
 * calls back into onCountryItemClicked. validateDetails only rejects an empty field before
 * ForgetPassPhone sends the request. The progress bar replaces the next button while the call
 * runs, and both callbacks restore them before checking attachment.
 */
package com.e.FanBib.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.e.FanBib.Response.PhoneForgrtPasswordResponse;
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
 * Implementing the dialog interface lets this fragment pass itself to CountryPhoneCodePickerDialog
 * and receive the chosen country.
 */
public class ForgetPasswordPhoneNo_Fragment extends Fragment implements CountryPhoneCodePickerDialog.CountryPhoneCodePickerDialogInterface {
    Button btn_next_phones;

    CountryView countryView;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Visible while the phone field is blank, hidden once it contains non-space text.
     */
    Button btn_login_hide;
    ProgressBar progressbar;
    EditText et_phones;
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
            // The trim makes a field of only spaces count as empty for this toggle.
            if (!et_phones.getText().toString().trim().isEmpty()){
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

    public
    View onCreateView(LayoutInflater inflater,
                      ViewGroup container,
                      Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.forgetpasswordfragment_phone_no, container, false);

        btn_login_hide = view.findViewById(R.id.btn_login_hide);
        btn_next_phones = view.findViewById(R.id.btn_next_phones);
        et_phones = view.findViewById(R.id.et_phones);

        countryView = view.findViewById(R.id.ccView);
        // Tapping the country view opens the picker, whose selection arrives in
        // onCountryItemClicked.
        countryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View v)
            {
                openCountryCodePickerDialog();
            }
        });

        progressbar = view.findViewById(R.id.progressbar);


        et_phones.addTextChangedListener(loginTextWatcher);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        btn_next_phones.setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View v) {
                validateDetails();
            }
        });

        // This must run after countryView is bound, because setInitialCountryCode writes its label
        // and flag.
        setInitialCountryCode();
        return view;
    }

    private void setInitialCountryCode(){
        // The detected country code is mapped to its picker item, so the initial display matches
        // what the dialog would show for that country.
        CountryCodePickerUtils.CountryCodeItem countryCodeItem = CountryCodePickerUtils.INSTANCE.getItemFromCountryCode(CountryCodeDetectorUtils.INSTANCE.getSelectedCountryCode());
        countryView.setCountryText(countryCodeItem.getCode(),countryCodeItem.getDial_code());
        countryView.setFlagResource(countryCodeItem.getCountryDrawable());
    }

    private void validateDetails() {

        // There is no trim or format check here, so "  " passes and is sent as the mobile number.
        if (et_phones.getText().toString().equals("")) {
            et_phones.setError(getResources().getString(R.string.enter_your_phone_no));
            et_phones.requestFocus();
        } else {
            ForgetPassPhone();
        }
    }

    public void ForgetPassPhone() {
        progressbar.setVisibility(View.VISIBLE);

        btn_next_phones.setVisibility(View.GONE);
        Map<String, String> login = new HashMap<>();
        // The number goes untrimmed under "mobile", and the dial code, taken from the country view
        // with a leading plus, goes under "country_code".
        login.put("mobile", et_phones.getText().toString());
        login.put("country_code",countryView.getCountryCodeWithPlus());

        ApiClient.getClient().create(ApiInterface.class).CallPhoneForgrtPasswordResponse(login).enqueue(new Callback<PhoneForgrtPasswordResponse>() {
            @Override
            public void onResponse(Call<PhoneForgrtPasswordResponse> call, Response<PhoneForgrtPasswordResponse> response) {
                progressbar.setVisibility(View.GONE);
                btn_next_phones.setVisibility(View.VISIBLE);
                // A detached fragment has no context for the Toast or Intent, so the handler stops
                // here.
                if (getContext() == null) {
                    return;
                }
                // A null body means a non-2xx response, so the HTTP status message is shown.
                if (response.body() == null) {
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus()) {

                    Intent intent = new Intent(getContext(), ForgetPasswordOtpActivity.class);

                    // The OTP screen gets the OTP, the phone number without the country code, and
                    // type "1" marking the phone path; unlike the email path, no success toast is
                    // shown.
                    intent.putExtra("otpss", response.body().getOTP().toString());
                    intent.putExtra("phone", et_phones.getText().toString());
                    intent.putExtra("type", "1");
                    startActivity(intent);

                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<PhoneForgrtPasswordResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                btn_next_phones.setVisibility(View.VISIBLE);
                if (getContext() == null) {
                    return;
                }
                // The same fixed message is shown whatever the throwable was.
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void openCountryCodePickerDialog() {
        // requireContext() throws if the fragment is not attached; passing this routes the
        // selection to onCountryItemClicked.
        new CountryPhoneCodePickerDialog(requireContext(), this).show();
    }

    @Override
    public
    void onResume()
    {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(),"ForgetMobilePassword Screen", this.getClass().getSimpleName());
    }

    @Override
    public
    void onCountryItemClicked(CountryCodePickerUtils.CountryCodeItem countryCodeItem)
    {
        // The same two calls as setInitialCountryCode, so a picked country replaces both the label
        // and the flag.
        countryView.setCountryText(countryCodeItem.getCode(),countryCodeItem.getDial_code());
        countryView.setFlagResource(countryCodeItem.getCountryDrawable());
    }
}
