/*
 * Supplies the profile screen's tabs: a videos tab, an audio tab and a liked tab, in that order.
 * getItem builds a new fragment for each position and gives it the profile's user id. getCount
 * shows all three tabs only when that id is the logged-in user's; otherwise it shows just the
 * first two, hiding the liked tab. getPageTitle takes each title from TAB_TITLES by the same
 * position.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.e.FanBib.Fragment.AudioListFragment;
import com.e.FanBib.Fragment.MyLiked_Fragment;
import com.e.FanBib.Fragment.MyVideos_Fragment;
import com.e.FanBib.R;
import com.e.FanBib.Response.AudioListCommand;
import com.e.FanBib.Utils.Preferences;

public class ProfileTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * The index order must match the cases in getItem, since both are looked up by position.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tabs_text_3, R.string.tab_audio, R.string.tabs_text_5};
    private final Context mContext;
    String otherUseridpk;
    String type;

    public ProfileTabPagerAdapter(FragmentManager fm, Context context, String otherUserid, String response) {
        super(fm);
        mContext = context;
        otherUseridpk = otherUserid;
        this.type = response;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        Bundle bundle = new Bundle();

        switch (position)
        {
            case 0:
                fragment = new MyVideos_Fragment();
                bundle.putString("otherUserid",otherUseridpk);
                fragment.setArguments(bundle);
                break;
            case 1:
                // The audio tab takes the user id as a number inside an AudioListCommand, so
                // otherUseridpk must parse with Long.parseLong; the other fields are left null.
                fragment = AudioListFragment.Companion.newInstance(
                        new AudioListCommand(Long.parseLong(otherUseridpk), null, null,
                                null, null, null, null, null, null)
                );
                break;
            case 2:
                fragment = new MyLiked_Fragment();
                bundle.putString("otherUserid",otherUseridpk);
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount()
    {
        int count;
        // For example, a stored id of "7" and a profile id of "7" give 3 tabs, while a profile id
        // of "9" gives 2.
        if(Preferences.get(mContext, Preferences.KEY_USER_ID).equals(otherUseridpk)){
            count =  3;
        }else {
            count = 2;
        }

        return count;
    }
}
