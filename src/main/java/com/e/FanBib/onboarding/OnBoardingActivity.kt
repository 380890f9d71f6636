/*
 * Shows a two-page swipeable introduction, then opens NavigationMainActivity. onCreate builds the
 * page list and gives it to a fragment-backed pager adapter. It also links the dot indicator to
 * the pager. The page-change callback is registered only between onResume and onPause, and it
 * relabels the action button for each page. Tapping the button advances from the first page; on
 * any later page it starts the main screen and finishes this activity.
 */
package com.e.FanBib.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.e.FanBib.Activity.NavigationMainActivity
import com.e.FanBib.R
import com.e.FanBib.databinding.ActivityOnBoardingBinding

class OnBoardingActivity : AppCompatActivity() {
     lateinit var binding : ActivityOnBoardingBinding

    /**
     * Runs for swipes and for setCurrentItem alike, so the button label follows the page whichever
     * way it changes.
     */
    private val pageChangeCallBack = object :  ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateViewPagerActionText(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = OnBoardingAdapter(getItemList(),this)
        binding.viewPagerOnBoarding.let {
            it.adapter = adapter
        }
        binding.indicator.let {
            it.setViewPager(binding.viewPagerOnBoarding)
        }
        binding.tvNext.setOnClickListener{
            // Page 0 moves forward with animation; any other page, here the last of two, ends
            // onboarding.
            if(binding.viewPagerOnBoarding.currentItem == 0){
                binding.viewPagerOnBoarding.setCurrentItem(1,true)
            }else{
                startActivity(Intent(this,NavigationMainActivity::class.java))
                // Removes onboarding from the back stack so Back does not return to it.
                finish()
            }
        }
    }

    private fun updateViewPagerActionText(position: Int){
        // Only the first page reads next; every later page offers the way home.
        if(position == 0){
            binding.tvNext.text = getString(R.string.next)
        }else{
            binding.tvNext.text = getString(R.string.go_to_home)
        }
    }

    /**
     * The content is fixed, and the order in this list is the page order in the pager.
     */
    private fun getItemList(): List<OnBoardingUIDataItem>{
        val listOfItem = mutableListOf<OnBoardingUIDataItem>()
        listOfItem.add(
            OnBoardingUIDataItem(
                "https://songspot.example/uploads/AppIntroGif/animation_500_kh8t8t9q.gif",
                "How SongSpot Helps Artists.",
                "When users upload music videos to SongSpot, we start to promote their content to local audiences through our feeds, gradually expanding to nearby cities, counties, and states."
            )
        )
        listOfItem.add(
            OnBoardingUIDataItem(
                "https://songspot.example/uploads/AppIntroGif/animation_500_kh86itek.gif",
                "Make money (Coming soon)",
                "Monetize your Music by charging “pay per download”. When you are uploading your music video you can select “Allow Download”."
            )
        )
        return listOfItem
    }

    override fun onResume() {
        super.onResume()
        binding.viewPagerOnBoarding.registerOnPageChangeCallback(pageChangeCallBack)
    }

    override fun onPause() {
        // Pairs with onResume so that each resume registers the callback exactly once instead of
        // stacking duplicates.
        binding.viewPagerOnBoarding.unregisterOnPageChangeCallback(pageChangeCallBack)
        super.onPause()
    }
}
