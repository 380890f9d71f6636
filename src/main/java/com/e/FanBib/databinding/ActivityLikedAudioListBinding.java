/*
 * Gives typed access to the back button and fragment container of the activity_liked_audio_list
 * layout, whose root is a ConstraintLayout. inflate builds the tree and hands its root to bind.
 * bind returns a binding only when both views are found and throws otherwise.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityLikedAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backIB;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityLikedAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backIB, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.backIB = backIB;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikedAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikedAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means LayoutInflater returns the inflated root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_liked_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikedAudioListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // backIB is searched first, so if both views are absent, the thrown message names backIB.
    missingId: {
      id = R.id.backIB;
      ImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if bind was given a
      // view of another type.
      return new ActivityLikedAudioListBinding((ConstraintLayout) rootView, backIB,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
