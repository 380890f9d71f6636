/*
 * Binds the view tree inflated from the fragment_reels layout to typed, final fields, so callers
 * can reach each widget without their own id lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind finds all thirty-seven required child views by id in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name. When every
 * lookup succeeds, bind passes the views to the private constructor, so a constructed binding
 * never holds a null field. getRoot gives back the ConstraintLayout at the top of that tree.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, and every field is final, so the views a binding refers to are
 * fixed for its lifetime. Reaching another widget means adding its lookup, its field and its
 * constructor parameter together.
 */
public final class FragmentReelsBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it was given to ConstraintLayout and stores it
   * here, so whatever tree is bound must have that type at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ConstraintLayout djfhasf;

  @NonNull
  public final AppCompatTextView downloadAudio2TV;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final CircleImageView imagrePerson;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVol;

  @NonNull
  public final LinearLayout llLayputs;

  @NonNull
  public final TextView newTvShareCount;

  @NonNull
  public final AppCompatImageView placeHolder;

  /**
   * Only a reference is kept here; nothing in this class adds or removes its children.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatTextView positionTV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A constraint helper rather than a visible widget. It is still found by id like the others, and
   * its absence also makes bind throw.
   */
  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final RelativeLayout rvComment;

  @NonNull
  public final RelativeLayout rvCommentMain;

  @NonNull
  public final RelativeLayout rvDownloadMain;

  @NonNull
  public final RelativeLayout rvImgDownload;

  @NonNull
  public final RelativeLayout rvImgMore;

  @NonNull
  public final RelativeLayout rvImgMute;

  @NonNull
  public final RelativeLayout rvImgShare;

  @NonNull
  public final RelativeLayout rvLike;

  @NonNull
  public final RelativeLayout rvLikeMain;

  @NonNull
  public final RelativeLayout rvMuteMain;

  @NonNull
  public final RelativeLayout rvShareMain;

  @NonNull
  public final RelativeLayout rvSideLayout;

  @NonNull
  public final ImageView sideMenu;

  @NonNull
  public final RelativeLayout sideMenussss;

  @NonNull
  public final TextView tvChallengeMe;

  @NonNull
  public final TextView tvChallengeVideo;

  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoDIscription;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Private, so bind is its only caller, and bind reaches it only after every lookup has returned
   * non-null. The parameters arrive in the same order as the field declarations.
   */
  private FragmentReelsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollow,
      @NonNull ConstraintLayout djfhasf, @NonNull AppCompatTextView downloadAudio2TV,
      @NonNull ImageView imageLike, @NonNull CircleImageView imagrePerson,
      @NonNull ImageView imgDownload, @NonNull ImageView imgShare, @NonNull ImageView imgVol,
      @NonNull LinearLayout llLayputs, @NonNull TextView newTvShareCount,
      @NonNull AppCompatImageView placeHolder, @NonNull FrameLayout playerContainer,
      @NonNull AppCompatTextView positionTV, @NonNull ProgressBar progressBar,
      @NonNull Barrier rightBarrier, @NonNull RelativeLayout rvComment,
      @NonNull RelativeLayout rvCommentMain, @NonNull RelativeLayout rvDownloadMain,
      @NonNull RelativeLayout rvImgDownload, @NonNull RelativeLayout rvImgMore,
      @NonNull RelativeLayout rvImgMute, @NonNull RelativeLayout rvImgShare,
      @NonNull RelativeLayout rvLike, @NonNull RelativeLayout rvLikeMain,
      @NonNull RelativeLayout rvMuteMain, @NonNull RelativeLayout rvShareMain,
      @NonNull RelativeLayout rvSideLayout, @NonNull ImageView sideMenu,
      @NonNull RelativeLayout sideMenussss, @NonNull TextView tvChallengeMe,
      @NonNull TextView tvChallengeVideo, @NonNull ImageView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvVideoDIscription, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.djfhasf = djfhasf;
    this.downloadAudio2TV = downloadAudio2TV;
    this.imageLike = imageLike;
    this.imagrePerson = imagrePerson;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.imgVol = imgVol;
    this.llLayputs = llLayputs;
    this.newTvShareCount = newTvShareCount;
    this.placeHolder = placeHolder;
    this.playerContainer = playerContainer;
    this.positionTV = positionTV;
    this.progressBar = progressBar;
    this.rightBarrier = rightBarrier;
    this.rvComment = rvComment;
    this.rvCommentMain = rvCommentMain;
    this.rvDownloadMain = rvDownloadMain;
    this.rvImgDownload = rvImgDownload;
    this.rvImgMore = rvImgMore;
    this.rvImgMute = rvImgMute;
    this.rvImgShare = rvImgShare;
    this.rvLike = rvLike;
    this.rvLikeMain = rvLikeMain;
    this.rvMuteMain = rvMuteMain;
    this.rvShareMain = rvShareMain;
    this.rvSideLayout = rvSideLayout;
    this.sideMenu = sideMenu;
    this.sideMenussss = sideMenussss;
    this.tvChallengeMe = tvChallengeMe;
    this.tvChallengeVideo = tvChallengeVideo;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvVideoDIscription = tvVideoDIscription;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Returns the same instance on every call, the view originally passed to bind, typed as
   * ConstraintLayout to match the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the layout's root gets no layout params from a parent
   * and the caller must attach it elsewhere.
   */
  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach set to false, and any requested attach is done afterwards in
   * this method. As a result, bind always receives the layout's own root rather than the parent.
   */
  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params suited to parent without
    // adding the view. With true, inflate would return parent itself, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_reels, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The search covers only the freshly inflated root, never other children of parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as it is a
   * ConstraintLayout that contains all thirty-seven ids. Views are searched among rootView's
   * descendants, so matching ids elsewhere in the window are not seen.
   */
  @NonNull
  public static FragmentReelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below. id is assigned before each lookup, so on a break it still holds the id that was not
    // found.
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing, only the
      // first in this sequence is reported.
      id = R.id.btn_Follow;
      // The result type is inferred from the local variable. A view that exists under this id but
      // is not a Button therefore fails here with a ClassCastException instead of the missing-view
      // error.
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.djfhasf;
      ConstraintLayout djfhasf = ViewBindings.findChildViewById(rootView, id);
      if (djfhasf == null) {
        break missingId;
      }

      id = R.id.downloadAudio2TV;
      AppCompatTextView downloadAudio2TV = ViewBindings.findChildViewById(rootView, id);
      if (downloadAudio2TV == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.imagre_person;
      // The view found under imagre_person must be a CircleImageView or a subclass of it, for the
      // same inferred-type reason as the first lookup.
      CircleImageView imagrePerson = ViewBindings.findChildViewById(rootView, id);
      if (imagrePerson == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_vol;
      ImageView imgVol = ViewBindings.findChildViewById(rootView, id);
      if (imgVol == null) {
        break missingId;
      }

      id = R.id.ll_layputs;
      LinearLayout llLayputs = ViewBindings.findChildViewById(rootView, id);
      if (llLayputs == null) {
        break missingId;
      }

      id = R.id.new_tv_share_count;
      TextView newTvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (newTvShareCount == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      AppCompatImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.positionTV;
      AppCompatTextView positionTV = ViewBindings.findChildViewById(rootView, id);
      if (positionTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Found the same way as the other views, so a layout that drops this barrier fails binding
      // even though it draws nothing.
      id = R.id.right_barrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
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

      id = R.id.rv_img_download;
      RelativeLayout rvImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvImgDownload == null) {
        break missingId;
      }

      id = R.id.rv_img_more;
      RelativeLayout rvImgMore = ViewBindings.findChildViewById(rootView, id);
      if (rvImgMore == null) {
        break missingId;
      }

      id = R.id.rv_img_mute;
      RelativeLayout rvImgMute = ViewBindings.findChildViewById(rootView, id);
      if (rvImgMute == null) {
        break missingId;
      }

      id = R.id.rv_img_share;
      RelativeLayout rvImgShare = ViewBindings.findChildViewById(rootView, id);
      if (rvImgShare == null) {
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

      id = R.id.rv_mute_main;
      RelativeLayout rvMuteMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMuteMain == null) {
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

      id = R.id.side_menu;
      ImageView sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      id = R.id.side_menussss;
      RelativeLayout sideMenussss = ViewBindings.findChildViewById(rootView, id);
      if (sideMenussss == null) {
        break missingId;
      }

      id = R.id.tv_challengeMe;
      TextView tvChallengeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeMe == null) {
        break missingId;
      }

      id = R.id.tv_challenge_video;
      TextView tvChallengeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeVideo == null) {
        break missingId;
      }

      // Declared and looked up as an ImageView, so the view under tv_comment in the layout must be
      // an ImageView or one of its subclasses.
      id = R.id.tv_comment;
      ImageView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_videoDIscription;
      TextView tvVideoDIscription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDIscription == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty-seven views were found.
      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of the wrong type therefore
      // surfaces here as a ClassCastException, not as a missing-view error.
      return new FragmentReelsBinding((ConstraintLayout) rootView, btnFollow, djfhasf,
          downloadAudio2TV, imageLike, imagrePerson, imgDownload, imgShare, imgVol, llLayputs,
          newTvShareCount, placeHolder, playerContainer, positionTV, progressBar, rightBarrier,
          rvComment, rvCommentMain, rvDownloadMain, rvImgDownload, rvImgMore, rvImgMute, rvImgShare,
          rvLike, rvLikeMain, rvMuteMain, rvShareMain, rvSideLayout, sideMenu, sideMenussss,
          tvChallengeMe, tvChallengeVideo, tvComment, tvCommentCount, tvLikeCount, tvName,
          tvVideoDIscription, tvViewCount);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if img_share
    // is absent but the six views before it exist, id is R.id.img_share, and getResourceName
    // yields a name of the form package:id/img_share. An id the resources cannot name would
    // instead make getResourceName throw its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the method throws instead of returning, no partly bound object ever reaches the
    // caller. The message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
