/*
 * Holds typed references to the views of the item_coin_home_milestone layout so callers avoid
 * repeated findViewById lookups. Either inflate overload builds the view tree and hands it to
 * bind, which locates each required child by id, stops at the first one absent, and otherwise
 * wraps them all in one object. All fields are final and assigned once in the private constructor,
 * so bind is the only way to get an instance from outside.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ItemCoinHomeMilestoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionTV;

  @NonNull
  public final AppCompatTextView descriptionTV;

  /**
   * progressBar is typed as an AppCompatSeekBar, so callers get the seek bar API rather than only
   * a plain progress indicator.
   */
  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final AppCompatTextView targetCoinTV;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemCoinHomeMilestoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionTV, @NonNull AppCompatTextView descriptionTV,
      @NonNull AppCompatSeekBar progressBar, @NonNull AppCompatTextView targetCoinTV,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.actionTV = actionTV;
    this.descriptionTV = descriptionTV;
    this.progressBar = progressBar;
    this.targetCoinTV = targetCoinTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHomeMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHomeMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while still letting the parent supply layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_coin_home_milestone, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHomeMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves it holding
    // the id of that first missing view; checks run in field order, and later views are not
    // examined.
    missingId: {
      id = R.id.actionTV;
      AppCompatTextView actionTV = ViewBindings.findChildViewById(rootView, id);
      if (actionTV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      AppCompatTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.targetCoinTV;
      AppCompatTextView targetCoinTV = ViewBindings.findChildViewById(rootView, id);
      if (targetCoinTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCoinHomeMilestoneBinding((ConstraintLayout) rootView, actionTV,
          descriptionTV, progressBar, targetCoinTV, titleTV);
    }
    // getResourceName turns the numeric id into its resource name, so a missing targetCoinTV is
    // reported in the form package:id/targetCoinTV rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
