/*
 * Binds the activity_sign_up layout, whose RelativeLayout root holds two image views, a TabLayout
 * and a ViewPager. inflate creates the view tree without attaching it, optionally adds it to a
 * parent, and delegates to bind. bind resolves the four ids in order and throws on the first one
 * it cannot find.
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

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a RelativeLayout for the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hhjh;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TabLayout tlSignuptab;

  @NonNull
  public final ViewPager vpPager;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hhjh,
      @NonNull ImageView imageLogo, @NonNull TabLayout tlSignuptab, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.hhjh = hhjh;
    this.imageLogo = imageLogo;
    this.tlSignuptab = tlSignuptab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // The root is added by hand because the inflate call above always passes false; a null parent
    // here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block goes straight to the throw, with id left at the lookup that
    // returned null.
    missingId: {
      id = R.id.hhjh;
      ImageView hhjh = ViewBindings.findChildViewById(rootView, id);
      if (hhjh == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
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

      // Throws ClassCastException for a root that is not a RelativeLayout.
      return new ActivitySignUpBinding((RelativeLayout) rootView, hhjh, imageLogo, tlSignuptab,
          vpPager);
    }
    // The resource name of the failing id is used, so the message shows the name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
