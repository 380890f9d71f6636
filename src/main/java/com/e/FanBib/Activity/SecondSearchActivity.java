/*
 * The search screen opened from the search box of the home, explore and category screens. It pages
 * the account, audio and tag searches of SearchViewPagerAdapter under a tab strip, and creates the
 * SearchActivityViewModel that those fragments share for their recent searches. The back button
 * closes it.
 */
package com.e.FanBib.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.e.FanBib.Activity.search.SearchActivityViewModel;
import com.e.FanBib.Adapter.SearchViewPagerAdapter;
import com.e.FanBib.databinding.ActivitySecondSearchBinding;

public class SecondSearchActivity extends AppCompatActivity {

    private ActivitySecondSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecondSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created here so that the tab fragments, which ask for it with requireActivity(), share
        // this one instance.
        new ViewModelProvider(this).get(SearchActivityViewModel.class);

        binding.titleTV.setText("Search");
        binding.vpPager.setAdapter(new SearchViewPagerAdapter(getSupportFragmentManager(), this));
        binding.tlSignuptab.setupWithViewPager(binding.vpPager);
        binding.backIB.setOnClickListener(v -> finish());
    }
}
