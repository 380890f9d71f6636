/*
 * Turns each list item into its own onboarding page fragment, with the page count equal to the
 * list size. FragmentStateAdapter creates pages on demand through createFragment.
 */
package com.e.FanBib.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingAdapter(private val listOfItems : List<OnBoardingUIDataItem>, activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = listOfItems.size
    override fun createFragment(position: Int): Fragment {
        return OnBoardingFragment.newInstance(listOfItems[position])
    }
}
