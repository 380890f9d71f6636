/*
 * Binds the fragment_audio_play layout: a ConstraintLayout root with the app's AudioPlayerView,
 * the AppCompatTextViews commentCountTV, imgShare, likeTV and viewTV, and the AppCompatImageButton
 * saveIB. bind does all lookups in field order and either returns a binding with six non-null
 * views or throws naming the first absent ID. Both inflate forms end in bind.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.e.FanBib.audio.AudioPlayerView;

public final class FragmentAudioPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayerView audioPlayerView;

  @NonNull
  public final AppCompatTextView commentCountTV;

  /**
   * imgShare is typed AppCompatTextView, so the view at img_share must be one; any other class
   * there fails with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView imgShare;

  @NonNull
  public final AppCompatTextView likeTV;

  @NonNull
  public final AppCompatImageButton saveIB;

  @NonNull
  public final AppCompatTextView viewTV;

  private FragmentAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayerView audioPlayerView, @NonNull AppCompatTextView commentCountTV,
      @NonNull AppCompatTextView imgShare, @NonNull AppCompatTextView likeTV,
      @NonNull AppCompatImageButton saveIB, @NonNull AppCompatTextView viewTV) {
    this.rootView = rootView;
    this.audioPlayerView = audioPlayerView;
    this.commentCountTV = commentCountTV;
    this.imgShare = imgShare;
    this.likeTV = likeTV;
    this.saveIB = saveIB;
    this.viewTV = viewTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachToParent is honoured by the addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // AudioPlayerView is resolved first, so if it is absent the error names audioPlayerView even
      // when other views are missing too.
      id = R.id.audioPlayerView;
      AudioPlayerView audioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerView == null) {
        break missingId;
      }

      id = R.id.commentCountTV;
      AppCompatTextView commentCountTV = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTV == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatTextView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.likeTV;
      AppCompatTextView likeTV = ViewBindings.findChildViewById(rootView, id);
      if (likeTV == null) {
        break missingId;
      }

      id = R.id.saveIB;
      AppCompatImageButton saveIB = ViewBindings.findChildViewById(rootView, id);
      if (saveIB == null) {
        break missingId;
      }

      id = R.id.viewTV;
      AppCompatTextView viewTV = ViewBindings.findChildViewById(rootView, id);
      if (viewTV == null) {
        break missingId;
      }

      return new FragmentAudioPlayBinding((ConstraintLayout) rootView, audioPlayerView,
          commentCountTV, imgShare, likeTV, saveIB, viewTV);
    }
    // Reached only through a break; id holds the failing lookup, for example R.id.saveIB when the
    // first four views resolve and saveIB does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
