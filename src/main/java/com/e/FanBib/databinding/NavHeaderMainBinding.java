/*
 * Wraps the views of the nav_header_main layout in typed fields so callers can reach the profile
 * image and four text views without their own lookups. Both inflate overloads build the view tree
 * and pass its root to bind, which finds each child by id in a fixed order. Only when all five are
 * found does bind build the instance. Otherwise it throws at the first view that is absent.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView username;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageView,
      @NonNull TextView name, @NonNull TextView tvFollower, @NonNull TextView tvFollowing,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.name = name;
    this.tvFollower = tvFollower;
    this.tvFollowing = tvFollowing;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is built without parent layout parameters and is left
    // detached, for callers that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which bind needs. The parent still supplies layout parameters. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A break from anywhere in this labeled block skips the return and falls through to the throw,
    // so an instance is built only when every lookup succeeds.
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, name, tvFollower,
          tvFollowing, username);
    }
    // At this point id still holds the lookup that failed, so getResourceName turns that one id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
