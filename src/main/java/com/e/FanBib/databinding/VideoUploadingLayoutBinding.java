/*
 * Binds video_uploading_layout, a RelativeLayout root with two LinearLayout containers and two
 * ImageViews. The inflate overloads produce the tree and always finish in bind, which requires all
 * four children. The binding keeps them in final public fields for click handling or other setup
 * by its user.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class VideoUploadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  private VideoUploadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCamera, @NonNull ImageView btnGallery, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUploadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container. It is also not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUploadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself. Attaching, when
    // asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.video_uploading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUploadingLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups go btn_camera, btn_gallery, ll_camera, ll_gallery. If both buttons exist but
      // ll_camera does not, id is R.id.ll_camera when the block breaks, and the message names
      // ll_camera.
      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      // All four views were found. The root must be a RelativeLayout for this cast to succeed.
      return new VideoUploadingLayoutBinding((RelativeLayout) rootView, btnCamera, btnGallery,
          llCamera, llGallery);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
