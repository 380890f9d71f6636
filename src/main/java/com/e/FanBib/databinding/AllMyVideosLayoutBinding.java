/*
 * Holds typed references to five descendant views of the inflated all_my_videos_layout tree. Both
 * inflate overloads end in bind, which finds each view by id in a fixed order. It builds the
 * binding only if all five exist, and otherwise throws with the name of the first missing id.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class AllMyVideosLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView coinIV;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlaya;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView videoGif;

  /**
   * Private, so every instance comes from bind, which has already rejected null views.
   */
  private AllMyVideosLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView coinIV, @NonNull ImageView imgPlay, @NonNull ImageView imgPlaya,
      @NonNull TextView tvCount, @NonNull ImageView videoGif) {
    this.rootView = rootView;
    this.coinIV = coinIV;
    this.imgPlay = imgPlay;
    this.imgPlaya = imgPlaya;
    this.tvCount = tvCount;
    this.videoGif = videoGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMyVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMyVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent rather than this
    // layout's root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.all_my_videos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMyVideosLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coinIV;
      // Any null lookup leaves the block with id still set to that view, so only the first missing
      // one is reported. If coinIV exists but img_play does not, the message names img_play.
      AppCompatImageView coinIV = ViewBindings.findChildViewById(rootView, id);
      if (coinIV == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_playa;
      ImageView imgPlaya = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaya == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.video_gif;
      ImageView videoGif = ViewBindings.findChildViewById(rootView, id);
      if (videoGif == null) {
        break missingId;
      }

      return new AllMyVideosLayoutBinding((RelativeLayout) rootView, coinIV, imgPlay, imgPlaya,
          tvCount, videoGif);
    }
    // getResourceName turns the int id into a name like package:id/img_play for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
