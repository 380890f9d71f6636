/*
 * Binds the app_bar_main layout, whose root is a CoordinatorLayout, to typed references for two
 * AppCompatImageButton views and an ImageView with id toolbar. The inflate overloads build the
 * view tree and always delegate to bind. bind resolves the three children in a fixed order and
 * throws an error that names the first one it cannot find. No method here sets listeners or
 * content; callers work through the public fields.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton coinsEntryIB;

  @NonNull
  public final AppCompatImageButton imgChat;

  @NonNull
  public final ImageView toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton coinsEntryIB, @NonNull AppCompatImageButton imgChat,
      @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.coinsEntryIB = coinsEntryIB;
    this.imgChat = imgChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here, so the result is the CoordinatorLayout
    // root and not the parent it may later be added to.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor, and id then names the missing view. For
    // example, if coinsEntryIB was found but img_chat was not, id is R.id.img_chat and toolbar is
    // never searched.
    missingId: {
      id = R.id.coinsEntryIB;
      AppCompatImageButton coinsEntryIB = ViewBindings.findChildViewById(rootView, id);
      if (coinsEntryIB == null) {
        break missingId;
      }

      id = R.id.img_chat;
      AppCompatImageButton imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the given view to be a CoordinatorLayout, otherwise a ClassCastException
      // is thrown.
      return new AppBarMainBinding((CoordinatorLayout) rootView, coinsEntryIB, imgChat, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
