/*
 * Gives a ViewPager two fixed tabs: position 0 builds a ChallengListePostFragment and position 1 a
 * ChallengListeGroupFragment, with titles from the post and group strings.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.e.FanBib.Fragment.ChallengListeGroupFragment;
import com.e.FanBib.Fragment.ChallengListePostFragment;
import com.e.FanBib.R;

public class ChallengeListViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles are indexed by page position, so their order and length have to match getItem and
     * getCount.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.post, R.string.group};
    private final Context mContext;

    public ChallengeListViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                fragment = new ChallengListePostFragment();
                break;
            case 1:
                fragment = new ChallengListeGroupFragment();
                break;

            // Any other position returns null, and getCount limits positions to 0 and 1.
            default:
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
        // The page count is fixed at two, so adding a tab means changing this value, getItem and
        // TAB_TITLES together.
        return 2;
    }
}
