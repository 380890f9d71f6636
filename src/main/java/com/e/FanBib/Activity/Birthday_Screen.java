/*
 * Collects a user's birth date and sends it to the server. onCreate binds the views and sets up
 * the toolbar, then starts the DatePicker and the date label at today minus 13 years. Each date
 * change rewrites the label, computes the age with getAge, and shows btn_login_hide only while
 * that age is under 13. Pressing next calls BIrthdayApi, which posts the label's text as
 * birth_date. On a "true" status it marks the profile complete and opens Profie_upload_Activity;
 * on any other status it shows the server message.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.FanBib.R;
import com.e.FanBib.Response.AddBirthdateREsponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Birthday_Screen extends AppCompatActivity {
    Toolbar toolbar;
    TextView tv_date,tv_olyear;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Hold the default date as the picker expects it: a zero-based month and a day of month, set
     * once in onCreate.
     */
    int mYear, mMonth, mDay;
    DatePicker picker;
    int value, currentYear;
    Button btn_next;
    TextView tv_text;
    ProgressBar progressbar;
    ImageView image_birthday;
    Button btn_login_hide;
    String dates="",user_id="";
    Context context=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday__screen);

        toolbar = findViewById(R.id.toolbasr);
        tv_date = findViewById(R.id.tv_date);
        tv_olyear = findViewById(R.id.tv_olyear);
        picker = findViewById(R.id.datePicker1);
        btn_next = findViewById(R.id.btn_next);
        tv_text = findViewById(R.id.tv_text);
        progressbar = findViewById(R.id.progressbarx);
        image_birthday = findViewById(R.id.image_birthday);
        btn_login_hide =findViewById(R.id.btn_login_hide);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Birthday");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getIntent().getStringExtra("user_id")!=null){
            user_id =getIntent().getStringExtra("user_id");
        }
        progressbar.setProgressTintList(ColorStateList.valueOf(Color.BLACK));

        // Default date: today minus 13 years
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -13);
        String date=String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from 0, so 1 is added for display; a month field of 2 is shown as
        // 3. Day and month are not padded, so single-digit values stay one digit.
        String month=String.valueOf(c.get(Calendar.MONTH)+1);
        String year=String.valueOf(c.get(Calendar.YEAR));
     tv_date.setText(date+"/"+month+"/"+year);
     value=mYear-currentYear+13;


        dates=c.get(Calendar.DAY_OF_MONTH) + "-" +
                (c.get(Calendar.MONTH) + 1) + "-" +
                c.get(Calendar.YEAR);
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        picker.setMaxDate(System.currentTimeMillis());
        // init sets the starting date with the zero-based month and registers the listener. From
        // then on, the label and the age text are rebuilt from the listener's arguments whenever
        // the date changes.
        picker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            public void onDateChanged(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                tv_date.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                // The unpadded d/M/yyyy text still parses under the dd/MM/yyyy pattern, because
                // SimpleDateFormat accepts one or two digits when it parses numbers.
                int age = getAge(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year,"dd/MM/yyyy");
                tv_olyear.setText(String.valueOf(age)+" Years old");
                // 13 is the cutoff: at exactly 13 years the button is hidden, and at 12 it is
                // shown.
                if (age >= 13) {
                    btn_login_hide.setVisibility(View.GONE);
                } else {
                    btn_login_hide.setVisibility(View.VISIBLE);

                }
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               BIrthdayApi();
            }
        });
    }
    public void BIrthdayApi(){

        progressbar.setVisibility(View.VISIBLE);

        Map<String,String>map = new HashMap<>();
        // The user id comes from stored preferences, not from the user_id extra read in onCreate.
        map.put("user_id", Preferences.get(context,Preferences.KEY_USER_ID));
        // Sends the displayed label text, so the server receives the unpadded day/month/year form
        // built above.
        map.put("birth_date",tv_date.getText().toString());

        ApiClient.getClient().create(ApiInterface.class).CallAddBirthdateREsponse(map).enqueue(new Callback<AddBirthdateREsponse>() {
            @Override
            public void onResponse(Call<AddBirthdateREsponse> call, Response<AddBirthdateREsponse> response) {
                progressbar.setVisibility(View.GONE);
                // Runs before the status check. On every server reply, the intent's user_id, or an
                // empty string if none was passed, replaces the stored user id. The request above
                // had already read the earlier value.
                Preferences.save(context,Preferences.KEY_USER_ID,user_id);
                if (response.body() == null) {
                    Toast.makeText(context, "Error occurred, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Status is a string here and must equal "true" exactly; any other value falls
                // through to the toast.
                if (response.body().getStatus().equals("true")){
                    // Stored as the string "true" before the profile upload screen opens. This
                    // activity is not finished, so pressing back returns here.
                    Preferences.save(context,Preferences.KEY_ISCOMPLETE_ID,"true");
                    Intent intent =new Intent(context, Profie_upload_Activity.class);
                    startActivity(intent);

                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<AddBirthdateREsponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Returns whole years between birth and now: the year difference, less one when this year's
     * birthday has not yet come. For example, with years 13 apart, a birthday in the same month on
     * day 20 when today is day 10 gives 13 - 1 = 12; the same month and day gives 13. An
     * unparsable string is caught and yields 0. A date after now throws IllegalArgumentException,
     * which is not caught here and reaches the caller.
     */
    public static int getAge(String birth,String currentFormat1) {
        SimpleDateFormat format1 = new SimpleDateFormat(currentFormat1);
        int age = 0;
        try {
            Date dob = format1.parse(birth);

            Calendar now = Calendar.getInstance();
            Calendar dobCal = Calendar.getInstance();
            dobCal.setTime(dob);

            if (dobCal.after(now)) {
                throw new IllegalArgumentException("Can't be born in the future");
            }

            int year1 = now.get(Calendar.YEAR);
            int year2 = dobCal.get(Calendar.YEAR);
            age = year1 - year2;

            int month1 = now.get(Calendar.MONTH);
            int month2 = dobCal.get(Calendar.MONTH);
            // Both months come from Calendar.MONTH and are zero-based, so they compare directly
            // without an offset.
            if (month2 > month1) {
                age--;
            } else if (month1 == month2) {
                int day1 = now.get(Calendar.DAY_OF_MONTH);
                int day2 = dobCal.get(Calendar.DAY_OF_MONTH);
                if (day2 > day1) {
                    age--;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return age;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics each time the activity returns to the
        // foreground.
        mFirebaseAnalytics.setCurrentScreen(Birthday_Screen.this, "BirthDay Screen", getClass().getSimpleName());
    }
}
