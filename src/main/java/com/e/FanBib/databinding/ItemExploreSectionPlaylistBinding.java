/*
 * Holds the artist text, cover image and title text of the item_explore_section_playlist layout.
 * Both inflate overloads funnel into bind, which searches the given root for each id in order and
 * returns a new instance only when all three are present; a missing view raises a
 * NullPointerException that names its resource id.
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

public final class ItemExploreSectionPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up views in the same order as these fields are declared, so artistTV is the one
   * reported if it and later views are missing.
   */
  @NonNull
  public final AppCompatTextView artistTV;

  @NonNull
  public final AppCompatImageView coverIV;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemExploreSectionPlaylistBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemExploreSectionPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreSectionPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value as the item root; with a null parent the root's
    // layout_ attributes are left unapplied.
    View root = inflater.inflate(R.layout.item_explore_section_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreSectionPlaylistBinding bind(@NonNull View rootView) {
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
      // titleTV is an id shared with the other item layouts here, but the search is confined to
      // rootView's tree, so each binding gets its own layout's view.
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemExploreSectionPlaylistBinding((ConstraintLayout) rootView, artistTV, coverIV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
