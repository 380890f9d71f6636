/*
 * Wraps R.layout.all_groups_video_layout, holding its two required ImageViews, imgPlay and
 * videoGif, beside the RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * finds both views by id, throws naming the first absent one, and is the only caller of the
 * constructor.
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

public final class AllGroupsVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView videoGif;

  private AllGroupsVideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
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
  public static AllGroupsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGroupsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater never attaches the root, so the flag below is the only
    // place that can.
    View root = inflater.inflate(R.layout.all_groups_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGroupsVideoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // img_play is checked before video_gif, so if both are absent the message names img_play.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.video_gif;
      ImageView videoGif = ViewBindings.findChildViewById(rootView, id);
      if (videoGif == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null, and the root must itself be a RelativeLayout
      // for the cast.
      return new AllGroupsVideoLayoutBinding((RelativeLayout) rootView, imgPlay, videoGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
