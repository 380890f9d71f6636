/*
 * Gives typed access to the five child views of R.layout.all_groups_adapter, the same id set as
 * the follower rows but inflated from its own layout. Callers use an inflate overload or pass an
 * already inflated root to bind. Either path ends in bind, which resolves every view and is the
 * only route to the private constructor.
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

public final class AllGroupsAdapterBinding implements ViewBinding {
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

  private AllGroupsAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRight,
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
    // Returns the root given to bind, typed as RelativeLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static AllGroupsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGroupsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_groups_adapter, parent, false);
    // Must not be true with a null parent, because addView runs on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGroupsAdapterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id naming the view that was not found.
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

      return new AllGroupsAdapterBinding((RelativeLayout) rootView, imageRight, imageUser, layout1,
          tvName, tvUserName);
    }
    // getResourceName turns the int id into a readable name, such as package:id/layout_1 when
    // layout_1 is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
