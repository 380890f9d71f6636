/*
 * Builds a two-page tab pager for password recovery, with a phone-number page first and an email
 * page second. Each tab's label is read from a string resource through the Context given to the
 * constructor.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.e.FanBib.Fragment.ForgetPasswordEmail_Fragment;
import com.e.FanBib.Fragment.ForgetPasswordPhoneNo_Fragment;
import com.e.FanBib.R;

public class ForgetPasswordViewPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;

    /**
     * Indexed by page position, so its length must match getCount: position 0 is labelled with
     * tabs_text_1 and position 1 with tabs_text_2.
     */
    private static final int[] TAB_TITLES = new int[]{R.string.tabs_text_1, R.string.tabs_text_2};

    public ForgetPasswordViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment fragment = null;
        // A new fragment is created on every call; any position other than 0 or 1 matches no case,
        // and the method returns null.
        switch (position) {
            case 0:
                fragment = new ForgetPasswordPhoneNo_Fragment();
                break;
            case 1:
                fragment = new ForgetPasswordEmail_Fragment();
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position outside 0..1 throws ArrayIndexOutOfBoundsException, so callers must stay
        // within getCount.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Fixed at two, matching both the cases in getItem and the entries of TAB_TITLES.
        return 2;
    }
}
