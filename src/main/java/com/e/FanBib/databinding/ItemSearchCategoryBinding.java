/*
 * Binds one item_search_category view tree, rooted at a ConstraintLayout, to typed fields for its
 * category image, the image overlay and the category name text. Callers either inflate a fresh
 * copy, which always routes to bind, or pass an existing view straight to bind. bind resolves the
 * three children in a fixed order and stops at the first absent one with a NullPointerException
 * naming its resource, so a constructed instance always holds three non-null views.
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

public final class ItemSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryImageIV;

  @NonNull
  public final AppCompatImageView categoryImageOverlay;

  @NonNull
  public final AppCompatTextView categoryNameTV;

  private ItemSearchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryImageIV,
      @NonNull AppCompatImageView categoryImageOverlay,
      @NonNull AppCompatTextView categoryNameTV) {
    this.rootView = rootView;
    this.categoryImageIV = categoryImageIV;
    this.categoryImageOverlay = categoryImageOverlay;
    this.categoryNameTV = categoryNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below rather than the inflater; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, categoryImageIV, then categoryImageOverlay, then
      // categoryNameTV, and the first null decides which name is reported below.
      id = R.id.categoryImageIV;
      AppCompatImageView categoryImageIV = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageIV == null) {
        break missingId;
      }

      id = R.id.categoryImageOverlay;
      AppCompatImageView categoryImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageOverlay == null) {
        break missingId;
      }

      id = R.id.categoryNameTV;
      AppCompatTextView categoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTV == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemSearchCategoryBinding((ConstraintLayout) rootView, categoryImageIV,
          categoryImageOverlay, categoryNameTV);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // points at the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
