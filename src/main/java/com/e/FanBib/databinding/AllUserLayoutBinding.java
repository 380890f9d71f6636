/*
 * Holds typed references to five views inside the all_user_layout tree: a Button, a
 * CircleImageView, a RelativeLayout and two TextViews. bind finds each by id and constructs the
 * binding only when all are found. Otherwise it throws with the first missing id's resource name.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AllUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CircleImageView imageCommnet;

  @NonNull
  public final RelativeLayout sadasdasd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsername;

  /**
   * Called only from bind after every lookup succeeded, so none of the fields can be null.
   */
  private AllUserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull CircleImageView imageCommnet, @NonNull RelativeLayout sadasdasd,
      @NonNull TextView tvName, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imageCommnet = imageCommnet;
    this.sadasdasd = sadasdasd;
    this.tvName = tvName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is unattached and has no layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view for bind. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.all_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_Follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.image_commnet;
      CircleImageView imageCommnet = ViewBindings.findChildViewById(rootView, id);
      if (imageCommnet == null) {
        break missingId;
      }

      id = R.id.sadasdasd;
      RelativeLayout sadasdasd = ViewBindings.findChildViewById(rootView, id);
      if (sadasdasd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_username is checked last, so it is reported only when the four earlier views all exist.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new AllUserLayoutBinding((RelativeLayout) rootView, btnFollow, imageCommnet, sadasdasd,
          tvName, tvUsername);
    }
    // The failing id is rendered as package:id/entry, for example package:id/tv_username, and
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
