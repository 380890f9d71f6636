/*
 * Binds the home_adapter_layout item, whose root is a LinearLayout, to forty public view fields,
 * among them a media3 PlayerView, a CardView and a CircleImageView. Callers get an instance from
 * an inflate overload, which inflates the layout and passes its root to bind, or from bind with a
 * root they already hold. bind finds thirty-nine of the views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The fortieth, rvLayout, is the root
 * itself and is not looked up. Once built, all fields are final and non-null.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeAdapterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it and rvLayout refer to the same LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, set once by the constructor and never reassigned; callers change the
   * view, not the reference.
   */
  @NonNull
  public final Button btnWatching;

  @NonNull
  public final RelativeLayout cardPreviewImage;

  @NonNull
  public final RelativeLayout ddedd;

  @NonNull
  public final RelativeLayout djfhasf;

  /**
   * Declared as CardView, so the view with id gggggggg must be a CardView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView gggggggg;

  @NonNull
  public final ImageView imageLike;

  /**
   * A CircleImageView, not a plain ImageView; the layout's view under this id must be that class.
   */
  @NonNull
  public final CircleImageView imagrePerson;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVol;

  @NonNull
  public final LinearLayout llLayputs;

  @NonNull
  public final TextView newTvShareCount;

  /**
   * The PlayerView found in the item; bind only finds it and attaches no player.
   */
  @NonNull
  public final PlayerView playerView;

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

  /**
   * Not looked up: bind assigns the root itself, so this is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rvLayout;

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

  /**
   * An ImageView despite the tv prefix; code that treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoDIscription;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores the
   * forty-one references and does no work of its own.
   */
  private HomeAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnWatching,
      @NonNull RelativeLayout cardPreviewImage, @NonNull RelativeLayout ddedd,
      @NonNull RelativeLayout djfhasf, @NonNull CardView gggggggg, @NonNull ImageView imageLike,
      @NonNull CircleImageView imagrePerson, @NonNull ImageView imgDownload,
      @NonNull ImageView imgPlayback, @NonNull ImageView imgShare, @NonNull ImageView imgVol,
      @NonNull LinearLayout llLayputs, @NonNull TextView newTvShareCount,
      @NonNull PlayerView playerView, @NonNull RelativeLayout rvComment,
      @NonNull RelativeLayout rvCommentMain, @NonNull RelativeLayout rvDownloadMain,
      @NonNull RelativeLayout rvImgDownload, @NonNull RelativeLayout rvImgMore,
      @NonNull RelativeLayout rvImgMute, @NonNull RelativeLayout rvImgShare,
      @NonNull LinearLayout rvLayout, @NonNull RelativeLayout rvLike,
      @NonNull RelativeLayout rvLikeMain, @NonNull RelativeLayout rvMuteMain,
      @NonNull RelativeLayout rvShareMain, @NonNull RelativeLayout rvSideLayout,
      @NonNull ImageView sideMenu, @NonNull RelativeLayout sideMenussss,
      @NonNull TextView tvChallengeMe, @NonNull TextView tvChallengeVideo,
      @NonNull ImageView tvComment, @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvTime,
      @NonNull TextView tvVideoDIscription, @NonNull TextView tvViewCount,
      @NonNull ImageView videoImage) {
    // Assignments only; no view is changed or checked here, because bind already did the null
    // checks.
    this.rootView = rootView;
    this.btnWatching = btnWatching;
    this.cardPreviewImage = cardPreviewImage;
    this.ddedd = ddedd;
    this.djfhasf = djfhasf;
    this.gggggggg = gggggggg;
    this.imageLike = imageLike;
    this.imagrePerson = imagrePerson;
    this.imgDownload = imgDownload;
    this.imgPlayback = imgPlayback;
    this.imgShare = imgShare;
    this.imgVol = imgVol;
    this.llLayputs = llLayputs;
    this.newTvShareCount = newTvShareCount;
    this.playerView = playerView;
    this.rvComment = rvComment;
    this.rvCommentMain = rvCommentMain;
    this.rvDownloadMain = rvDownloadMain;
    this.rvImgDownload = rvImgDownload;
    this.rvImgMore = rvImgMore;
    this.rvImgMute = rvImgMute;
    this.rvImgShare = rvImgShare;
    this.rvLayout = rvLayout;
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
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvVideoDIscription = tvVideoDIscription;
    this.tvViewCount = tvViewCount;
    this.videoImage = videoImage;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item root that bind requires, not
    // parent; parent still supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup, so when one returns null the break leaves id naming
    // that view and the code after this block reports it. The order is fixed and checking stops at
    // the first gap: if img_vol and tv_time were both absent, only img_vol would be reported.
    missingId: {
      id = R.id.btn_watching;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches; a match of another class throws ClassCastException at this
      // assignment.
      Button btnWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnWatching == null) {
        break missingId;
      }

      id = R.id.card_previewImage;
      RelativeLayout cardPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewImage == null) {
        break missingId;
      }

      id = R.id.ddedd;
      RelativeLayout ddedd = ViewBindings.findChildViewById(rootView, id);
      if (ddedd == null) {
        break missingId;
      }

      id = R.id.djfhasf;
      RelativeLayout djfhasf = ViewBindings.findChildViewById(rootView, id);
      if (djfhasf == null) {
        break missingId;
      }

      id = R.id.gggggggg;
      CardView gggggggg = ViewBindings.findChildViewById(rootView, id);
      if (gggggggg == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.imagre_person;
      CircleImageView imagrePerson = ViewBindings.findChildViewById(rootView, id);
      if (imagrePerson == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_playback;
      ImageView imgPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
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
      // ll_layputs is found among the children, so it is a different LinearLayout from the root
      // assigned to rvLayout.
      LinearLayout llLayputs = ViewBindings.findChildViewById(rootView, id);
      if (llLayputs == null) {
        break missingId;
      }

      id = R.id.new_tv_share_count;
      TextView newTvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (newTvShareCount == null) {
        break missingId;
      }

      id = R.id.player_view;
      // Same rule as the lookups above: a null here abandons all later lookups, leaving rv_comment
      // through video_image unchecked.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      // The root itself fills rvLayout, because the child search cannot match the root. The cast
      // sits mid-sequence, so a root that is not a LinearLayout throws ClassCastException here,
      // before rv_like and the later ids are checked, instead of a missing-view error.
      LinearLayout rvLayout = (LinearLayout) rootView;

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

      // Removing any of these ids from the layout makes every bind call throw, so dropping a view
      // means deleting its lookup, field and constructor parameter together.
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

      id = R.id.tv_comment;
      // tv_comment is looked up as an ImageView; if the layout holds a TextView under that id, the
      // assignment throws ClassCastException.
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_videoDIscription;
      TextView tvVideoDIscription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDIscription == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.video_image;
      // Last lookup; reaching the return below means all thirty-nine found views are non-null.
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Arguments are matched by position against the constructor, and many neighbours share a
      // type, such as the RelativeLayouts, so swapping two compiles but binds each field to the
      // wrong view. rvLayout and the first argument are the same object.
      return new HomeAdapterLayoutBinding((LinearLayout) rootView, btnWatching, cardPreviewImage,
          ddedd, djfhasf, gggggggg, imageLike, imagrePerson, imgDownload, imgPlayback, imgShare,
          imgVol, llLayputs, newTvShareCount, playerView, rvComment, rvCommentMain, rvDownloadMain,
          rvImgDownload, rvImgMore, rvImgMute, rvImgShare, rvLayout, rvLike, rvLikeMain, rvMuteMain,
          rvShareMain, rvSideLayout, sideMenu, sideMenussss, tvChallengeMe, tvChallengeVideo,
          tvComment, tvCommentCount, tvLikeCount, tvName, tvProgress, tvTime, tvVideoDIscription,
          tvViewCount, videoImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
