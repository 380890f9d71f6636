/*
 * Gives typed access to the views of the content_main layout: a bottom navigation view, a frame
 * layout, a fragment container, five image buttons and an image view, all under a RelativeLayout
 * root. The inflate overloads create the tree and hand the root to bind. bind can also be used on
 * a root that already exists. It fetches every child by ID before constructing the binding, so a
 * caller either gets all nine fields set or an exception naming the first view not found.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Final and with a private constructor, so bind is the single way instances are produced.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and set once; the binding holds no other state and never replaces
   * a view after construction.
   */
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout fragmentFrameLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final AppCompatImageButton navigationAdd;

  @NonNull
  public final AppCompatImageButton navigationBell;

  @NonNull
  public final AppCompatImageButton navigationHome;

  @NonNull
  public final AppCompatImageButton navigationNotification;

  @NonNull
  public final AppCompatImageButton navigationSearch;

  @NonNull
  public final AppCompatImageView tvDot;

  /**
   * Called only from bind after each of the nine children has been found, so no argument reaching
   * it is null.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull FrameLayout fragmentFrameLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull AppCompatImageButton navigationAdd,
      @NonNull AppCompatImageButton navigationBell, @NonNull AppCompatImageButton navigationHome,
      @NonNull AppCompatImageButton navigationNotification,
      @NonNull AppCompatImageButton navigationSearch, @NonNull AppCompatImageView tvDot) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.fragmentFrameLayout = fragmentFrameLayout;
    this.navHostFragment = navHostFragment;
    this.navigationAdd = navigationAdd;
    this.navigationBell = navigationBell;
    this.navigationHome = navigationHome;
    this.navigationNotification = navigationNotification;
    this.navigationSearch = navigationSearch;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created without parent
    // layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; passing true here would make the inflater
    // return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the ID of the missing view, survives the
    // break.
    int id;
    missingId: {
      // Checks run from bottom_nav_view to tv_dot in this order; if navigation_home and tv_dot
      // were both missing, only navigation_home would be reported, because the block is left at
      // the first null.
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.fragment_frame_layout;
      FrameLayout fragmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrameLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_add;
      AppCompatImageButton navigationAdd = ViewBindings.findChildViewById(rootView, id);
      if (navigationAdd == null) {
        break missingId;
      }

      id = R.id.navigation_bell;
      AppCompatImageButton navigationBell = ViewBindings.findChildViewById(rootView, id);
      if (navigationBell == null) {
        break missingId;
      }

      id = R.id.navigation_home;
      AppCompatImageButton navigationHome = ViewBindings.findChildViewById(rootView, id);
      if (navigationHome == null) {
        break missingId;
      }

      id = R.id.navigation_notification;
      AppCompatImageButton navigationNotification = ViewBindings.findChildViewById(rootView, id);
      if (navigationNotification == null) {
        break missingId;
      }

      id = R.id.navigation_search;
      AppCompatImageButton navigationSearch = ViewBindings.findChildViewById(rootView, id);
      if (navigationSearch == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      AppCompatImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown even though every child was found.
      return new ContentMainBinding((RelativeLayout) rootView, bottomNavView, fragmentFrameLayout,
          navHostFragment, navigationAdd, navigationBell, navigationHome, navigationNotification,
          navigationSearch, tvDot);
    }
    // Converts the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
