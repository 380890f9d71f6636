/*
 * Binds the fragment_add layout, a LinearLayout whose three AppCompatTextView children carry the
 * IDs image_camera, image_gallery and music. inflate builds the views and passes the root to bind,
 * which looks each one up and returns a binding only when all three exist.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView imageCamera;

  @NonNull
  public final AppCompatTextView imageGallery;

  @NonNull
  public final AppCompatTextView music;

  private FragmentAddBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView imageCamera,
      @NonNull AppCompatTextView imageGallery, @NonNull AppCompatTextView music) {
    this.rootView = rootView;
    this.imageCamera = imageCamera;
    this.imageGallery = imageGallery;
    this.music = music;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBinding bind(@NonNull View rootView) {
    int id;
    // All three fields are AppCompatTextView, so only their IDs separate them. The first null
    // lookup exits this block with id naming that view; for example id equals R.id.music when
    // camera and gallery resolve but music does not.
    missingId: {
      id = R.id.image_camera;
      AppCompatTextView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_gallery;
      AppCompatTextView imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.music;
      AppCompatTextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      return new FragmentAddBinding((LinearLayout) rootView, imageCamera, imageGallery, music);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
