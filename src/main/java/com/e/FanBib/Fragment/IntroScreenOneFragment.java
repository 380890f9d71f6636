/*
 * Page 1 of the welcome pager, a fixed layout (fragment_intro_one) like the other intro pages.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.e.FanBib.R;

public class IntroScreenOneFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_one, container, false);
    }
}
