/*
 * Collects a birth date and a terms agreement, sends them with the user id to the server, and then
 * moves on to the main screen. onCreate wires the views and sets the date picker and label to a
 * default of thirteen years before today. It keeps btn_login_hide in step with two shared values:
 * agree, set by the checkbox, and BirthDates, set by the picker through getAge. The add-photo
 * button calls profileUpload only when agree is "1". On a "true" status, profileUpload stores the
 * user's image, id and mode in Preferences and clears the task. The skip link stores a default
 * image instead and goes straight to the main screen.
 */
package com.e.FanBib.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.FanBib.R;
import com.e.FanBib.Response.Profile_Upload_Response;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karan.churi.PermissionManager.PermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profie_upload_Activity extends AppCompatActivity {

    TextView tv_date, tv_olyear;
    DatePicker picker;
    /**
     * Age in whole years that getAge returned for the last date the picker reported. It stays 0
     * until onDateChanged first runs, because the default date set in onCreate never passes
     * through getAge.
     */
    int BirthDates;
    Context context = this;
    Toolbar toolbar;
    Button btn_next;
    PermissionManager permissionManager;
    private static final String[] permissionsArray = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    ImageView imagelogo;
    TextView tv_change, tv_skip;
    Button btn_add_photo;
    ProgressBar progressbar;
    /**
     * File sent as the image_upload part; profileUpload adds that part only when this field is
     * non-null.
     */
    File ImageFile;
    /**
     * Holds "1" after the checkbox is ticked, "0" after it is unticked, and "" before any click.
     * Only "1" lets btn_add_photo reach profileUpload and lets btn_login_hide be hidden.
     */
    String agree = "";
    int value;
    TextView tv_terms, tv_photo;
    CheckBox checkbox_agree;
    /**
     * Tracks the checkbox by flipping on every click rather than reading
     * checkbox_agree.isChecked(), so it relies on each click toggling the box exactly once.
     */
    Boolean isChecked = false;
    int currentYear;
    Button btn_login_hide;
    String dates = "";
    /**
     * Taken from the launching Intent's "user_id" extra and left as "" when that extra is absent;
     * it is sent to the server and saved to Preferences on success.
     */
    String user_id = "";

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profie_upload_);
        tv_date = findViewById(R.id.tv_date);
        tv_olyear = findViewById(R.id.tv_olyear);
        picker = findViewById(R.id.datePicker1);
        toolbar = findViewById(R.id.toolbasr);
        tv_skip = findViewById(R.id.tv_skip);
        btn_next = findViewById(R.id.btn_next);
        tv_change = findViewById(R.id.tv_change);
        imagelogo = findViewById(R.id.imagelogo);
        imagelogo = findViewById(R.id.imagelogo);
        btn_add_photo = findViewById(R.id.btn_add_photo);
        progressbar = findViewById(R.id.progressbar);
        tv_terms = findViewById(R.id.tv_terms);
        checkbox_agree = findViewById(R.id.checkbox_agree);
        tv_photo = findViewById(R.id.tv_photo);
        btn_login_hide = findViewById(R.id.btn_login_hide);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // setSupportActionBar must come first, so that getSupportActionBar below returns a bar
        // backed by this toolbar to configure.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Profile Photo");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The guard keeps the "" default when the Intent carries no user_id extra.
        if (getIntent().getStringExtra("user_id") != null) {
            user_id = getIntent().getStringExtra("user_id");
        }

        // The list returned by setPermission is what checkAndRequestPermissions asks the user for
        // when the screen opens.
        permissionManager = new PermissionManager() {

            @Override
            public List<String> setPermission() {
                List<String> permission = new ArrayList<>();
                permission.add(Manifest.permission.CAMERA);
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return permission;
            }
        };

        checkbox_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking always shows btn_login_hide. Ticking hides it only when the last
                // picked age is at least 13: a picked age of 12 leaves it visible even though
                // agree becomes "1".
                if (isChecked) {
                    agree = "0";
                    isChecked = false;
                    btn_login_hide.setVisibility(View.VISIBLE);
                } else {
                    agree = "1";
                    if (BirthDates >= 13) {
                        btn_login_hide.setVisibility(View.GONE);
                    }
                    isChecked = true;
                }
            }
        });
        permissionManager.checkAndRequestPermissions(this);
        // ORs the underline flag into the existing paint flags, so the terms text is underlined
        // without losing its other flags.
        tv_terms.setPaintFlags(tv_terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TermsAndConditions.class);
                startActivity(intent);
            }
        });

        // Default birth date is today minus 13 years, which puts the starting value exactly on the
        // age limit that the handlers below test.
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -13);

        // Calendar.MONTH counts from 0, so 1 is added for display. Day and month are not
        // zero-padded, so a day 5 of the third month shows as 5/3/ followed by the year.
        tv_date.setText(c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR));

        value = mYear - currentYear + 13;

        dates = c.get(Calendar.DATE) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);
        // These keep the 0-based month because DatePicker.init expects it, so the picker opens on
        // the same default date that tv_date shows.
        mYear = c.get(Calendar.YEAR); // current year
        mMonth = c.get(Calendar.MONTH); // current month
        mDay = c.get(Calendar.DAY_OF_MONTH); // current day


        picker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                // set selected date into text view
                tv_date.setText(dayOfMonth + "/" + (monthOfYear + 1)
                        + "/" + year);
                // The picked date is rebuilt as day/month/year text and parsed back by getAge.
                // BirthDate drives this handler's checks, while BirthDates keeps the same value
                // for the checkbox handler.
                int BirthDate = getAge(dayOfMonth + "/" + (monthOfYear + 1)
                        + "/" + year, "dd/MM/yyyy");
                BirthDates = getAge(dayOfMonth + "/" + (monthOfYear + 1)
                        + "/" + year, "dd/MM/yyyy");
                tv_olyear.setText(BirthDate + " Years old");

                // An age of 13 or more hides btn_login_hide only if the box is already ticked. An
                // age under 13 always shows it; for example, picking a date 12 years back makes it
                // visible even after agreement.
                if (BirthDate >= 13) {

                    if (agree.equals("1")) {
                        btn_login_hide.setVisibility(View.GONE);
                    }
                } else {
                    btn_login_hide.setVisibility(View.VISIBLE);
                }
            }


        });


        picker.setMaxDate(System.currentTimeMillis());

        imagelogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Stores the backend's default image address under KEY_USER_IMAGE in place of an upload, then
        // opens the main screen.
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Preferences.save(context, Preferences.KEY_USER_IMAGE,
                        getString(R.string.api_base_url) + "Video_project/uploads/profile_image/placeholder.jpg");
                Intent intent = new Intent(context, NavigationMainActivity.class);
                startActivity(intent);
                // finishAffinity removes this activity and every activity below it in the task, so
                // Back from the main screen does not come back here.
                finishAffinity();
            }
        });
        btn_add_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload needs a non-empty date label and agree equal to "1". An unticked or
                // never-clicked box gets a toast instead.
                if (tv_date.getText().toString().equals("")) {
                    tv_date.setError(getResources().getString(R.string.enter_your_password));
                    tv_date.requestFocus();
                } else {
                    if (agree.equals("1")) {
                        profileUpload();
                    } else {
                        Toast.makeText(context, "Please check terms and condition", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Parses dateTime with the given SimpleDateFormat pattern and returns the number of full years
     * between it and now. It takes the year difference and subtracts one if this year's birthday
     * has not yet come, comparing the month first and then the day. For example, with today on day
     * 10 and a birth date 13 years back in the same month on day 15, the result is 13 - 1 = 12. A
     * parse failure is printed and 0 is returned. A date after now throws
     * IllegalArgumentException, which the ParseException handler does not catch, so it reaches the
     * caller.
     */
    public static int getAge(String dateTime, String currentFormat1) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(currentFormat1);
        Date date = null;
        int ageInt = 0;
        try {
            date = dateFormat.parse(dateTime);

            Calendar now = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTime(date);
            if (dob.after(now)) {
                throw new IllegalArgumentException("Can't be born in the future");
            }

            ageInt = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

            int month1 = now.get(Calendar.MONTH);
            int month2 = dob.get(Calendar.MONTH);

            if (month2 > month1) {
                ageInt--;
            } else if (month1 == month2) {
                int day1 = now.get(Calendar.DAY_OF_MONTH);
                int day2 = dob.get(Calendar.DAY_OF_MONTH);
                if (day2 > day1) {
                    ageInt--;
                }
            }

            return ageInt;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ageInt;
    }

    private static void SaveImage(Bitmap finalBitmap) {

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/HelloKon");
        myDir.mkdirs();
        String fname = "Image-alex.jpg";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Java lets instance fields be declared after the methods that use them. onCreate fills these
     * with the default date before passing them to picker.init.
     */
    int mYear, mMonth, mDay;

    /**
     * Sends user_id and the current tv_date text, which is in the day/month/year form the picker
     * writes. The image part is added only when ImageFile is set. enqueue runs the request off the
     * main thread, and Retrofit delivers the callbacks on Android's main thread, so they can touch
     * views directly.
     */
    public void profileUpload() {

        progressbar.setVisibility(View.VISIBLE);
        Map<String, RequestBody> params = new HashMap<>();

        params.put("user_id", Utils.getRequestBodyParameter(user_id));
        params.put("birth_date", Utils.getRequestBodyParameter(tv_date.getText().toString()));
        progressbar.setVisibility(View.VISIBLE);
        MultipartBody.Part image = null;
        if (ImageFile != null) {
            // The part's media type and its form field name both use image_upload, and the file's
            // own name is sent as the upload's file name.
            RequestBody imagePart = RequestBody.create(MediaType.parse("image_upload/*"), ImageFile);
            image = MultipartBody.Part.createFormData("image_upload", ImageFile.getName(), imagePart);
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Profile_Upload_Response> call = apiService.CallProfile_Upload_Response(params, image);
        call.enqueue(new Callback<Profile_Upload_Response>() {
            @Override
            public void onResponse(Call<Profile_Upload_Response> call, Response<Profile_Upload_Response> response) {
                progressbar.setVisibility(View.GONE);
                // Only a status of "true" advances the user. Any other status hides the progress
                // bar and leaves the user on this screen with no message.
                if (response.body() != null && response.body().getStatus().equals("true")) {
                    // The server's image URL, the id and a "light" mode are saved together before
                    // the main screen starts. finishAffinity then clears the earlier activities in
                    // the task.
                    Preferences.save(context, Preferences.KEY_USER_IMAGE, response.body().getUserImage());
                    Preferences.save(context, Preferences.KEY_USER_ID, user_id);
                    Preferences.save(context, Preferences.KET_MODE_TYPE, "light");
                    Intent intent = new Intent(context, NavigationMainActivity.class);
                    startActivity(intent);
                    finishAffinity();
                }
            }

            @Override
            public void onFailure(Call<Profile_Upload_Response> call, Throwable t) {
                // On a network or conversion failure the bar is hidden and a toast is shown; the
                // user stays here and can press the button again.
                progressbar.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen name to Firebase Analytics every time the activity returns to the
        // foreground, not only when it is created.
        mFirebaseAnalytics.setCurrentScreen(this, "UploadProfileImage Screen", getClass().getSimpleName());
    }
}
