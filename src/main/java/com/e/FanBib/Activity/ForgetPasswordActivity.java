/*
 * Shows the "Reset Password" screen: a toolbar whose up arrow acts as back, and a pager of
 * ForgetPasswordViewPagerAdapter pages tied to a tab layout. Everything is set up once in
 * onCreate, and the work of each page is left to the adapter's pages.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.Adapter.ForgetPasswordViewPagerAdapter;
import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public class ForgetPasswordActivity extends AppCompatActivity {
    Context context = this;
    TextView tv_login;
    private TabLayout tl_signuptabs;
    private ViewPager vp_Pagers;

    private ForgetPasswordViewPagerAdapter PagerAdapter;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        toolbar = findViewById(R.id.toolbasr);
        tl_signuptabs = findViewById(R.id.tl_signuptabs);
        tv_login = findViewById(R.id.tv_login);
        vp_Pagers = findViewById(R.id.vp_Pagers);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Reset Password");
        // The navigation icon is routed to onBackPressed, so it leaves this screen the same way
        // the system back button does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        PagerAdapter = new ForgetPasswordViewPagerAdapter(getSupportFragmentManager(), context);
        vp_Pagers.setAdapter(PagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps the selected tab
        // and page in step.
        tl_signuptabs.setupWithViewPager(vp_Pagers);

    }
}
