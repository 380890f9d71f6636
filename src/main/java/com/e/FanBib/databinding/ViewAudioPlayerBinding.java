/*
 * Binds view_audio_player, a ConstraintLayout holding a media3 PlayerView, its FrameLayout
 * wrapper, a cover ImageView, two AppCompatTextViews and a ProgressBar. inflate creates the tree
 * from the resource and delegates to bind, which requires all six children. Its fields and ids
 * match ViewAudioPlayerCompactBinding exactly. Only the inflated layout differs, so the same id
 * lookups apply to either resource.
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

public final class ViewAudioPlayerBinding implements ViewBinding {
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

  private ViewAudioPlayerBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument shortcut with no parent and no attachment. The root's layout_* attributes are
    // not applied, since there is no container to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root itself, not parent. bind depends on
    // this for its cast.
    View root = inflater.inflate(R.layout.view_audio_player, parent, false);
    // When attachToParent is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Six lookups run in the order artistTV, coverArt, mediaTitleTV, playerView, playerWrapper,
    // progressBar. For example, with the first three present and playerView absent, id is
    // R.id.playerView at the break. The message then names playerView, and playerWrapper and
    // progressBar are never looked up.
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
      AppCompatTextView mediaTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitleTV == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The result is assigned to a PlayerView, so a different view type under this id throws
      // ClassCastException.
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

      // Every child was found. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ViewAudioPlayerBinding((ConstraintLayout) rootView, artistTV, coverArt,
          mediaTitleTV, playerView, playerWrapper, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
