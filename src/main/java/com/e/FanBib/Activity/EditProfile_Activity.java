/*
 * Loads the signed-in user's profile from the server into an edit form, lets the user change it,
 * and sends the edited values back. onCreate binds the views, shows a detected country, asks for
 * camera and media permissions, wires every listener and only then calls ProfileApi, whose
 * callback fills the fields. Bio and birth date are edited through Add_Bio_Activity and
 * DateOfBirthPickerDialog, and their results come back through onActivityResult and
 * onDateSelected. genderStatus is shared state: the radio clicks and the profile load both set it,
 * and profileUpdate sends it. The save button leads to profileUpdate, which calls a suspend
 * repository method through a hand-built Continuation and closes the screen once the update
 * succeeds.
 */
package com.e.FanBib.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.e.FanBib.R;
import com.e.FanBib.Response.EditProfile;
import com.e.FanBib.Response.ProfileResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.countryphonecodepicker.CountryCodeDetectorUtils;
import com.e.FanBib.countryphonecodepicker.CountryCodePickerUtils;
import com.e.FanBib.countryphonecodepicker.CountryPhoneCodePickerDialog;
import com.e.FanBib.countryphonecodepicker.CountryView;
import com.e.FanBib.datePicker.DateOfBirthPickerDialog;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.e.FanBib.retrofit.FanBibRepository;
import com.e.FanBib.retrofit.NewAPIInterface;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karan.churi.PermissionManager.PermissionManager;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The two dialog interfaces are how the pickers report back: dialogs built with this activity as
 * listener call onCountryItemClicked and onDateSelected.
 */
