/*
 * Supplies the two pages of a ViewPager over a user's follow relations: position 0 creates a
 * FollowerFragment and position 1 a FollowingFragment. Both pages receive otherUserid in their
 * argument Bundle, and the tab titles are read from TAB_TITLES by the same position. getCount
 * fixes the page count at 2.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.e.FanBib.Fragment.FollowerFragment;
import com.e.FanBib.Fragment.FollowingFragment;
import com.e.FanBib.R;

public class FollowFollowingViewPagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.follower, R.string.following};
    private final Context mContext;
    String otherUserid;

    public FollowFollowingViewPagerAdapter(FragmentManager fm, Context context,String otherUserids) {
        super(fm);
        mContext = context;
        otherUserid=otherUserids;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        // Any position other than 0 or 1 returns null; the count of 2 keeps the pager inside that
        // range. The id goes in fragment arguments so the fragment can still read it after being
        // recreated.
        switch (position) {
            case 0:
                fragment = new FollowerFragment();
                bundle = new Bundle();
                bundle.putString("otherUserid", otherUserid);
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new FollowingFragment();
                bundle = new Bundle();
                bundle.putString("otherUserid", otherUserid);
                fragment.setArguments(bundle);
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
