/*
 * Wraps the video-details screen layout, whose LinearLayout root holds a media3 PlayerView, many
 * image buttons, counters and RelativeLayout containers, and exposes forty of its child views as
 * public final fields. Callers get an instance in one of two ways. They can call inflate, which
 * builds the tree from R.layout.activity_video__details_screen and then passes it to bind. Or they
 * can call bind directly on a tree they already hold. bind resolves every id in a fixed order and
 * either returns a fully populated binding or throws, so a partly filled instance never exists.
 * After that the binding holds no other state and makes no further lookups, and every field keeps
 * pointing at the same view for the binding's lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoDetailsScreenBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the exact view that bind received, not
   * a copy or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public and final, so callers can read and configure the views directly but
   * cannot replace them. Each field is non-null because bind refuses to build a binding when any
   * one of the forty ids is absent.
   */
  @NonNull
  public final ImageView challengeBtn;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final TextView commnetCount;

  @NonNull
  public final ImageView deleteOption;

  @NonNull
  public final RelativeLayout djfhasf;

  @NonNull
  public final AppCompatTextView downloadAudio2TV;

  @NonNull
  public final ProgressBar errorMessage;

  @NonNull
  public final RelativeLayout fragmentBackgroundImg;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final ImageView imgBackDetail;

  @NonNull
  public final ImageView imgDownload;

  /**
   * The only field whose type comes from the de.hdodenhof library. The layout must declare
   * img_person as a CircleImageView, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPerson;

  @NonNull
  public final ImageView imgplay;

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
   * Holding the media3 PlayerView here only gives access to the view; this class never sets a
   * player on it or changes its state.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView quality;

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
  public final RelativeLayout rvImgShare;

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
  public final ImageView sideMenu;

  @NonNull
  public final RelativeLayout sideMenussss;

  @NonNull
  public final TextView tvCh;

  @NonNull
  public final TextView tvChallengeMe;

  @NonNull
  public final TextView tvHeadLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeLine;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private, so bind is the only way to create an instance. It does no checks of its own and
   * relies on bind having already confirmed that each argument is non-null.
   */
  private ActivityVideoDetailsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView challengeBtn, @NonNull ImageView commentBtn,
      @NonNull TextView commnetCount, @NonNull ImageView deleteOption,
      @NonNull RelativeLayout djfhasf, @NonNull AppCompatTextView downloadAudio2TV,
      @NonNull ProgressBar errorMessage, @NonNull RelativeLayout fragmentBackgroundImg,
      @NonNull ImageView fullScreenButton, @NonNull ImageView imgBackDetail,
      @NonNull ImageView imgDownload, @NonNull CircleImageView imgPerson, @NonNull ImageView imgplay,
      @NonNull TextView lIKECount, @NonNull ImageView likeImage, @NonNull RelativeLayout llClick,
      @NonNull TextView newTvShareCount, @NonNull TextView numberTextView,
      @NonNull PlayerView playerView, @NonNull ImageView quality, @NonNull RelativeLayout rvComment,
      @NonNull RelativeLayout rvCommentMain, @NonNull RelativeLayout rvDownloadMain,
      @NonNull RelativeLayout rvImgDownload, @NonNull RelativeLayout rvImgMore,
      @NonNull RelativeLayout rvImgShare, @NonNull RelativeLayout rvLike,
      @NonNull RelativeLayout rvLikeMain, @NonNull RelativeLayout rvShareMain,
      @NonNull RelativeLayout rvSideLayout, @NonNull ImageView shareBtn, @NonNull ImageView sideMenu,
      @NonNull RelativeLayout sideMenussss, @NonNull TextView tvCh,
      @NonNull TextView tvChallengeMe, @NonNull TextView tvHeadLine, @NonNull TextView tvName,
      @NonNull TextView tvTimeLine, @NonNull TextView tvViewCount, @NonNull ImageView videoImage) {
    // Plain field copies. The parameter order must match the argument list in bind's return
    // statement, because many parameters share a type (for example imgBackDetail and imgDownload
    // are both ImageView), so swapping two of them would still compile but wire the wrong views.
    this.rootView = rootView;
    this.challengeBtn = challengeBtn;
    this.commentBtn = commentBtn;
    this.commnetCount = commnetCount;
    this.deleteOption = deleteOption;
    this.djfhasf = djfhasf;
    this.downloadAudio2TV = downloadAudio2TV;
    this.errorMessage = errorMessage;
    this.fragmentBackgroundImg = fragmentBackgroundImg;
    this.fullScreenButton = fullScreenButton;
    this.imgBackDetail = imgBackDetail;
    this.imgDownload = imgDownload;
    this.imgPerson = imgPerson;
    this.imgplay = imgplay;
    this.lIKECount = lIKECount;
    this.likeImage = likeImage;
    this.llClick = llClick;
    this.newTvShareCount = newTvShareCount;
    this.numberTextView = numberTextView;
    this.playerView = playerView;
    this.quality = quality;
    this.rvComment = rvComment;
    this.rvCommentMain = rvCommentMain;
    this.rvDownloadMain = rvDownloadMain;
    this.rvImgDownload = rvImgDownload;
    this.rvImgMore = rvImgMore;
    this.rvImgShare = rvImgShare;
    this.rvLike = rvLike;
    this.rvLikeMain = rvLikeMain;
    this.rvShareMain = rvShareMain;
    this.rvSideLayout = rvSideLayout;
    this.shareBtn = shareBtn;
    this.sideMenu = sideMenu;
    this.sideMenussss = sideMenussss;
    this.tvCh = tvCh;
    this.tvChallengeMe = tvChallengeMe;
    this.tvHeadLine = tvHeadLine;
    this.tvName = tvName;
    this.tvTimeLine = tvTimeLine;
    this.tvViewCount = tvViewCount;
    this.videoImage = videoImage;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. Because the root is inflated without one, its layout_ attributes have
   * no parent to produce LayoutParams from and are not applied.
   */
  @NonNull
  public static ActivityVideoDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since parent.addView is
   * called on it without a check. Passing a parent with attachToParent false still lets the
   * inflater build LayoutParams from it without adding the view.
   */
  @NonNull
  public static ActivityVideoDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. That way the returned
    // root is the layout's own LinearLayout and not the parent, which bind needs in order to
    // search the right tree and to cast the root.
    View root = inflater.inflate(R.layout.activity_video__details_screen, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for an absent id, the root
      // stays attached to parent anyway.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayout and which contains all forty ids. It
   * is also the last step of both inflate overloads.
   */
  @NonNull
  public static ActivityVideoDetailsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup uses the labeled block to jump straight to the error path after it, with
    // id still set to the id that was not found. Reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      // id is assigned before each lookup, and this order is what makes the error name the right
      // view. For example, if challenge_btn is found but comment_btn is not, the break leaves id
      // equal to R.id.comment_btn.
      id = R.id.challenge_btn;
      // The type returned by findChildViewById is inferred from the variable it is assigned to. A
      // view that has the right id but an incompatible class therefore fails at this assignment
      // with a ClassCastException, not at the null check below.
      ImageView challengeBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeBtn == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.commnetCount;
      TextView commnetCount = ViewBindings.findChildViewById(rootView, id);
      if (commnetCount == null) {
        break missingId;
      }

      id = R.id.delete_option;
      ImageView deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.djfhasf;
      RelativeLayout djfhasf = ViewBindings.findChildViewById(rootView, id);
      if (djfhasf == null) {
        break missingId;
      }

      id = R.id.downloadAudio2TV;
      AppCompatTextView downloadAudio2TV = ViewBindings.findChildViewById(rootView, id);
      if (downloadAudio2TV == null) {
        break missingId;
      }

      id = R.id.error_message;
      ProgressBar errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fragmentBackgroundImg;
      RelativeLayout fragmentBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBackgroundImg == null) {
        break missingId;
      }

      id = R.id.fullScreenButton;
      ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.img_back_detail;
      ImageView imgBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDetail == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_person;
      CircleImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.imgplay;
      ImageView imgplay = ViewBindings.findChildViewById(rootView, id);
      if (imgplay == null) {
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

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.quality;
      ImageView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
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

      id = R.id.tv_ch;
      TextView tvCh = ViewBindings.findChildViewById(rootView, id);
      if (tvCh == null) {
        break missingId;
      }

      id = R.id.tv_challengeMe;
      TextView tvChallengeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeMe == null) {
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

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The last of the forty checks; the binding is built only after this one passes.
      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass. A root that is not a LinearLayout therefore
      // shows up here as a ClassCastException, not as a missing-view error.
      return new ActivityVideoDetailsScreenBinding((LinearLayout) rootView, challengeBtn,
          commentBtn, commnetCount, deleteOption, djfhasf, downloadAudio2TV, errorMessage,
          fragmentBackgroundImg, fullScreenButton, imgBackDetail, imgDownload, imgPerson, imgplay,
          lIKECount, likeImage, llClick, newTvShareCount, numberTextView, playerView, quality,
          rvComment, rvCommentMain, rvDownloadMain, rvImgDownload, rvImgMore, rvImgShare, rvLike,
          rvLikeMain, rvShareMain, rvSideLayout, shareBtn, sideMenu, sideMenussss, tvCh,
          tvChallengeMe, tvHeadLine, tvName, tvTimeLine, tvViewCount, videoImage);
    }
    // getResourceName turns the integer id into its full resource name. In the comment_btn
    // example, the message would end in id/comment_btn, preceded by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported, even if later ids are absent too.
    // Fixing one may reveal the next on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
