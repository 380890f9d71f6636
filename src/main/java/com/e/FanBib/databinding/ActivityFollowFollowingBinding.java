/*
 * Binds R.layout.activity_follow__following_, a RelativeLayout root holding a TabLayout and a
 * ViewPager. inflate creates the tree and bind checks that both views exist before building the
 * binding. The binding only exposes the two views and does not link the tabs to the pager.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFollowFollowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tlSignuptab;

  @NonNull
  public final ViewPager vpPager;

  private ActivityFollowFollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tlSignuptab, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.tlSignuptab = tlSignuptab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually, so the root returned to bind is the layout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_follow__following_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowFollowingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If tl_signuptab is found but vp_Pager is not, id is
    // R.id.vp_Pager when control breaks out, and that name appears in the exception.
    missingId: {
      id = R.id.tl_signuptab;
      TabLayout tlSignuptab = ViewBindings.findChildViewById(rootView, id);
      if (tlSignuptab == null) {
        break missingId;
      }

      id = R.id.vp_Pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout gets past both lookups and fails here with
      // ClassCastException.
      return new ActivityFollowFollowingBinding((RelativeLayout) rootView, tlSignuptab, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
