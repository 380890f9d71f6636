/*
 * Wraps one inflated item_explore_video layout, whose root is a ConstraintLayout, and hands out
 * typed references to its artistTV, coverIV and titleTV children. Both inflate overloads go
 * through bind, which looks each child up by id once, so callers never repeat view searches, and
 * the fields stay fixed after construction. bind fails fast with a NullPointerException naming the
 * first id it could not find, so a layout change that drops or renames a view shows up at bind
 * time rather than as a later null.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ItemExploreVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView artistTV;

  @NonNull
  public final AppCompatImageView coverIV;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemExploreVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView artistTV, @NonNull AppCompatImageView coverIV,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.artistTV = artistTV;
    this.coverIV = coverIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes, so sizes from the
    // XML may be lost; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // layout params; attachToParent may be true only when parent is non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_explore_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.artistTV;
      AppCompatTextView artistTV = ViewBindings.findChildViewById(rootView, id);
      if (artistTV == null) {
        break missingId;
      }

      id = R.id.coverIV;
      AppCompatImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast expects a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ItemExploreVideoBinding((ConstraintLayout) rootView, artistTV, coverIV, titleTV);
    }
    // id holds the last id tried, which is the first one missing: if artistTV is found but coverIV
    // is not, the message names coverIV and titleTV is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
