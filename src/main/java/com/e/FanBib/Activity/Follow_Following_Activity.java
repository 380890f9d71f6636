/*
 * Shows a tabbed pager for one user, with pages supplied by FollowFollowingViewPagerAdapter. Three
 * optional intent extras are read, each defaulting to an empty string when absent. "username"
 * becomes the toolbar title, "otherUserid" goes to the adapter, and "type" picks the starting
 * page: "1" opens page index 1, and any other value, including a missing one, opens page 0. The
 * toolbar's up arrow behaves like the back button.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.Adapter.FollowFollowingViewPagerAdapter;
import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public class Follow_Following_Activity extends AppCompatActivity {
    Context context = this;
    String username = "";
    String otherUserid = "";
    private TabLayout tl_signuptab;
    private FollowFollowingViewPagerAdapter PagerAdapter;
    private ViewPager vp_Pager;
    String type = "";
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow__following_);
        // Each extra is copied only when present, so the fields keep their empty defaults and the
        // equals check below cannot meet null.
        if (getIntent().getStringExtra("username") != null) {
            username = getIntent().getStringExtra("username");
        }
        if (getIntent().getStringExtra("otherUserid") != null) {

            otherUserid = getIntent().getStringExtra("otherUserid");
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }


        toolbar = findViewById(R.id.toolbasr);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(username);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tl_signuptab = findViewById(R.id.tl_signuptab);
        vp_Pager = findViewById(R.id.vp_Pager);
        PagerAdapter = new FollowFollowingViewPagerAdapter(getSupportFragmentManager(), context, otherUserid);
        vp_Pager.setAdapter(PagerAdapter);
        // Links the tab layout to the pager, so the tabs come from the adapter's pages and stay in
        // step with swipes.
        tl_signuptab.setupWithViewPager(vp_Pager);
        if (type.equals("1")) {
            vp_Pager.setCurrentItem(1);
        } else {
            vp_Pager.setCurrentItem(0);
        }


    }
}
