/*
 * Binds R.layout.all_following_layout to a wrapper that exposes its five required child views as
 * public final fields. Control runs through inflate, which creates the tree and optionally
 * attaches it, then bind, which looks up every child by id and fails fast on the first absent one.
 * Since bind alone calls the constructor, no field is ever null on a returned instance.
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

public final class AllFollowingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  private AllFollowingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRight,
      @NonNull CircleImageView imageUser, @NonNull RelativeLayout layout1,
      @NonNull TextView tvName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.imageUser = imageUser;
    this.layout1 = layout1;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFollowingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFollowingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root, which leaves that single decision to
    // attachToParent below.
    View root = inflater.inflate(R.layout.all_following_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFollowingLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order image_right, image_user, layout_1, tv_name, tv_user_name. A null
    // result breaks out at once, so only the first missing one is reported.
    missingId: {
      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AllFollowingLayoutBinding((RelativeLayout) rootView, imageRight, imageUser,
          layout1, tvName, tvUserName);
    }
    // Example: if both tv_name and tv_user_name are absent, id stops at R.id.tv_name and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
