/*
 * Wraps the exo_track_selection_dialog layout, whose ScrollView root must hold a
 * TrackSelectionView from the app's Utils package. inflate builds the tree, and bind finds that
 * single child by ID. bind then either returns the binding or throws an exception carrying the
 * child's resource name.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.e.FanBib.Utils.TrackSelectionView;

public final class ExoTrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TrackSelectionView exoTrackSelectionView;

  private ExoTrackSelectionDialogBinding(@NonNull ScrollView rootView,
      @NonNull TrackSelectionView exoTrackSelectionView) {
    this.rootView = rootView;
    this.exoTrackSelectionView = exoTrackSelectionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ScrollView itself; attaching, if requested,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exo_track_selection_view;
      // A view with this ID that is not a TrackSelectionView fails this assignment with
      // ClassCastException rather than taking the missing-ID path.
      TrackSelectionView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ExoTrackSelectionDialogBinding((ScrollView) rootView, exoTrackSelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
