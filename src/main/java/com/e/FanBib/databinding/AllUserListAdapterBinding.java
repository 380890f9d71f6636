/*
 * Wraps the all_user_list_adapter layout in an object holding typed references to its
 * RelativeLayout root and six child views. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both routes end in bind, which
 * looks up every child once and fails fast if any is absent. All fields are final, so the
 * references stay fixed for the life of the binding, and getRoot returns the same view that bind
 * received.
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

public final class AllUserListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dfhgqwhfg;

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

  private AllUserListAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dfhgqwhfg, @NonNull ImageView imageRight,
      @NonNull CircleImageView imageUser, @NonNull RelativeLayout layout1,
      @NonNull TextView tvName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.dfhgqwhfg = dfhgqwhfg;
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
  public static AllUserListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllUserListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters and the returned view is the layout's own root rather than the parent. Attaching
    // is done separately below so that bind gets that root.
    View root = inflater.inflate(R.layout.all_user_list_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here; the
      // one-argument inflate avoids this by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllUserListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return at the end of this block, and any null
    // breaks out with id still holding the failing lookup. So only the first missing view is
    // reported, and later ones are never searched. For example, if image_user is absent, id equals
    // R.id.image_user when the block is left.
    missingId: {
      id = R.id.dfhgqwhfg;
      RelativeLayout dfhgqwhfg = ViewBindings.findChildViewById(rootView, id);
      if (dfhgqwhfg == null) {
        break missingId;
      }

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

      // The cast requires the root to be a RelativeLayout; any other view type throws a
      // ClassCastException here, after all six lookups have succeeded.
      return new AllUserListAdapterBinding((RelativeLayout) rootView, dfhgqwhfg, imageRight,
          imageUser, layout1, tvName, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
