/*
 * Binds the fragment_audio_search layout, a ConstraintLayout holding a search EditText and the
 * FrameLayout searchListContainer. inflate builds the tree and delegates to bind, which resolves
 * both views by ID and throws with the missing ID's resource name if either is absent.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentAudioSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final FrameLayout searchListContainer;

  private FragmentAudioSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchET,
      @NonNull FrameLayout searchListContainer) {
    this.rootView = rootView;
    this.searchET = searchET;
    this.searchListContainer = searchListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_audio_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchET is checked first, so if both views are missing the message names searchET.
      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchListContainer;
      FrameLayout searchListContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchListContainer == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout.
      return new FragmentAudioSearchBinding((ConstraintLayout) rootView, searchET,
          searchListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
