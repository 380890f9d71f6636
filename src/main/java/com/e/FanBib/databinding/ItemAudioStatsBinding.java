/*
 * Binds the four text views of item_audio_stats (commentTV, likeTV, titleTV, viewTV) to typed
 * fields. inflate produces the ConstraintLayout tree, and bind resolves each id in that order.
 * bind returns an instance only when all of them exist; otherwise it throws naming the first one
 * missing. Its fields match ItemAudioStatsHeaderBinding, but it inflates a different layout.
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

public final class ItemAudioStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four fields are AppCompatTextView, so the implicit casts in bind fail if the layout
   * declares another class for these ids.
   */
  @NonNull
  public final AppCompatTextView commentTV;

  @NonNull
  public final AppCompatTextView likeTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatTextView viewTV;

  private ItemAudioStatsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAudioStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_audio_stats with parent used for LayoutParams only; the explicit addView below
    // attaches it and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the failing view's id
      // for the message.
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

      return new ItemAudioStatsBinding((ConstraintLayout) rootView, commentTV, likeTV, titleTV,
          viewTV);
    }
    // Produces the package:id/name form, so a missing viewTV ends the message with id/viewTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
