/*
 * Holds typed references to the five required child views of R.layout.all_follower_layout so
 * callers avoid repeated lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind can also wrap a tree inflated elsewhere, and it is the only caller of the private
 * constructor, so every field is non-null once an instance exists.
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

public final class AllFollowerLayoutBinding implements ViewBinding {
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

  private AllFollowerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRight,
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
  public static AllFollowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFollowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added to parent only below, and only when
    // asked. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.all_follower_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFollowerLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The first missing view in this fixed order breaks out with id still holding its identifier,
    // so the later lookups are skipped.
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

      // The root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new AllFollowerLayoutBinding((RelativeLayout) rootView, imageRight, imageUser, layout1,
          tvName, tvUserName);
    }
    // Example: with image_user absent, id is R.id.image_user and the message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
