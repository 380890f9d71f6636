/*
 * Displays the second intro page by inflating its layout into the container without attaching it;
 * no views are bound and no listeners are set.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.e.FanBib.R;

public
class IntroScreenTwoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_two, container, false);
        return view;
    }
}
