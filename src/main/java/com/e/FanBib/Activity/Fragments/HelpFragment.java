/*
 * Shows the help FAQ page in a WebView inside the fragment, with JavaScript and geolocation turned
 * on for that page, and records the screen in Firebase Analytics on each resume.
 */
package com.e.FanBib.Activity.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.e.FanBib.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class HelpFragment extends Fragment {

    Toolbar toolbar;
    WebView tv_terms;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        setHasOptionsMenu(true);

        tv_terms=view.findViewById(R.id.tv_TermsTC);
        // Gives the web view focus so it can take key input as soon as it is shown.
        tv_terms.requestFocus();

        tv_terms.getSettings().setLightTouchEnabled(true);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // These settings are applied before loadUrl, so the first page load already runs with
        // them.
        tv_terms.getSettings().setJavaScriptEnabled(true);
        tv_terms.getSettings().setGeolocationEnabled(true);
        tv_terms.setSoundEffectsEnabled(true);

        // Load the FAQ page
        tv_terms.loadUrl("https://www.help-pages.example/faq.html");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs this view as "FAQ Screen" with the class name as screen class.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "FAQ Screen", getClass().getSimpleName());
    }

}
