/*
 * Callback contract for asking a host to switch fragments by number.
 */
package com.e.FanBib.Activity.bottom_ui.home;

public interface OnFragmentInteractionListener {
    void changeFragment(int fragmentNumber);
}
