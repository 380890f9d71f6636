/*
 * Holds the four required child views of R.layout.all_hashtag_layout next to its RelativeLayout
 * root. Creation always ends in bind, whether through an inflate overload or directly on an
 * existing tree. bind either returns an instance with every field set or throws naming the first
 * view it could not find.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class AllHashtagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout here, not an image view, so callers must treat it as a container.
   */
  @NonNull
  public final RelativeLayout imageUser;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView tvPostcount;

  @NonNull
  public final TextView tvUserName;

  private AllHashtagLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageUser, @NonNull RelativeLayout layout1,
      @NonNull TextView tvPostcount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.layout1 = layout1;
    this.tvPostcount = tvPostcount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllHashtagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllHashtagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_hashtag_layout, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllHashtagLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_user;
      // The lookup is typed by this assignment, so the view with id image_user must be a
      // RelativeLayout in this layout or the assignment throws ClassCastException.
      RelativeLayout imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tv_postcount;
      TextView tvPostcount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AllHashtagLayoutBinding((RelativeLayout) rootView, imageUser, layout1, tvPostcount,
          tvUserName);
    }
    // Example: a layout lacking tv_postcount passes image_user and layout_1, then stops with id
    // equal to R.id.tv_postcount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
