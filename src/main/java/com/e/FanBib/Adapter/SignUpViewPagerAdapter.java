/*
 * Supplies the sign-up pager's pages: the phone-number fragment at position 0 and the email
 * fragment at position 1, with titles taken from TAB_TITLES at the same index.
 */
package com.e.FanBib.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.e.FanBib.Fragment.SignUpEmail_Fragment;
import com.e.FanBib.Fragment.SignUpPhoneNo_Fragment;
import com.e.FanBib.R;

public class SignUpViewPagerAdapter extends FragmentPagerAdapter {
   private static final int[] TAB_TITLES = new int[]{R.string.tabs_text_1, R.string.tabs_text_2};
   private final Context mContext;

   public SignUpViewPagerAdapter(FragmentManager fm, Context context) {
      super(fm);
      this.mContext = context;
   }

   public Fragment getItem(int position) {
      Fragment fragment = null;
      switch(position) {
      case 0:
         fragment = new SignUpPhoneNo_Fragment();
         break;
      case 1:
         fragment = new SignUpEmail_Fragment();
      }

      return fragment;
   }

   public CharSequence getPageTitle(int position) {
      return this.mContext.getResources().getString(TAB_TITLES[position]);
   }

   public int getCount() {
      // The pager asks only for positions below this count. With a count of 1, only the
      // phone-number page and its title are ever requested.
      return 1;
   }
}
