/*
 * Holds typed references to five views inside the all_user_adapter tree: an ImageView, a
 * CircleImageView, a nested RelativeLayout and two TextViews. Both inflate overloads funnel into
 * bind, which resolves the ids one by one and stops at the first that is not found.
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

public final class AllUserAdapterBinding implements ViewBinding {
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

  /**
   * bind, the only caller, guarantees every parameter is non-null.
   */
  private AllUserAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRight,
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
  public static AllUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no layout params until it
    // joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. A true attachToParent then
    // attaches it with addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.all_user_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllUserAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // layout_1 is looked up like any other descendant. If it is missing while image_right and
      // image_user exist, id still equals R.id.layout_1 when the block is left.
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

      return new AllUserAdapterBinding((RelativeLayout) rootView, imageRight, imageUser, layout1,
          tvName, tvUserName);
    }
    // getResourceName converts that int into text of the form package:id/layout_1, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
