/*
 * Typed view binding for the activity_add__group__video_ layout. It exposes the two ImageView
 * children imageCamera and imageGallery under a RelativeLayout root. Call inflate to build a new
 * tree or bind to wrap an existing one; either way both images must be present or bind throws.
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

public final class ActivityAddGroupVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageGallery;

  private ActivityAddGroupVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCamera, @NonNull ImageView imageGallery) {
    this.rootView = rootView;
    this.imageCamera = imageCamera;
    this.imageGallery = imageGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_add__group__video_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupVideoBinding bind(@NonNull View rootView) {
    int id;
    // If image_camera is missing, image_gallery is never looked up, and the exception reports only
    // the first missing ID.
    missingId: {
      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_gallery;
      ImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ActivityAddGroupVideoBinding((RelativeLayout) rootView, imageCamera, imageGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
