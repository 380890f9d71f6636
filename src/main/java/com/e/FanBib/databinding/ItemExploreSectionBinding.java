/*
 * Wraps the item_explore_section layout: a title, a see-all text view and a nested RecyclerView
 * for the section's items. inflate creates the tree and bind collects the three views by id,
 * throwing on the first missing one. The binding only exposes the RecyclerView and sets no adapter
 * or layout manager on it, so whoever holds the binding must configure the list before it shows
 * any items.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ItemExploreSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sectionItemsRV;

  @NonNull
  public final AppCompatTextView seeAllTV;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemExploreSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sectionItemsRV, @NonNull AppCompatTextView seeAllTV,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.sectionItemsRV = sectionItemsRV;
    this.seeAllTV = seeAllTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the section root, which bind expects as its
    // argument.
    View root = inflater.inflate(R.layout.item_explore_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run sectionItemsRV, seeAllTV, titleTV; the id left in place when the block breaks is
    // the first of these not found.
    missingId: {
      id = R.id.sectionItemsRV;
      RecyclerView sectionItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemsRV == null) {
        break missingId;
      }

      id = R.id.seeAllTV;
      AppCompatTextView seeAllTV = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemExploreSectionBinding((ConstraintLayout) rootView, sectionItemsRV, seeAllTV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
