/*
 * Holds typed references to the all_public_layout tree: its ConstraintLayout root, a CardView,
 * four ImageViews and a TextView. bind finds the views by id, and both inflate overloads call it.
 * The root is exposed twice, as the private rootView returned by getRoot and as the public root
 * field, and both point at the same object.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class AllPublicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlaya;

  /**
   * Same object as rootView, taken straight from the cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView staticPlaceHolder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView videoGif;

  private AllPublicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLayout,
      @NonNull ImageView imgPlay, @NonNull ImageView imgPlaya, @NonNull ConstraintLayout root,
      @NonNull ImageView staticPlaceHolder, @NonNull TextView tvCount,
      @NonNull ImageView videoGif) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imgPlay = imgPlay;
    this.imgPlaya = imgPlaya;
    this.root = root;
    this.staticPlaceHolder = staticPlaceHolder;
    this.tvCount = tvCount;
    this.videoGif = videoGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPublicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPublicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root even when a
    // parent is given. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.all_public_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPublicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardLayout;
      // A null from any lookup exits the block before construction, leaving id on that view. For
      // instance, a layout without staticPlaceHolder is reported as package:id/staticPlaceHolder.
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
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

      // A child lookup would not match the root itself, so the root comes from casting rootView.
      // This step sets no id, and a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.staticPlaceHolder;
      ImageView staticPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (staticPlaceHolder == null) {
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

      return new AllPublicLayoutBinding((ConstraintLayout) rootView, cardLayout, imgPlay, imgPlaya,
          root, staticPlaceHolder, tvCount, videoGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
