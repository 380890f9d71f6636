/*
 * Shows the terms and conditions as a remote web page inside a WebView under a toolbar. Both the
 * toolbar's up arrow and its navigation click go back. The WebView is configured before loading,
 * so JavaScript and geolocation apply to the page from its first load. onResume reports the screen
 * to Firebase Analytics.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.e.FanBib.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TermsAndConditions extends AppCompatActivity {
    WebView tv_terms;
    Context context=this;
    Toolbar toolbar;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        tv_terms=findViewById(R.id.tv_TermsTC);
        toolbar=findViewById(R.id.toolbasr);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The toolbar must be set as the action bar before getSupportActionBar returns it, or the
        // calls below would get null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Terms and Conditions");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Moves input focus to the WebView so the page can be scrolled and used without a tap
        // first.
        tv_terms.requestFocus();
        tv_terms.getSettings().setLightTouchEnabled(true);
        tv_terms.getSettings().setJavaScriptEnabled(true);
        tv_terms.getSettings().setGeolocationEnabled(true);
        tv_terms.setSoundEffectsEnabled(true);
        // Loads the remote page. It needs network access and shows nothing offline, since no local
        // copy or error handling is set.
        tv_terms.loadUrl("https://www.terms.example/Terms_and_condition_Controller");

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume under a fixed screen name.
        mFirebaseAnalytics.setCurrentScreen(this, "TermsAndCondition Screen", this.getClass().getSimpleName());

    }

}
