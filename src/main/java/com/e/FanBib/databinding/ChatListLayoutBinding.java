/*
 * Binds chat_list_layout, a RelativeLayout root holding two parallel groups of a CircleImageView
 * and two TextViews, plus the RelativeLayouts asfasfasf and rlYou. One group is imageChat,
 * tvNameChat and tvLastMsg; the other is youImageChat, youTvNameChat and youTvLastMsg. inflate
 * produces the tree and defers to bind, which checks all eight children before constructing the
 * binding. Nothing here sets content or visibility for either group.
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

public final class ChatListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout asfasfasf;

  @NonNull
  public final CircleImageView imageChat;

  @NonNull
  public final RelativeLayout rlYou;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvNameChat;

  @NonNull
  public final CircleImageView youImageChat;

  @NonNull
  public final TextView youTvLastMsg;

  @NonNull
  public final TextView youTvNameChat;

  private ChatListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout asfasfasf,
      @NonNull CircleImageView imageChat, @NonNull RelativeLayout rlYou,
      @NonNull TextView tvLastMsg, @NonNull TextView tvNameChat,
      @NonNull CircleImageView youImageChat, @NonNull TextView youTvLastMsg,
      @NonNull TextView youTvNameChat) {
    this.rootView = rootView;
    this.asfasfasf = asfasfasf;
    this.imageChat = imageChat;
    this.rlYou = rlYou;
    this.tvLastMsg = tvLastMsg;
    this.tvNameChat = tvNameChat;
    this.youImageChat = youImageChat;
    this.youTvLastMsg = youTvLastMsg;
    this.youTvNameChat = youTvNameChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, so the result is the layout's
    // RelativeLayout root that bind needs.
    View root = inflater.inflate(R.layout.chat_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null ends the search. For example, if rl_you is missing, the four later lookups
    // are skipped and id holds R.id.rl_you for the message.
    missingId: {
      id = R.id.asfasfasf;
      RelativeLayout asfasfasf = ViewBindings.findChildViewById(rootView, id);
      if (asfasfasf == null) {
        break missingId;
      }

      id = R.id.image_chat;
      CircleImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      // The order of lookups has no effect on a successful bind; it only decides which missing id
      // is reported when several are absent.
      id = R.id.rl_you;
      RelativeLayout rlYou = ViewBindings.findChildViewById(rootView, id);
      if (rlYou == null) {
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

      // The you_ ids are distinct from image_chat, tv_name_chat and tv_last_msg, so both groups
      // must exist in the layout for bind to succeed.
      id = R.id.you_image_chat;
      CircleImageView youImageChat = ViewBindings.findChildViewById(rootView, id);
      if (youImageChat == null) {
        break missingId;
      }

      id = R.id.you_tv_last_msg;
      TextView youTvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (youTvLastMsg == null) {
        break missingId;
      }

      id = R.id.you_tv_name_chat;
      TextView youTvNameChat = ViewBindings.findChildViewById(rootView, id);
      if (youTvNameChat == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown.
      return new ChatListLayoutBinding((RelativeLayout) rootView, asfasfasf, imageChat, rlYou,
          tvLastMsg, tvNameChat, youImageChat, youTvLastMsg, youTvNameChat);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
