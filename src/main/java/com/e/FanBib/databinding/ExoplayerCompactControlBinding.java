/*
 * Wraps the exoplayer_compact_control layout, exposing its one ImageButton under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which needs that button
 * to be present before it builds the binding.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ExoplayerCompactControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoPlayPause;

  private ExoplayerCompactControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoPlayPause) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerCompactControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerCompactControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exoplayer_compact_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerCompactControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      // A null here means no exo_play_pause view exists under the root, and control jumps to the
      // exception below with id still set to it.
      if (exoPlayPause == null) {
        break missingId;
      }

      return new ExoplayerCompactControlBinding((ConstraintLayout) rootView, exoPlayPause);
    }
    // Only reachable when the button was not found; the resource name identifies it in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
