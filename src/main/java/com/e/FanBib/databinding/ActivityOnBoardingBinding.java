/*
 * Gives typed access to the three views of the activity_on_boarding layout: a page indicator, the
 * tv_next text and a ViewPager2. inflate builds the layout and hands it to bind. bind looks up
 * indicator, tv_next and view_pager_on_boarding in that order, throws naming the first absent ID,
 * and otherwise returns a binding rooted at a ConstraintLayout.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.e.FanBib.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 viewPagerOnBoarding;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull TextView tvNext,
      @NonNull ViewPager2 viewPagerOnBoarding) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvNext = tvNext;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With a true flag and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_pager_on_boarding;
      ViewPager2 viewPagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three lookups succeeded.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, indicator, tvNext,
          viewPagerOnBoarding);
    }
    // Reached only by a break; id holds whichever of the three IDs was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
