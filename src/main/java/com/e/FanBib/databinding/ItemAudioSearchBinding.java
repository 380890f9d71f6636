/*
 * Wraps an item_audio_search row: a ConstraintLayout root whose artist and title text, image and
 * share button are held as typed fields. inflate creates the tree, and bind resolves artistTV,
 * imageIV, shareIB and titleTV in that order. bind returns an instance with all fields non-null,
 * or throws naming the first id it did not find.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ItemAudioSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field order is alphabetical by id, matching the constructor parameters and the lookup order in
   * bind, so the constructor and bind must be changed together when a view is added.
   */
  @NonNull
  public final AppCompatTextView artistTV;

  @NonNull
  public final AppCompatImageView imageIV;

  @NonNull
  public final AppCompatImageButton shareIB;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Private; only bind calls it, after each argument has been checked for null.
   */
  private ItemAudioSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView artistTV, @NonNull AppCompatImageView imageIV,
      @NonNull AppCompatImageButton shareIB, @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.artistTV = artistTV;
    this.imageIV = imageIV;
    this.shareIB = shareIB;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams; attaching happens below through addView, which requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The return sits inside this block, so leaving it by break is the only way to reach the
    // throw.
    missingId: {
      id = R.id.artistTV;
      AppCompatTextView artistTV = ViewBindings.findChildViewById(rootView, id);
      if (artistTV == null) {
        break missingId;
      }

      id = R.id.imageIV;
      AppCompatImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.shareIB;
      AppCompatImageButton shareIB = ViewBindings.findChildViewById(rootView, id);
      if (shareIB == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root class would throw ClassCastException
      // even though every child was found.
      return new ItemAudioSearchBinding((ConstraintLayout) rootView, artistTV, imageIV, shareIB,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
