/*
 * Inflates or wraps the activity_search_dummy layout and exposes its six required child views as
 * final fields under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * every view by id in a fixed order and builds the instance only when all six are found. If any
 * view is absent, bind throws a NullPointerException naming it, so a caller never receives a
 * binding with a null field.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.e.FanBib.audio.AudioPlayerView;

public final class ActivitySearchDummyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayerView audioPlayerView;

  @NonNull
  public final AppCompatImageButton backIB;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final ProgressBar progressPB;

  @NonNull
  public final RecyclerView songListRV;

  @NonNull
  public final TextView titleTV;

  private ActivitySearchDummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayerView audioPlayerView, @NonNull AppCompatImageButton backIB,
      @NonNull TextView emptyTV, @NonNull ProgressBar progressPB,
      @NonNull RecyclerView songListRV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.audioPlayerView = audioPlayerView;
    this.backIB = backIB;
    this.emptyTV = emptyTV;
    this.progressPB = progressPB;
    this.songListRV = songListRV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView below instead;
    // passing attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDummyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found
    // for the message after the block; lookups run in field order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.audioPlayerView;
      AudioPlayerView audioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerView == null) {
        break missingId;
      }

      id = R.id.backIB;
      AppCompatImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.progressPB;
      ProgressBar progressPB = ViewBindings.findChildViewById(rootView, id);
      if (progressPB == null) {
        break missingId;
      }

      id = R.id.songListRV;
      RecyclerView songListRV = ViewBindings.findChildViewById(rootView, id);
      if (songListRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivitySearchDummyBinding((ConstraintLayout) rootView, audioPlayerView, backIB,
          emptyTV, progressPB, songListRV, titleTV);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
