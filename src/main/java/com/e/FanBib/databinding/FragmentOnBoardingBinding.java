/*
 * Wraps the views of the fragment_on_boarding layout in one typed object: a ConstraintLayout root
 * with an image and two text views for a title and a description. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up the three children by id and creates the instance
 * through the private constructor, and it also works on a view that was already inflated. The
 * fields are final and set once.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentImage, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContentImage = ivContentImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Actual attaching happens in the next step,
    // and only when requested; with a null parent it throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_content_image, tv_description, tv_title. The first null jumps
    // past the return with id naming that view. So a layout lacking only tv_description reports
    // tv_description, and tv_title is never looked up.
    missingId: {
      id = R.id.iv_content_image;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, ivContentImage,
          tvDescription, tvTitle);
    }
    // The id is turned into its resource name so the message points to the exact layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
