/*
 * Wraps the views of the new_challenge_video_screen layout, a media player with a side column of
 * like, comment, share, sound and download controls, in typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds twenty-six children by id in a fixed order
 * and keeps each one in a local. It calls the private constructor only after all of them are
 * found, so every public field refers to a view inside rootView's hierarchy. A missing view ends
 * binding at once with a NullPointerException that names that view.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewChallengeVideoScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding stays tied to
   * the views it was built from. A fresh inflate or bind call is needed for a new view tree.
   */
  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final TextView commnetCount;

  @NonNull
  public final RelativeLayout djfhasf;

  @NonNull
  public final RelativeLayout fragmentBackgroundImg;

  @NonNull
  public final CircleImageView imgPerson;

  @NonNull
  public final TextView lIKECount;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final RelativeLayout llClick;

  @NonNull
  public final TextView newTvShareCount;

  @NonNull
  public final TextView numberTextView;

  /**
   * A media3 PlayerView found like the other views. Attaching a player to it is left to the code
   * that uses this binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rvComment;

  @NonNull
  public final RelativeLayout rvCommentMain;

  @NonNull
  public final RelativeLayout rvDownloadMain;

  @NonNull
  public final RelativeLayout rvImgShare;

  @NonNull
  public final RelativeLayout rvImgSound;

  @NonNull
  public final RelativeLayout rvLike;

  @NonNull
  public final RelativeLayout rvLikeMain;

  @NonNull
  public final RelativeLayout rvShareMain;

  @NonNull
  public final RelativeLayout rvSideLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView soundBtn;

  @NonNull
  public final TextView tvHeadLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeLine;

  /**
   * Private, so instances come only from bind, which guarantees no argument is null. The parameter
   * order must match the argument order in bind's final call, since many neighbours share a type:
   * a swap among the RelativeLayout arguments would still compile but wire the wrong views.
   */
  private NewChallengeVideoScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentBtn, @NonNull TextView commnetCount, @NonNull RelativeLayout djfhasf,
      @NonNull RelativeLayout fragmentBackgroundImg, @NonNull CircleImageView imgPerson,
      @NonNull TextView lIKECount, @NonNull ImageView likeImage, @NonNull RelativeLayout llClick,
      @NonNull TextView newTvShareCount, @NonNull TextView numberTextView,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rvComment, @NonNull RelativeLayout rvCommentMain,
      @NonNull RelativeLayout rvDownloadMain, @NonNull RelativeLayout rvImgShare,
      @NonNull RelativeLayout rvImgSound, @NonNull RelativeLayout rvLike,
      @NonNull RelativeLayout rvLikeMain, @NonNull RelativeLayout rvShareMain,
      @NonNull RelativeLayout rvSideLayout, @NonNull ImageView shareBtn,
      @NonNull ImageView soundBtn, @NonNull TextView tvHeadLine, @NonNull TextView tvName,
      @NonNull TextView tvTimeLine) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commnetCount = commnetCount;
    this.djfhasf = djfhasf;
    this.fragmentBackgroundImg = fragmentBackgroundImg;
    this.imgPerson = imgPerson;
    this.lIKECount = lIKECount;
    this.likeImage = likeImage;
    this.llClick = llClick;
    this.newTvShareCount = newTvShareCount;
    this.numberTextView = numberTextView;
    this.playerView = playerView;
    this.progressbar = progressbar;
    this.rvComment = rvComment;
    this.rvCommentMain = rvCommentMain;
    this.rvDownloadMain = rvDownloadMain;
    this.rvImgShare = rvImgShare;
    this.rvImgSound = rvImgSound;
    this.rvLike = rvLike;
    this.rvLikeMain = rvLikeMain;
    this.rvShareMain = rvShareMain;
    this.rvSideLayout = rvSideLayout;
    this.shareBtn = shareBtn;
    this.soundBtn = soundBtn;
    this.tvHeadLine = tvHeadLine;
    this.tvName = tvName;
    this.tvTimeLine = tvTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChallengeVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view with no parent layout parameters, for a caller
    // that places the root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChallengeVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself for bind.
    // The optional parent only supplies layout parameters. With attachToParent true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_challenge_video_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChallengeVideoScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Any break in this labeled block skips the constructor call and falls to the throw. Later
    // lookups are never attempted. For example, if player_view is absent, the ten lookups before
    // it succeed, id is set to R.id.player_view, the null check breaks out, and the message names
    // that view; progressbar and the rest are not searched.
    missingId: {
      id = R.id.comment_btn;
      // findChildViewById searches rootView's hierarchy and returns null when no view carries the
      // id. The result is assigned to the declared type without a check, so a view of another
      // class under this id would fail with a ClassCastException.
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.commnetCount;
      TextView commnetCount = ViewBindings.findChildViewById(rootView, id);
      if (commnetCount == null) {
        break missingId;
      }

      id = R.id.djfhasf;
      RelativeLayout djfhasf = ViewBindings.findChildViewById(rootView, id);
      if (djfhasf == null) {
        break missingId;
      }

      id = R.id.fragmentBackgroundImg;
      RelativeLayout fragmentBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBackgroundImg == null) {
        break missingId;
      }

      id = R.id.img_person;
      CircleImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.lIKECount;
      TextView lIKECount = ViewBindings.findChildViewById(rootView, id);
      if (lIKECount == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.llClick;
      RelativeLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.new_tv_share_count;
      TextView newTvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (newTvShareCount == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // A missing player view takes the same break as the plain views.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RelativeLayout rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_comment_main;
      RelativeLayout rvCommentMain = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentMain == null) {
        break missingId;
      }

      id = R.id.rv_download_main;
      RelativeLayout rvDownloadMain = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadMain == null) {
        break missingId;
      }

      id = R.id.rv_img_share;
      RelativeLayout rvImgShare = ViewBindings.findChildViewById(rootView, id);
      if (rvImgShare == null) {
        break missingId;
      }

      id = R.id.rv_img_sound;
      RelativeLayout rvImgSound = ViewBindings.findChildViewById(rootView, id);
      if (rvImgSound == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RelativeLayout rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_like_main;
      RelativeLayout rvLikeMain = ViewBindings.findChildViewById(rootView, id);
      if (rvLikeMain == null) {
        break missingId;
      }

      id = R.id.rv_share_main;
      RelativeLayout rvShareMain = ViewBindings.findChildViewById(rootView, id);
      if (rvShareMain == null) {
        break missingId;
      }

      id = R.id.rv_side_layout;
      RelativeLayout rvSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvSideLayout == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sound_btn;
      ImageView soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.tv_head_line;
      TextView tvHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_timeLine;
      TextView tvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one, or this line
      // throws ClassCastException. The argument order here must match the constructor's parameter
      // order exactly.
      return new NewChallengeVideoScreenBinding((LinearLayout) rootView, commentBtn, commnetCount,
          djfhasf, fragmentBackgroundImg, imgPerson, lIKECount, likeImage, llClick, newTvShareCount,
          numberTextView, playerView, progressbar, rvComment, rvCommentMain, rvDownloadMain, rvImgShare,
          rvImgSound, rvLike, rvLikeMain, rvShareMain, rvSideLayout, shareBtn, soundBtn, tvHeadLine,
          tvName, tvTimeLine);
    }
    // Because each lookup sets id before searching, id now holds the first id that was not found.
    // getResourceName turns it into its resource name so the error points at one view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
