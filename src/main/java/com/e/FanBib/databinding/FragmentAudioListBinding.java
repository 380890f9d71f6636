/*
 * Binds the fragment_audio_list layout: a ConstraintLayout holding a RecyclerView, two
 * ProgressBars (bottomPB and centerPB), the AppCompatTextView emptyTV and the FrameLayout
 * playerWrapper. Callers get a binding from inflate or bind. bind resolves all five views by ID
 * before constructing, and the constructor only copies the references, so a binding exists only
 * with a full set.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioListRV;

  /**
   * bottomPB and centerPB share a type and are distinguished solely by their IDs in bind.
   */
  @NonNull
  public final ProgressBar bottomPB;

  @NonNull
  public final ProgressBar centerPB;

  @NonNull
  public final AppCompatTextView emptyTV;

  /**
   * Only the container itself is bound; any child views added to it later are not fields of this
   * binding.
   */
  @NonNull
  public final FrameLayout playerWrapper;

  private FragmentAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioListRV, @NonNull ProgressBar bottomPB,
      @NonNull ProgressBar centerPB, @NonNull AppCompatTextView emptyTV,
      @NonNull FrameLayout playerWrapper) {
    this.rootView = rootView;
    this.audioListRV = audioListRV;
    this.bottomPB = bottomPB;
    this.centerPB = centerPB;
    this.emptyTV = emptyTV;
    this.playerWrapper = playerWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is honoured by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioListBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the error path below can name it. If audioListRV and bottomPB
    // resolve but centerPB does not, id is R.id.centerPB at the break.
    int id;
    missingId: {
      id = R.id.audioListRV;
      RecyclerView audioListRV = ViewBindings.findChildViewById(rootView, id);
      if (audioListRV == null) {
        break missingId;
      }

      id = R.id.bottomPB;
      ProgressBar bottomPB = ViewBindings.findChildViewById(rootView, id);
      if (bottomPB == null) {
        break missingId;
      }

      id = R.id.centerPB;
      ProgressBar centerPB = ViewBindings.findChildViewById(rootView, id);
      if (centerPB == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      AppCompatTextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.playerWrapper;
      FrameLayout playerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (playerWrapper == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout or a subclass.
      return new FragmentAudioListBinding((ConstraintLayout) rootView, audioListRV, bottomPB,
          centerPB, emptyTV, playerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
