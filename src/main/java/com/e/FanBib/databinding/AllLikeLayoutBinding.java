/*
 * Exposes the three required child views of R.layout.all_like_layout on top of its RelativeLayout
 * root: a circular user image, layout1 and a user name text. Both inflate overloads finish in
 * bind. bind looks each view up by id and builds the instance only when all three are present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AllLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, because bind passes only views it has already null-checked.
   */
  private AllLikeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageUser, @NonNull RelativeLayout layout1,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.layout1 = layout1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_like_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLikeLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // On the first null lookup the block is left with id set to that view's identifier, and the
    // remaining lookups never run.
    missingId: {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AllLikeLayoutBinding((RelativeLayout) rootView, imageUser, layout1, tvUserName);
    }
    // Example: a tree missing only layout_1 passes image_user, stops at layout_1, and the message
    // names layout_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
