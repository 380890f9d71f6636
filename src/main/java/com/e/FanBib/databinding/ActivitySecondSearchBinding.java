/*
 * Binds the activity_second_search layout: a ConstraintLayout root holding a back button, a title
 * view, a TabLayout and a ViewPager. inflate never lets the inflater attach the root, optionally
 * adds it to the parent itself, and then hands the tree to bind. bind resolves the four views by
 * id and either returns a complete binding or throws.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySecondSearchBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backIB;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Bound from the id tl_signuptab, and vpPager from vp_Pager; ActivitySignUpBinding looks up the
   * same two ids.
   */
  @NonNull
  public final TabLayout tlSignuptab;

  @NonNull
  public final ViewPager vpPager;

  private ActivitySecondSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backIB, @NonNull AppCompatTextView titleTV,
      @NonNull TabLayout tlSignuptab, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.backIB = backIB;
    this.titleTV = titleTV;
    this.tlSignuptab = tlSignuptab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root to it.
    View root = inflater.inflate(R.layout.activity_second_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id still set to the absent
    // view. For example, a layout without vp_Pager passes the first three lookups and then reports
    // vp_Pager.
    missingId: {
      id = R.id.backIB;
      AppCompatImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is any other view type.
      return new ActivitySecondSearchBinding((ConstraintLayout) rootView, backIB, titleTV,
          tlSignuptab, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
