/*
 * Supplies the four intro pages to a ViewPager, creating the fragment for each page index when the
 * pager asks for it.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.e.FanBib.Fragment.IntroScreenFourFragment;
import com.e.FanBib.Fragment.IntroScreenOneFragment;
import com.e.FanBib.Fragment.IntroScreenThreeFragment;
import com.e.FanBib.Fragment.IntroScreenTwoFragment;

public class IntroScreenViewPagerAdapter extends FragmentPagerAdapter {

    public IntroScreenViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
    }

    private final Context mContext;

    @Override
    public Fragment getItem(int position) {
        Fragment resFragment = null;
        Bundle args = new Bundle();

        switch (position) {
            case 0:
                resFragment = new IntroScreenOneFragment();
                break;

            case 1:
                resFragment = new IntroScreenTwoFragment();
                break;

            case 2:
                resFragment = new IntroScreenThreeFragment();
                break;

            case 3:
                resFragment = new IntroScreenFourFragment();
                break;
        }
        return resFragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem; raising it without adding a case would hand
        // the pager a null fragment.
        return 4;
    }
}
