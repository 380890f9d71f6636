/*
 * Holds a swipeable ViewPager fed by SignUpViewPagerAdapter. A TabLayout is linked to the pager
 * but hidden, and a close icon finishes the activity.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.Adapter.SignUpViewPagerAdapter;
import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public class LoginTwoActivity extends AppCompatActivity {
    private TabLayout tl_signuptab;
    private ViewPager vp_Pager;
    ImageView close;
    Context context=this;

    private SignUpViewPagerAdapter PagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_two);

        tl_signuptab = findViewById(R.id.tl_signuptab);
        vp_Pager = findViewById(R.id.vp_Pager);
        close = findViewById(R.id.close);
        PagerAdapter = new SignUpViewPagerAdapter(getSupportFragmentManager(), context);
        vp_Pager.setAdapter(PagerAdapter);
        // The tabs are wired to the pager and then hidden, so the strip is never shown and only
        // the pager is used to change pages.
        tl_signuptab.setupWithViewPager(vp_Pager);
        tl_signuptab.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
