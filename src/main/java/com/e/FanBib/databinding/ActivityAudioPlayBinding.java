/*
 * Gives typed access to the back button and fragment container of the activity_audio_play layout,
 * whose root is a ConstraintLayout. inflate builds the tree and bind resolves both ids, throwing
 * with the first absent id named.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageButton, so the view with id backIB must be that class or a subclass.
   * The audio stats binding reads the same id as a plain ImageButton.
   */
  @NonNull
  public final AppCompatImageButton backIB;

  /**
   * A plain FrameLayout. This class puts nothing in it, so any content is added by callers through
   * its id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backIB, @NonNull FrameLayout fragmentContainer) {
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
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backIB;
      AppCompatImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityAudioPlayBinding((ConstraintLayout) rootView, backIB, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
