/*
 * Gives typed access to the six child views of the item_downloaded_list layout: a cover and a play
 * image, a frame container, a progress bar and two text views. inflate produces the tree and
 * passes it to bind; bind searches the tree for each id in declaration order, throws on the first
 * that is missing, and otherwise returns an object whose fields are fixed for its lifetime.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ItemDownloadedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverIV;

  /**
   * endView is exposed as a FrameLayout, so the binding holds the container itself rather than any
   * view placed inside it.
   */
  @NonNull
  public final FrameLayout endView;

  @NonNull
  public final AppCompatImageView playIV;

  /**
   * Unlike the AppCompatSeekBar in ItemCoinHomeMilestoneBinding, this is a plain
   * android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleTV;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemDownloadedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverIV, @NonNull FrameLayout endView,
      @NonNull AppCompatImageView playIV, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView subtitleTV, @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.coverIV = coverIV;
    this.endView = endView;
    this.playIV = playIV;
    this.progressBar = progressBar;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is always inflated unattached; the parent, when given, only supplies layout params,
    // and attaching happens in the next step if asked.
    View root = inflater.inflate(R.layout.item_downloaded_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable doubles as the error report: it is reassigned before each lookup, so a null
    // at subtitleTV, for example, leaves R.id.subtitleTV in it when the break exits the block.
    missingId: {
      id = R.id.coverIV;
      AppCompatImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.endView;
      FrameLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.playIV;
      AppCompatImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitleTV;
      AppCompatTextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemDownloadedListBinding((ConstraintLayout) rootView, coverIV, endView, playIV,
          progressBar, subtitleTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
