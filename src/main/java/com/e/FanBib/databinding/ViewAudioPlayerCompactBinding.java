/*
 * Binds view_audio_player_compact, a ConstraintLayout root with a PlayerView, a FrameLayout around
 * it, cover art, artist and title text views, and a ProgressBar. Its inflate overloads produce the
 * tree and finish in bind, which throws if any of the six children is absent. The ids and field
 * types are the same as in ViewAudioPlayerBinding. Code holding a view from either layout can look
 * up the same children, but the two binding classes are distinct types.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ViewAudioPlayerCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView artistTV;

  @NonNull
  public final ImageView coverArt;

  @NonNull
  public final AppCompatTextView mediaTitleTV;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout playerWrapper;

  @NonNull
  public final ProgressBar progressBar;

  private ViewAudioPlayerCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView artistTV, @NonNull ImageView coverArt,
      @NonNull AppCompatTextView mediaTitleTV, @NonNull PlayerView playerView,
      @NonNull FrameLayout playerWrapper, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.artistTV = artistTV;
    this.coverArt = coverArt;
    this.mediaTitleTV = mediaTitleTV;
    this.playerView = playerView;
    this.playerWrapper = playerWrapper;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPlayerCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root carries no LayoutParams and remains unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayerCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater yields this layout's root, which bind casts to
    // ConstraintLayout. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.view_audio_player_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayerCompactBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Order of lookups is artistTV, coverArt, mediaTitleTV, playerView, playerWrapper,
    // progressBar. If only progressBar is absent, every earlier view resolves, id ends as
    // R.id.progressBar, and the thrown message names progressBar.
    missingId: {
      id = R.id.artistTV;
      AppCompatTextView artistTV = ViewBindings.findChildViewById(rootView, id);
      if (artistTV == null) {
        break missingId;
      }

      id = R.id.coverArt;
      ImageView coverArt = ViewBindings.findChildViewById(rootView, id);
      if (coverArt == null) {
        break missingId;
      }

      id = R.id.mediaTitleTV;
      // mediaTitleTV must be an AppCompatTextView or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatTextView mediaTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitleTV == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerWrapper;
      FrameLayout playerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (playerWrapper == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached when all six views exist. The root has to be a ConstraintLayout.
      return new ViewAudioPlayerCompactBinding((ConstraintLayout) rootView, artistTV, coverArt,
          mediaTitleTV, playerView, playerWrapper, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
