/*
 * Holds typed references to the views of the chatting_layout layout so callers can reach them
 * without their own ID lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes a root that was already inflated straight
 * to bind. bind resolves every required child before it builds the binding, so a returned instance
 * always has all eighteen child fields set. getRoot returns the RelativeLayout that the layout's
 * top element must be for the cast in bind to succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

/**
 * Final and with only a private constructor, so bind is the one path that produces instances.
 */
public final class ChattingLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final CardView cardMeGif;

  @NonNull
  public final CardView cardYouGif;

  @NonNull
  public final RelativeLayout fgasifgiugas;

  @NonNull
  public final RelativeLayout fsdhs;

  @NonNull
  public final RelativeLayout meText;

  @NonNull
  public final TextView meTvMessage;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlYou;

  @NonNull
  public final TextView tvNameMe;

  @NonNull
  public final TextView tvNameYou;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMe;

  @NonNull
  public final TextView tvTimeMeGif;

  @NonNull
  public final TextView tvTimeYouGif;

  @NonNull
  public final ImageView videoGifMe;

  @NonNull
  public final ImageView videoGifYou;

  @NonNull
  public final RelativeLayout youText;

  @NonNull
  public final TextView youTvMessage;

  /**
   * Only bind calls this constructor, and only after every view has been checked for null, so the
   * constructor itself does no checks.
   */
  private ChattingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMeGif,
      @NonNull CardView cardYouGif, @NonNull RelativeLayout fgasifgiugas,
      @NonNull RelativeLayout fsdhs, @NonNull RelativeLayout meText, @NonNull TextView meTvMessage,
      @NonNull RelativeLayout rlMe, @NonNull RelativeLayout rlYou, @NonNull TextView tvNameMe,
      @NonNull TextView tvNameYou, @NonNull TextView tvTime, @NonNull TextView tvTimeMe,
      @NonNull TextView tvTimeMeGif, @NonNull TextView tvTimeYouGif, @NonNull ImageView videoGifMe,
      @NonNull ImageView videoGifYou, @NonNull RelativeLayout youText,
      @NonNull TextView youTvMessage) {
    this.rootView = rootView;
    this.cardMeGif = cardMeGif;
    this.cardYouGif = cardYouGif;
    this.fgasifgiugas = fgasifgiugas;
    this.fsdhs = fsdhs;
    this.meText = meText;
    this.meTvMessage = meTvMessage;
    this.rlMe = rlMe;
    this.rlYou = rlYou;
    this.tvNameMe = tvNameMe;
    this.tvNameYou = tvNameYou;
    this.tvTime = tvTime;
    this.tvTimeMe = tvTimeMe;
    this.tvTimeMeGif = tvTimeMeGif;
    this.tvTimeYouGif = tvTimeYouGif;
    this.videoGifMe = videoGifMe;
    this.videoGifYou = videoGifYou;
    this.youText = youText;
    this.youTvMessage = youTvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and is left detached
   * for the caller to add to a hierarchy.
   */
  @NonNull
  public static ChattingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and the
    // inflater returns the layout's own root rather than the parent; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.chatting_layout, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Children are looked up in a fixed order, and the first one missing breaks out of the block,
    // so only that ID is reported; for example, if rl_me and tv_time were both absent, the error
    // would name rl_me because it is checked first.
    missingId: {
      id = R.id.card_me_gif;
      // ViewBindings.findChildViewById returns null when nothing under rootView has this ID; a
      // match of the wrong class fails at this assignment with ClassCastException instead of
      // taking the missing-ID path.
      CardView cardMeGif = ViewBindings.findChildViewById(rootView, id);
      if (cardMeGif == null) {
        break missingId;
      }

      id = R.id.card_you_gif;
      CardView cardYouGif = ViewBindings.findChildViewById(rootView, id);
      if (cardYouGif == null) {
        break missingId;
      }

      id = R.id.fgasifgiugas;
      RelativeLayout fgasifgiugas = ViewBindings.findChildViewById(rootView, id);
      if (fgasifgiugas == null) {
        break missingId;
      }

      id = R.id.fsdhs;
      RelativeLayout fsdhs = ViewBindings.findChildViewById(rootView, id);
      if (fsdhs == null) {
        break missingId;
      }

      id = R.id.me_text;
      RelativeLayout meText = ViewBindings.findChildViewById(rootView, id);
      if (meText == null) {
        break missingId;
      }

      id = R.id.me_tv_message;
      TextView meTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (meTvMessage == null) {
        break missingId;
      }

      id = R.id.rl_me;
      RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      id = R.id.rl_you;
      RelativeLayout rlYou = ViewBindings.findChildViewById(rootView, id);
      if (rlYou == null) {
        break missingId;
      }

      id = R.id.tv_name_me;
      TextView tvNameMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMe == null) {
        break missingId;
      }

      id = R.id.tv_name_you;
      TextView tvNameYou = ViewBindings.findChildViewById(rootView, id);
      if (tvNameYou == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_me;
      TextView tvTimeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMe == null) {
        break missingId;
      }

      id = R.id.tv_time_me_gif;
      TextView tvTimeMeGif = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMeGif == null) {
        break missingId;
      }

      id = R.id.tv_time_you_gif;
      TextView tvTimeYouGif = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYouGif == null) {
        break missingId;
      }

      id = R.id.video_gif_me;
      ImageView videoGifMe = ViewBindings.findChildViewById(rootView, id);
      if (videoGifMe == null) {
        break missingId;
      }

      id = R.id.video_gif_you;
      ImageView videoGifYou = ViewBindings.findChildViewById(rootView, id);
      if (videoGifYou == null) {
        break missingId;
      }

      id = R.id.you_text;
      RelativeLayout youText = ViewBindings.findChildViewById(rootView, id);
      if (youText == null) {
        break missingId;
      }

      id = R.id.you_tv_message;
      TextView youTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (youTvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ChattingLayoutBinding((RelativeLayout) rootView, cardMeGif, cardYouGif,
          fgasifgiugas, fsdhs, meText, meTvMessage, rlMe, rlYou, tvNameMe, tvNameYou, tvTime,
          tvTimeMe, tvTimeMeGif, tvTimeYouGif, videoGifMe, videoGifYou, youText, youTvMessage);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message, and throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
