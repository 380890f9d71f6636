/*
 * Binds R.layout.all_member_layout to an object holding five required child views: a circular
 * image, a right-side image, a container and two text views. Both inflate overloads create the
 * tree and pass it to bind. bind resolves each view by id, throws on the first absent one, and
 * alone calls the private constructor, so no field is null on a returned binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AllMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageCommnet;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvCommentData;

  @NonNull
  public final TextView tvNameComent;

  /**
   * Arguments arrive in the same order that bind looks them up.
   */
  private AllMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageCommnet, @NonNull ImageView imageRight,
      @NonNull RelativeLayout llLayout, @NonNull TextView tvCommentData,
      @NonNull TextView tvNameComent) {
    this.rootView = rootView;
    this.imageCommnet = imageCommnet;
    this.imageRight = imageRight;
    this.llLayout = llLayout;
    this.tvCommentData = tvCommentData;
    this.tvNameComent = tvNameComent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind, the view to place into a hierarchy.
    return rootView;
  }

  @NonNull
  public static AllMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params, while
    // the add is left to the check below.
    View root = inflater.inflate(R.layout.all_member_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMemberLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step records its id first, so any break leaves the identifier of the view that was
    // absent. image_commnet is tried first and tv_name_coment last.
    missingId: {
      id = R.id.image_commnet;
      CircleImageView imageCommnet = ViewBindings.findChildViewById(rootView, id);
      if (imageCommnet == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      RelativeLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_data;
      TextView tvCommentData = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentData == null) {
        break missingId;
      }

      id = R.id.tv_name_coment;
      TextView tvNameComent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameComent == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new AllMemberLayoutBinding((RelativeLayout) rootView, imageCommnet, imageRight,
          llLayout, tvCommentData, tvNameComent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