public class EditProfile_Activity extends AppCompatActivity implements CountryPhoneCodePickerDialog.CountryPhoneCodePickerDialogInterface, DateOfBirthPickerDialog.DateOfBirthPickerDialogInterface {
    Context context = this;
    ImageView img_close;
    int requestCodes = 0;
    TextView et_bio, tv_countryCode;
    EditText et_phones, et_email;
    ImageView imagelogo;
    PermissionManager permissionManager;
    ProgressBar progressbar;
    RadioButton radioFemale, radioMale;
    EditText et_names, et_usenames;
    TextView img_right, tv_date_select;
    TextView tv_change;
    String date = "";
    /**
     * Holds "male" or "female" after a radio click, or whatever gender string the server returned;
     * stays empty if neither happens, and is sent as-is.
     */
    String genderStatus = "";
    File ChangeImageFile;
    private FirebaseAnalytics mFirebaseAnalytics;
    RelativeLayout sdasd;
    int mYear, mMonth, mDay, mHour, mMinute;
    CountryView countryView;
    /**
     * Static, and replaced in onCreate according to the SDK level, so the initial array is only
     * seen before the first onCreate runs.
     */
    private static String[] permissionsArray = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        imagelogo = findViewById(R.id.imagelogo);
        progressbar = findViewById(R.id.progressbar);
        img_close = findViewById(R.id.img_close);
        radioMale = findViewById(R.id.image_male);
        radioFemale = findViewById(R.id.image_female);
        et_phones = findViewById(R.id.et_phones);
        et_email = findViewById(R.id.et_email);
        sdasd = findViewById(R.id.sdasd);
        et_names = findViewById(R.id.et_names);
        et_usenames = findViewById(R.id.et_usenames);
        et_bio = findViewById(R.id.et_bio);
        et_bio = findViewById(R.id.et_bio);
        tv_date_select = findViewById(R.id.tv_date_select);
        img_right = findViewById(R.id.img_right);
        tv_change = findViewById(R.id.tv_change);
        countryView = findViewById(R.id.ccView);
        countryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCountryCodePickerDialog();
            }
        });
        tv_countryCode = findViewById(R.id.tv_countryCode);
        // Must come after countryView is bound a few lines up, because it writes straight into
        // that view.
        setInitialCountryCode();
        // From API 33 (TIRAMISU) on, separate image, audio and video read permissions are asked
        // for; below it, read-external-storage is asked for. Camera is asked for in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsArray = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissionsArray = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // setPermission copies whatever permissionsArray holds at the moment it is called, so it
        // sees the SDK-specific array chosen just above.
        permissionManager = new PermissionManager() {
            @Override
            public List<String> setPermission() {
                List<String> list = new ArrayList<>();
                for (String permission : permissionsArray) {
                    list.add(permission);
                }
                return list;
            }
        };
        permissionManager.checkAndRequestPermissions(this);
        // Both radios are driven by click handlers that check one and uncheck the other by hand,
        // and they record the choice in genderStatus for profileUpdate.
        radioMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                genderStatus = "male";
                radioMale.setChecked(true);
                radioFemale.setChecked(false);

            }
        });
        radioFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                genderStatus = "female";
                radioFemale.setChecked(true);
                radioMale.setChecked(false);
            }
        });
        // Opens Add_Bio_Activity seeded with the current bio. requestCodes is set to 2 because
        // onActivityResult compares that field with the returned result code.
        et_bio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCodes = 2;
                Intent intent = new Intent(context, Add_Bio_Activity.class);
                intent.putExtra("bio_text", et_bio.getText().toString());
                startActivityForResult(intent, 2);

            }
        });
        // Email is optional. An empty field goes straight to profileUpdate, while a non-empty one
        // must pass Utils.isValidEmail, or an error is shown and nothing is sent.
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!(et_email.getText().toString().equals(""))) {
                    if (!Utils.isValidEmail(et_email.getText())) {
                        et_email.setError(getResources().getString(R.string.enter_valid_email_id));
                        et_email.requestFocus();
                    } else {
                        profileUpdate();
                    }
                } else {
                    profileUpdate();
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_date_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);
                // The dialog is seeded with the date text currently shown, so a birth date loaded
                // from the server or picked earlier is its starting point.
                DateOfBirthPickerDialog datePickerDialog = DateOfBirthPickerDialog.Companion.newInstance(tv_date_select.getText().toString());
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                datePickerDialog.show(supportFragmentManager, "DateOfBirthPickerDialog");
            }
        });

        sdasd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCodes = 1;

            }
        });
        // Called last, after every listener is wired; the fields are filled later, when the
        // asynchronous response arrives.
        ProfileApi();

    }

    /**
     * Shows the detected country's code, dial code and flag. The profile load does not change this
     * view afterwards.
     */
    private void setInitialCountryCode() {
        String countryCode = CountryCodeDetectorUtils.INSTANCE.getSelectedCountryCode();
        CountryCodePickerUtils.CountryCodeItem countryCodeItemFromCountryCode = CountryCodePickerUtils.INSTANCE.getItemFromCountryCode(countryCode);
        countryView.setCountryText(countryCodeItemFromCountryCode.getCode(), countryCodeItemFromCountryCode.getDial_code());
        countryView.setFlagResource(countryCodeItemFromCountryCode.getCountryDrawable());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned result code is checked against requestCodes, not against requestCode. For
        // example, after a bio click sets requestCodes to 2, the result is used only when
        // Add_Bio_Activity finishes with result code 2. A null or empty "bio" extra leaves the
        // current text alone.
        if (requestCodes == resultCode) {
            if (data.getStringExtra("bio") != null && !(data.getStringExtra("bio").isEmpty())) {

                String bio = data.getStringExtra("bio");
                et_bio.setText(bio);
            }

        }


    }

    /**
     * Sends the form as an EditProfile.Request: user ID from Preferences, then email, name, user
     * name, genderStatus, the birth date text and the bio, plus null as the last argument, along
     * with ChangeImageFile. The spinner stays visible until the Continuation resumes.
     */
    public void profileUpdate() {
        progressbar.setVisibility(View.VISIBLE);
        FanBibRepository repository = new FanBibRepository(ApiClient.getClient().create(NewAPIInterface.class));
        // The anonymous Continuation lets Java call the suspend function editProfile: resumeWith
        // receives either the success value or a kotlin Result.Failure wrapping the error.
        repository.editProfile(ChangeImageFile, new EditProfile.Request(Preferences.get(context, Preferences.KEY_USER_ID), et_email.getText().toString(), et_names.getText().toString(), et_usenames.getText().toString(), genderStatus, tv_date_select.getText().toString(), et_bio.getText().toString(), null), new Continuation<Object>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {
                // A failed update keeps the screen open with the edits in place. Its failure can
                // arrive off the main thread, so the screen is told on the main thread.
                if (o instanceof Result.Failure) {
                    runOnUiThread(() -> {
                        progressbar.setVisibility(View.INVISIBLE);
                        Toast.makeText(context, "Failed to update the profile", Toast.LENGTH_LONG).show();
                    });
                    return;
                }
                // A String success value is saved as the user's image in Preferences; any other
                // success value just closes the screen.
                if (o instanceof String) {
                    Preferences.save(context, Preferences.KEY_USER_IMAGE, (String) o);
                }
                progressbar.setVisibility(View.INVISIBLE);
                finish();
            }
        });
    }

    /**
     * The dialog window is set to full width and content height before show so the picker spans
     * the screen.
     */
    private void openCountryCodePickerDialog() {
        CountryPhoneCodePickerDialog countryPhoneCodePickerDialog = new CountryPhoneCodePickerDialog(this, this);
        Window window = countryPhoneCodePickerDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        countryPhoneCodePickerDialog.show();
    }

    /**
     * Requests the profile with the stored user ID as both user_id and my_user_id. Retrofit
     * delivers these callbacks on the main thread on Android, so the views are set directly.
     */
    private void ProfileApi() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", com.e.FanBib.Utils.Preferences.get(context, com.e.FanBib.Utils.Preferences.KEY_USER_ID));
        map.put("my_user_id", com.e.FanBib.Utils.Preferences.get(context, com.e.FanBib.Utils.Preferences.KEY_USER_ID));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.CallProfileResponse(map).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // A missing body, such as after a non-2xx response, shows a generic error and
                // leaves the form empty.
                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus()) {
                    et_usenames.setText(response.body().getUserDetail().getUserName());
                    et_bio.setText(response.body().getUserDetail().getBio());
                    et_phones.setText(response.body().getUserDetail().getPhone_no());
                    et_email.setText(response.body().getUserDetail().getEmail());
                    et_names.setText(response.body().getUserDetail().getName());
                    tv_date_select.setText(response.body().getUserDetail().getBirthdate());

                    // Any gender value other than "male" or "female" leaves both radios unchecked,
                    // yet it is still kept in genderStatus and would be sent back unchanged.
                    genderStatus = response.body().getUserDetail().getGender();
                    if (response.body().getUserDetail().getGender().equals("male")) {
                        radioMale.setChecked(true);
                        radioFemale.setChecked(false);

                    }
                    if (response.body().getUserDetail().getGender().equals("female")) {
                        radioFemale.setChecked(true);
                        radioMale.setChecked(false);
                    }


                    // The image is loaded with Picasso only for a non-empty URL; otherwise the
                    // layout's default image stays.
                    if (!response.body().getUserDetail().getImage().equals("")) {
                        Picasso.get().load(response.body().getUserDetail().getImage()).into(imagelogo);
                    }


                } else {
                    // The server answered with status false; its own message is shown and the form
                    // stays empty.
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // Network or parsing failure, which leaves the form unfilled but still editable.
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics each time it comes to the foreground.
        mFirebaseAnalytics.setCurrentScreen(this, "EditProfile Screen", this.getClass().getSimpleName());
    }

    @Override
    public void onCountryItemClicked(CountryCodePickerUtils.CountryCodeItem selectedCountryCodeItem) {
        countryView.setCountryText(selectedCountryCodeItem.getCode(), selectedCountryCodeItem.getDial_code());
        countryView.setFlagResource(selectedCountryCodeItem.getCountryDrawable());
    }

    @Override
    public void onDateSelected(@NotNull String dateSelected) {
        // The picked text is sent as the birth date by profileUpdate exactly as shown here.
        tv_date_select.setText(dateSelected);
    }
}
