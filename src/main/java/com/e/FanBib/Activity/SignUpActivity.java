/*
 * The sign-up screen opened from the login screen. Like LoginTwoActivity it holds the sign-up
 * ViewPager fed by SignUpViewPagerAdapter, with its TabLayout linked to the pager and hidden.
 */
package com.e.FanBib.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.e.FanBib.Adapter.SignUpViewPagerAdapter;
import com.e.FanBib.databinding.ActivitySignUpBinding;

public class SignUpActivity extends AppCompatActivity {

    private ActivitySignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.vpPager.setAdapter(new SignUpViewPagerAdapter(getSupportFragmentManager(), this));
        binding.tlSignuptab.setupWithViewPager(binding.vpPager);
        binding.tlSignuptab.setVisibility(View.GONE);
    }
}
