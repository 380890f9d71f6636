/*
 * Gives typed access to the six required views of the activity_intro_screen layout, whose root is
 * a RelativeLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * every child by id in a fixed order and builds the binding only when all are present; otherwise
 * it throws, naming the first one missing.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TabLayout tlSignuptab;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextHome;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager vpPager;

  private ActivityIntroScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTwo, @NonNull TabLayout tlSignuptab, @NonNull TextView tvNext,
      @NonNull TextView tvNextHome, @NonNull TextView tvSkip, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.rlTwo = rlTwo;
    this.tlSignuptab = tlSignuptab;
    this.tvNext = tvNext;
    this.tvNextHome = tvNextHome;
    this.tvSkip = tvSkip;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when attachToParent is true, the root is
    // added below by hand.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id of the first view not
    // found; later views are never checked.
    missingId: {
      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tl_signuptab;
      TabLayout tlSignuptab = ViewBindings.findChildViewById(rootView, id);
      if (tlSignuptab == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_next_home;
      TextView tvNextHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNextHome == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // R.id.vp_Pager is the same id constant the group profile binding uses; the search stays
      // under this rootView, so the two layouts don't collide.
      id = R.id.vp_Pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Built only after all six lookups succeeded, so every public field is non-null.
      return new ActivityIntroScreenBinding((RelativeLayout) rootView, rlTwo, tlSignuptab, tvNext,
          tvNextHome, tvSkip, vpPager);
    }
    // Converts the failed numeric id into its resource name so the thrown message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
