/*
 * Holds typed references to the two ImageViews, img_play and video_gif, inside the
 * all_public_layouts tree. bind finds them after either inflate overload creates the tree.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class AllPublicLayoutsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView videoGif;

  private AllPublicLayoutsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView videoGif) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.videoGif = videoGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPublicLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPublicLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout, which keeps root pointing at this layout's
    // top view. addView attaches it afterward and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.all_public_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPublicLayoutsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_play;
      // img_play is checked before video_gif, so when both are missing the exception names
      // img_play.
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.video_gif;
      ImageView videoGif = ViewBindings.findChildViewById(rootView, id);
      if (videoGif == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new AllPublicLayoutsBinding((RelativeLayout) rootView, imgPlay, videoGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
