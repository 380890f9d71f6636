/*
 * Binds item_audio_stats_header, a ConstraintLayout holding the commentTV, likeTV, titleTV and
 * viewTV text views, to typed fields. It has the same shape as ItemAudioStatsBinding but inflates
 * its own layout, so the ids resolve inside that header tree. bind checks the ids in order and
 * either returns a complete instance or throws naming the first one that is absent.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ItemAudioStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentTV;

  @NonNull
  public final AppCompatTextView likeTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatTextView viewTV;

  /**
   * Private; bind is the only caller, and it passes only views that passed its null checks.
   */
  private ItemAudioStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentTV, @NonNull AppCompatTextView likeTV,
      @NonNull AppCompatTextView titleTV, @NonNull AppCompatTextView viewTV) {
    this.rootView = rootView;
    this.commentTV = commentTV;
    this.likeTV = likeTV;
    this.titleTV = titleTV;
    this.viewTV = viewTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done by the addView below, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_audio_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioStatsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only a break leaves this block without returning, so reaching the code after it means some
    // lookup found null.
    missingId: {
      id = R.id.commentTV;
      AppCompatTextView commentTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }

      id = R.id.likeTV;
      AppCompatTextView likeTV = ViewBindings.findChildViewById(rootView, id);
      if (likeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.viewTV;
      AppCompatTextView viewTV = ViewBindings.findChildViewById(rootView, id);
      if (viewTV == null) {
        break missingId;
      }

      return new ItemAudioStatsHeaderBinding((ConstraintLayout) rootView, commentTV, likeTV,
          titleTV, viewTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, for example ending in
    // id/likeTV if likeTV is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
