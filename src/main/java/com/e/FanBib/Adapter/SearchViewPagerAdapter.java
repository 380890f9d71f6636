/*
 * Supplies the three fixed tabs of the search screen: accounts, audio and tags. getItem builds a
 * new fragment for positions 0 to 2, and getPageTitle reads the title at the same index of
 * TAB_TITLES. The array order, the switch cases and getCount must therefore stay in step.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.e.FanBib.Fragment.AccountFragment;
import com.e.FanBib.Fragment.AudioSearchFragment;
import com.e.FanBib.Fragment.TagsFragment;
import com.e.FanBib.R;

public class SearchViewPagerAdapter extends FragmentPagerAdapter {


    /**
     * Title string resources, indexed by page position in the same order as the switch in getItem.
     */
    private static final int[] TAB_TITLES = new int[]{R.string.account, R.string.search_audio, R.string.tag};

    private final Context mContext;

    public SearchViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Bundle args = new Bundle();

        switch (position) {
            case 0:
                return new AccountFragment();

            case 1:
                return new AudioSearchFragment();
            case 2:
                return new TagsFragment();
            default:
                // Any position outside 0 to 2 yields null; getCount returning 3 keeps the pager
                // from asking for one.
                return null;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
