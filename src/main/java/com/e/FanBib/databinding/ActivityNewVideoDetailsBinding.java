/*
 * Gives typed access to every view of the activity_new_video_details layout, so callers can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout from its resource and passes the resulting tree to bind, or the caller passes an existing
 * tree to bind directly. bind resolves each required child by ID in a fixed order and stops at the
 * first one that is absent, throwing with that ID's resource name. If every child is found, bind
 * passes them all to the private constructor. After construction the binding never changes: each
 * field keeps the view found at bind time for the life of the instance.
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
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. So every field below refers
 * to a view that bind confirmed was present. Holding a binding keeps the whole view tree
 * reachable.
 */
public final class ActivityNewVideoDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given root to LinearLayout, so a layout with a
   * different root type fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The field's type decides the check: bind assigns the lookup result to a ProgressBar variable.
   * The view with ID error_message must therefore be a ProgressBar, or binding fails with
   * ClassCastException.
   */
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
   * CircleImageView comes from a separate image library, and the view with ID img_person must be
   * of exactly this class for the cast in bind to pass.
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
  public final CardView lytContentParent;

  /**
   * Shimmer container from the shimmer library. bind only locates it; starting or stopping any
   * effect happens outside this class.
   */
  @NonNull
  public final ShimmerFrameLayout lytShimmerParent;

  @NonNull
  public final TextView newTvShareCount;

  @NonNull
  public final TextView numberTextView;

  /**
   * Media3 PlayerView. bind only locates it; nothing here attaches a player to it.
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
   * Only stores its arguments. The parameter order must match the argument list in bind exactly.
   * Many parameters share a type (fourteen are RelativeLayout), so a swapped pair would still
   * compile but would bind the wrong views.
   */
  private ActivityNewVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView challengeBtn, @NonNull ImageView commentBtn,
      @NonNull TextView commnetCount, @NonNull ImageView deleteOption,
      @NonNull RelativeLayout djfhasf, @NonNull AppCompatTextView downloadAudio2TV,
      @NonNull ProgressBar errorMessage, @NonNull RelativeLayout fragmentBackgroundImg,
      @NonNull ImageView fullScreenButton, @NonNull ImageView imgBackDetail,
      @NonNull ImageView imgDownload, @NonNull CircleImageView imgPerson, @NonNull ImageView imgplay,
      @NonNull TextView lIKECount, @NonNull ImageView likeImage, @NonNull RelativeLayout llClick,
      @NonNull CardView lytContentParent, @NonNull ShimmerFrameLayout lytShimmerParent,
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
    this.lytContentParent = lytContentParent;
    this.lytShimmerParent = lytShimmerParent;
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
   * Returns the same LinearLayout that was handed to bind. This is the view to install as content
   * or add to a parent, and the ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: passing a null parent and false skips the attach branch, so the root
   * gets no layout params from any parent.
   */
  @NonNull
  public static ActivityNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag always false, so the parent is used only to produce layout
   * params; the root is then added by hand if requested. If attachToParent is true and parent is
   * null, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_video_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the root stays in the parent
      // anyway.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. Each lookup searches the root's descendants. A
   * match of the wrong class fails the implicit cast with ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public static ActivityNewVideoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break jumps to the code after this block, with id holding the ID that was not found.
    // Reaching the return means all 42 lookups succeeded.
    missingId: {
      // When several views are missing, only the first in this order is reported. For example, if
      // both quality and tv_name are absent, the exception names quality and tv_name is never
      // checked.
      id = R.id.challenge_btn;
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

      id = R.id.lyt_content_parent;
      CardView lytContentParent = ViewBindings.findChildViewById(rootView, id);
      if (lytContentParent == null) {
        break missingId;
      }

      id = R.id.lyt_shimmer_parent;
      ShimmerFrameLayout lytShimmerParent = ViewBindings.findChildViewById(rootView, id);
      if (lytShimmerParent == null) {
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

      // Worked case: if the layout lacks player_view, the twenty lookups before it succeed. id is
      // left at R.id.player_view, the break skips every later lookup, and the message names
      // player_view.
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

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups have passed. So a wrong root type
      // shows up here as ClassCastException, not as a missing-ID error.
      return new ActivityNewVideoDetailsBinding((LinearLayout) rootView, challengeBtn, commentBtn,
          commnetCount, deleteOption, djfhasf, downloadAudio2TV, errorMessage, fragmentBackgroundImg,
          fullScreenButton, imgBackDetail, imgDownload, imgPerson, imgplay, lIKECount, likeImage,
          llClick, lytContentParent, lytShimmerParent, newTvShareCount, numberTextView, playerView,
          quality, rvComment, rvCommentMain, rvDownloadMain, rvImgDownload, rvImgMore, rvImgShare,
          rvLike, rvLikeMain, rvShareMain, rvSideLayout, shareBtn, sideMenu, sideMenussss, tvCh,
          tvChallengeMe, tvHeadLine, tvName, tvTimeLine, tvViewCount, videoImage);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported by this exception, never by a null return, so bind's
    // @NonNull result holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
