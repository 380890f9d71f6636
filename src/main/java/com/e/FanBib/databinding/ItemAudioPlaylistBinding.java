/*
 * Binds the four child views of item_audio_playlist, which is rooted in a ConstraintLayout, to
 * typed AppCompat fields. Both inflate overloads funnel into bind, which checks audioIV, authorTV,
 * shareIB and titleTV in that order. bind returns an instance only when all four exist; otherwise
 * it throws naming the first missing id.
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

public final class ItemAudioPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioIV;

  @NonNull
  public final AppCompatTextView authorTV;

  /**
   * An AppCompatImageButton; the view found under shareIB must be of this class, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton shareIB;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemAudioPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioIV, @NonNull AppCompatTextView authorTV,
      @NonNull AppCompatImageButton shareIB, @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.audioIV = audioIV;
    this.authorTV = authorTV;
    this.shareIB = shareIB;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams; use the
    // three-argument form to have them resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_playlist, parent, false);
    // parent is dereferenced here, so passing attachToParent true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are resolved within this root only, so the same titleTV id in other item layouts does
      // not collide.
      id = R.id.audioIV;
      AppCompatImageView audioIV = ViewBindings.findChildViewById(rootView, id);
      if (audioIV == null) {
        break missingId;
      }

      id = R.id.authorTV;
      AppCompatTextView authorTV = ViewBindings.findChildViewById(rootView, id);
      if (authorTV == null) {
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

      // Reached only after all four lookups succeed; the root itself must be a ConstraintLayout
      // for this cast to work.
      return new ItemAudioPlaylistBinding((ConstraintLayout) rootView, audioIV, authorTV, shareIB,
          titleTV);
    }
    // For example, a missing titleTV gives a message ending in :id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
