/*
 * Binds the member_list_layout row, a RelativeLayout holding a circular avatar from the
 * circleimageview library, a delete icon, a nested RelativeLayout named sfasdad and three text
 * views for admin, last message and name. bind resolves all six children by id in declaration
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field non-null. inflate and bind share this path, and the fields stay fixed
 * for the binding's life.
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

public final class MemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageChat;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout sfasdad;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvNameChat;

  private MemberListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageChat, @NonNull ImageView imgDelete,
      @NonNull RelativeLayout sfasdad, @NonNull TextView tvAdmin, @NonNull TextView tvLastMsg,
      @NonNull TextView tvNameChat) {
    this.rootView = rootView;
    this.imageChat = imageChat;
    this.imgDelete = imgDelete;
    this.sfasdad = sfasdad;
    this.tvAdmin = tvAdmin;
    this.tvLastMsg = tvLastMsg;
    this.tvNameChat = tvNameChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the view is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image_chat;
      // findChildViewById returns the view typed as the declared variable, so if image_chat exists
      // but is not a CircleImageView, this assignment throws ClassCastException instead of
      // reaching the missing-id error.
      CircleImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.sfasdad;
      // sfasdad is a child found by id, not the root, so it must exist under the root or binding
      // fails.
      RelativeLayout sfasdad = ViewBindings.findChildViewById(rootView, id);
      if (sfasdad == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_last_msg;
      TextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_name_chat;
      TextView tvNameChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChat == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the six children are passed in the same
      // order as the constructor's parameters.
      return new MemberListLayoutBinding((RelativeLayout) rootView, imageChat, imgDelete, sfasdad,
          tvAdmin, tvLastMsg, tvNameChat);
    }
    // With the first five children present and tv_name_chat absent, id holds tv_name_chat, and the
    // message is the fixed prefix followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
