/*
 * Wraps the bell layout in one typed object: a RelativeLayout root with a close image, a toolbar
 * container, the texta text view, a TabLayout and a ViewPager. inflate always inflates without
 * attaching, adds the root to parent only on request, and passes it to bind. bind finds the five
 * required views by id and returns a fully populated instance, or throws an exception that names
 * the first view it could not find.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TabLayout tlSignuptab;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Private, so the only way to get an instance is through bind after every view has been found;
   * this is why no field is ever null.
   */
  private FragmentBellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rvToolbar, @NonNull TextView texta, @NonNull TabLayout tlSignuptab,
      @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvToolbar = rvToolbar;
    this.texta = texta;
    this.tlSignuptab = tlSignuptab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout params of the XML root without
    // attaching it. Attaching happens separately, so bind always gets the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run img_close, rv_toolbar, texta, tl_signuptab, vp_Pager. For example, if only
    // vp_Pager is absent, the first four succeed, id is R.id.vp_Pager at the break, and the
    // exception names it.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentBellBinding((RelativeLayout) rootView, imgClose, rvToolbar, texta,
          tlSignuptab, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
