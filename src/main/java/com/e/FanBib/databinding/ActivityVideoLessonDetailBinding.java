/*
 * Binds the video lesson detail layout, whose RelativeLayout root holds a single media3 PlayerView
 * exposed as exoPlayer. inflate builds the tree from R.layout.activity_video_lesson_detail and
 * hands it to bind. bind looks up exo_player and either returns the binding or throws an exception
 * naming that id.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityVideoLessonDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView exoPlayer;

  private ActivityVideoLessonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView exoPlayer) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so bind receives this layout's own RelativeLayout.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLessonDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exo_player;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup succeeds, so a layout with a different root
      // type fails here with a ClassCastException.
      return new ActivityVideoLessonDetailBinding((RelativeLayout) rootView, exoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
