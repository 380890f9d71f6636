/*
 * Runs the welcome pager: intro pages linked to a tab strip, two next buttons that advance one
 * page, and a skip button that goes straight to NavigationMainActivity. Moving on from the last
 * page, index 3, also opens NavigationMainActivity. onChangeTab swaps the buttons so tv_next shows
 * on pages 0 to 2 and tv_next_home shows on page 3. Each exit uses finishAffinity, so back from
 * the main screen does not return here.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.Adapter.IntroScreenViewPagerAdapter;
import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class IntroScreen extends AppCompatActivity {
    private TabLayout tl_signuptab;
    private ViewPager vp_Pager;
    private IntroScreenViewPagerAdapter PagerAdapter;
    TextView tv_next,tv_skip,tv_next_home;
    Context context=IntroScreen.this;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_screen);
        tl_signuptab = findViewById(R.id.tl_signuptab);
        vp_Pager = findViewById(R.id.vp_Pager);
        tv_next= findViewById(R.id.tv_next);
        tv_skip= findViewById(R.id.tv_skip);
        tv_next_home= findViewById(R.id.tv_next_home);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        PagerAdapter = new IntroScreenViewPagerAdapter( getSupportFragmentManager(),context);
        vp_Pager.setAdapter(PagerAdapter);
        // Links the tab strip to the pager so tab selection and page position follow each other.
        tl_signuptab.setupWithViewPager(vp_Pager);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page index 3 this opens the main screen and finishes the task's activities;
                // on earlier pages it advances by one, for example from 1 to 2.
                if(vp_Pager.getCurrentItem()==3){
                    Intent i=new Intent(context, NavigationMainActivity.class);
                    // finishAffinity closes this activity and those below it in the same task.
                    startActivity(i);   finishAffinity();
                }
                vp_Pager.setCurrentItem(vp_Pager.getCurrentItem()+1);
            }
        });
        tv_next_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as tv_next; this button is the one shown on the last page.
                if(vp_Pager.getCurrentItem()==3){
                    Intent i=new Intent(context, NavigationMainActivity.class);
                    startActivity(i);   finishAffinity();
                }
                vp_Pager.setCurrentItem(vp_Pager.getCurrentItem()+1);
            }
        });
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(context, NavigationMainActivity.class);
                startActivity(i);   finishAffinity();
            }
        });

        // Both scroll and select events call onChangeTab, so the buttons switch as soon as the
        // pager reports page 3 as the current left page, without waiting for the selection to
        // settle.
        vp_Pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onChangeTab(position);
            }

            @Override
            public void onPageSelected(int position) {
                onChangeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Positions outside 0 to 3 match no branch and leave both buttons as they were.
     */
    private void onChangeTab(int position) {
        if (position == 0) {
            tv_next_home.setVisibility(View.GONE);
            tv_next.setVisibility(View.VISIBLE);
        }
        if (position == 1) {
            tv_next_home.setVisibility(View.GONE);
            tv_next.setVisibility(View.VISIBLE);
        }
        if (position == 2) {
            tv_next_home.setVisibility(View.GONE);
            tv_next.setVisibility(View.VISIBLE);
        }
        if (position == 3) {
            tv_next_home.setVisibility(View.VISIBLE);
            tv_next.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the welcome screen to Firebase Analytics each time it becomes visible, including
        // returns from the background.
        mFirebaseAnalytics.setCurrentScreen(  IntroScreen.this,
                "Welcome Screen", IntroScreen.this.getClass().getSimpleName());
    }

}
