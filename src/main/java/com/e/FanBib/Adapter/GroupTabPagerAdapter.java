/*
 * Builds a two-tab pager of video lists for the user given to the constructor: tab 0 shows
 * MyGroupVideos_Fragment and tab 1 shows MyGroupChallengeVideos_Fragment. Both fragments receive
 * the user id as the otherUserid argument, and only the challenge tab also gets responseType. Tab
 * labels come from tabs_text_3 and tabs_text_4.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.e.FanBib.Fragment.MyGroupChallengeVideos_Fragment;
import com.e.FanBib.Fragment.MyGroupVideos_Fragment;
import com.e.FanBib.R;

public class GroupTabPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;

    private static final int[] TAB_TITLES =
            new int[]{R.string.tabs_text_3, R.string.tabs_text_4};

    /**
     * These values are put into each fragment's argument Bundle rather than passed to a
     * constructor, so the fragment still has them when the system recreates it.
     */
    String otherUseridpk;
    String type;

    public GroupTabPagerAdapter(FragmentManager fragmentManager, Context context, String otherUserid, String responseType) {
        super(fragmentManager);
        mContext = context;
        otherUseridpk = otherUserid;
        type = responseType;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment fragment = null;
        // Each call builds a new fragment with its own Bundle; positions other than 0 and 1 return
        // null, and getCount keeps the pager to those two.
        switch (position) {
            case 0:
                fragment = new MyGroupVideos_Fragment();
               Bundle bundle = new Bundle();
               bundle.putString("otherUserid",otherUseridpk);
               fragment.setArguments(bundle);
                break;
            case 1:

                fragment = new MyGroupChallengeVideos_Fragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("otherUserid",otherUseridpk);
                bundle1.putString("responseType",type);
                fragment.setArguments(bundle1);
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be 0 or 1 to stay within TAB_TITLES.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
