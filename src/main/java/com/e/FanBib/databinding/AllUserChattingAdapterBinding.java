/*
 * Holds typed references to five views inside the all_user_chatting_adapter tree, including the
 * Button messageBotton. bind looks the ids up in order and returns a binding only when all are
 * present. The inflate overloads create the tree and hand its root to bind, so either path goes
 * through the same checks.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AllUserChattingAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final Button messageBotton;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; instances exist only through bind, which has null-checked every view passed in.
   */
  private AllUserChattingAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageRight, @NonNull CircleImageView imageUser,
      @NonNull RelativeLayout layout1, @NonNull Button messageBotton,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.imageUser = imageUser;
    this.layout1 = layout1;
    this.messageBotton = messageBotton;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllUserChattingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllUserChattingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's top view rather than the parent.
    // Attaching, when asked, is done by addView and needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.all_user_chatting_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllUserChattingAdapterBinding bind(@NonNull View rootView) {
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

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // If message_botton is missing, the three earlier views were found and id now holds
      // R.id.message_botton, which is what the exception reports.
      id = R.id.message_botton;
      Button messageBotton = ViewBindings.findChildViewById(rootView, id);
      if (messageBotton == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new AllUserChattingAdapterBinding((RelativeLayout) rootView, imageRight, imageUser,
          layout1, messageBotton, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
