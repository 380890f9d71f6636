/*
 * Binds the item_explore_genre layout to two final fields, a genre image and a genre label.
 * Callers either inflate the layout through one of the inflate overloads or call bind on an
 * existing root; both paths end in bind, which checks each id in turn and only constructs the
 * object when every view is found.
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

public final class ItemExploreGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView genreIV;

  @NonNull
  public final AppCompatTextView genreTV;

  private ItemExploreGenreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView genreIV, @NonNull AppCompatTextView genreTV) {
    this.rootView = rootView;
    this.genreIV = genreIV;
    this.genreTV = genreTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_genre, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreGenreBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the labelled break skips the return, leaving id set to the id just
    // searched for.
    missingId: {
      id = R.id.genreIV;
      AppCompatImageView genreIV = ViewBindings.findChildViewById(rootView, id);
      if (genreIV == null) {
        break missingId;
      }

      id = R.id.genreTV;
      AppCompatTextView genreTV = ViewBindings.findChildViewById(rootView, id);
      if (genreTV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is anything other than a
      // ConstraintLayout.
      return new ItemExploreGenreBinding((ConstraintLayout) rootView, genreIV, genreTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
