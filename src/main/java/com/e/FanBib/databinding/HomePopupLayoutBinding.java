/*
 * Binds the four views of home_popup_layout to typed fields of an object rooted in a
 * RelativeLayout. inflate builds the tree and passes it to bind, which checks iv_close, sahssddsa,
 * slider_home and viewpager_home in that order. bind throws naming the first one that is missing;
 * otherwise every field is non-null.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public final class HomePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout sahssddsa;

  /**
   * This TabLayout and the ViewPager below are only located here; pairing tabs with pages is left
   * to callers.
   */
  @NonNull
  public final TabLayout sliderHome;

  @NonNull
  public final ViewPager viewpagerHome;

  private HomePopupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout sahssddsa, @NonNull TabLayout sliderHome,
      @NonNull ViewPager viewpagerHome) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sahssddsa = sahssddsa;
    this.sliderHome = sliderHome;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams come from parent; the addView
    // below then needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sahssddsa;
      RelativeLayout sahssddsa = ViewBindings.findChildViewById(rootView, id);
      if (sahssddsa == null) {
        break missingId;
      }

      id = R.id.slider_home;
      TabLayout sliderHome = ViewBindings.findChildViewById(rootView, id);
      if (sliderHome == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      ViewPager viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // four lookups succeeded.
      return new HomePopupLayoutBinding((RelativeLayout) rootView, ivClose, sahssddsa, sliderHome,
          viewpagerHome);
    }
    // Turns the failed id into a package:id/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
