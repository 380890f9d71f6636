/*
 * Wraps a tree inflated from R.layout.all_groups_layout with fields for five required child views,
 * including a member count text where other row layouts bind a name text. inflate creates the tree
 * and defers to bind. bind finds each child by id, throws on the first absent one, and otherwise
 * builds the instance through the private constructor.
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

public final class AllGroupsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dfhgqwhfg;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvUserName;

  private AllGroupsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dfhgqwhfg, @NonNull CircleImageView imageUser,
      @NonNull RelativeLayout layout1, @NonNull TextView tvMemberCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.dfhgqwhfg = dfhgqwhfg;
    this.imageUser = imageUser;
    this.layout1 = layout1;
    this.tvMemberCount = tvMemberCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllGroupsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGroupsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; whether the root joins it is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.all_groups_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGroupsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break from any step leaves id pointing at the
      // missing view. dfhgqwhfg is checked first, so it is named even if later views are also
      // absent.
      id = R.id.dfhgqwhfg;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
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

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The local layoutHeader fills the dfhgqwhfg field, and the root must be a RelativeLayout
      // for the cast to pass.
      return new AllGroupsLayoutBinding((RelativeLayout) rootView, layoutHeader, imageUser, layout1,
          tvMemberCount, tvUserName);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
