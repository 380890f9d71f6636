/*
 * Binds the share_video_layout views: an avatar, a nested RelativeLayout, a button and two text
 * views under a RelativeLayout root. Both inflate overloads funnel into bind, so construction
 * happens only once every required child has been found. The resulting object is immutable and
 * exposes the views as public final fields.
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

public final class ShareVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final Button messageBotton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  private ShareVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageUser, @NonNull RelativeLayout layout1,
      @NonNull Button messageBotton, @NonNull TextView tvName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.layout1 = layout1;
    this.messageBotton = messageBotton;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no container to build LayoutParams
    // from. Use the three-argument overload when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees root is the layout root handed to bind. The addView
    // call that follows does the attaching only when requested.
    View root = inflater.inflate(R.layout.share_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVideoLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in a fixed order: image_user, layout_1, message_botton, tv_name, tv_user_name.
    // With the first two present but message_botton absent, id equals R.id.message_botton at the
    // break, and the exception text names that entry.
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

      id = R.id.message_botton;
      // The found view is assigned to a Button, so a view with this id of an unrelated type fails
      // with ClassCastException rather than returning null.
      Button messageBotton = ViewBindings.findChildViewById(rootView, id);
      if (messageBotton == null) {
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

      // Reaching this line means all five lookups succeeded. The root itself must be a
      // RelativeLayout for the cast to hold.
      return new ShareVideoLayoutBinding((RelativeLayout) rootView, imageUser, layout1,
          messageBotton, tvName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
