/*
 * Shows the challenge lists as tabs: a ChallengeListViewPagerAdapter feeds the ViewPager, and the
 * TabLayout takes its tabs from the pager's pages. Each time the view is built, the fragment
 * resets KEY_STOP and switches the host activity to its night toolbar. It also hides the toolbar
 * and chat icon and shows the bottom navigation.
 */
package com.e.FanBib.Activity.bottom_ui.Bell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Adapter.ChallengeListViewPagerAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.google.android.material.tabs.TabLayout;

public class BellFragment extends Fragment {

    public BellFragment() {
        // Required empty public constructor
    }

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bell, container, false);
        // Lets the options menu callbacks reach this fragment.
        setHasOptionsMenu(true);
        TabLayout tlSignUp=view.findViewById(R.id.tl_signuptab);
        final ViewPager viewPager=view.findViewById(R.id.vp_Pager);
        // Uses the child fragment manager, so the tab pages belong to this fragment and go away
        // with it.
        ChallengeListViewPagerAdapter  challengeListViewPagerAdapter =new  ChallengeListViewPagerAdapter (getChildFragmentManager(),getContext());
        viewPager.setAdapter( challengeListViewPagerAdapter);
        tlSignUp.setupWithViewPager(viewPager);
        Preferences.save(mContext, Preferences.KEY_STOP,"0");
        ((NavigationMainActivity)getActivity()).nightToolbar();
        ((NavigationMainActivity)getActivity()).toolbar.setVisibility(View.GONE);
        ((NavigationMainActivity)getActivity()).img_chat.setVisibility(View.GONE);
        ((NavigationMainActivity) getActivity()).bottomNavView.setVisibility(View.VISIBLE);

        return view;
    }
}
