/*
 * Binds the item_explore_section_playlist_with_likes layout, exposing a cover image, a likes text
 * view and a title. inflate builds the view tree and passes it to bind, which locates each view by
 * id, stops at the first absent one and throws with its resource name, and otherwise casts the
 * root to ConstraintLayout and builds the instance.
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

public final class ItemExploreSectionPlaylistWithLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverIV;

  /**
   * Looked up by R.id.likes in bind; if the layout lacks that id, binding fails before titleTV is
   * checked.
   */
  @NonNull
  public final AppCompatTextView likes;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemExploreSectionPlaylistWithLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverIV, @NonNull AppCompatTextView likes,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.coverIV = coverIV;
    this.likes = likes;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreSectionPlaylistWithLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreSectionPlaylistWithLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_section_playlist_with_likes, parent, false);
    // Calling addView after inflation, instead of inflating attached, keeps the item root, not the
    // parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreSectionPlaylistWithLikesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverIV;
      AppCompatImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.likes;
      AppCompatTextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemExploreSectionPlaylistWithLikesBinding((ConstraintLayout) rootView, coverIV,
          likes, titleTV);
    }
    // The failure surfaces as a NullPointerException at bind time; a layout without coverIV, for
    // example, fails at once and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
