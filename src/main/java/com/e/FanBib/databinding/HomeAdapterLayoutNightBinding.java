/*
 * Holds typed references to every view of the home_adapter_layout_night layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order. It either returns a fully populated instance or
 * throws naming the first id it could not find. Instances come only from bind, so once one exists
 * all twenty-seven view fields are non-null and none of them change. The root must be a
 * LinearLayout, and it is exposed both through getRoot and through rvLayout.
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

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot.
 */
public final class HomeAdapterLayoutNightBinding implements ViewBinding {
  /**
   * The same LinearLayout object as rvLayout; it is kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWatching;

  @NonNull
  public final RelativeLayout cardPreviewImage;

  @NonNull
  public final LinearLayout challengeLl;

  @NonNull
  public final RelativeLayout ddedd;

  @NonNull
  public final RelativeLayout djfhasf;

  @NonNull
  public final CardView gggggggg;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final CircleImageView imagrePerson;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVol;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Holds the media3 PlayerView found in the layout; this class only locates it and attaches no
   * player.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Not found by id: bind assigns the root itself here, so rvLayout == getRoot() always holds.
   */
  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final ImageView sideMenu;

  @NonNull
  public final TextView tvChallengeMe;

  @NonNull
  public final TextView tvChallengeVideo;

  /**
   * Typed ImageView despite the tv prefix; bind returns it as that type, so only image methods
   * apply.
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
  public final TextView tvPublic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoDIscription;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private, so bind is the only path to an instance, and every argument it passes has already
   * passed a null check.
   */
  private HomeAdapterLayoutNightBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWatching, @NonNull RelativeLayout cardPreviewImage,
      @NonNull LinearLayout challengeLl, @NonNull RelativeLayout ddedd,
      @NonNull RelativeLayout djfhasf, @NonNull CardView gggggggg, @NonNull ImageView imageLike,
      @NonNull CircleImageView imagrePerson, @NonNull ImageView imgPlayback,
      @NonNull ImageView imgPrivate, @NonNull ImageView imgShare, @NonNull ImageView imgVol,
      @NonNull LinearLayout llLike, @NonNull PlayerView playerView, @NonNull LinearLayout rvLayout,
      @NonNull ImageView sideMenu, @NonNull TextView tvChallengeMe,
      @NonNull TextView tvChallengeVideo, @NonNull ImageView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvPublic, @NonNull TextView tvTime,
      @NonNull TextView tvVideoDIscription, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.btnWatching = btnWatching;
    this.cardPreviewImage = cardPreviewImage;
    this.challengeLl = challengeLl;
    this.ddedd = ddedd;
    this.djfhasf = djfhasf;
    this.gggggggg = gggggggg;
    this.imageLike = imageLike;
    this.imagrePerson = imagrePerson;
    this.imgPlayback = imgPlayback;
    this.imgPrivate = imgPrivate;
    this.imgShare = imgShare;
    this.imgVol = imgVol;
    this.llLike = llLike;
    this.playerView = playerView;
    this.rvLayout = rvLayout;
    this.sideMenu = sideMenu;
    this.tvChallengeMe = tvChallengeMe;
    this.tvChallengeVideo = tvChallengeVideo;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvPublic = tvPublic;
    this.tvTime = tvTime;
    this.tvVideoDIscription = tvVideoDIscription;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * LayoutParams until some parent adds it.
   */
  @NonNull
  public static HomeAdapterLayoutNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and binds it; parent may be null only when attachToParent
   * is false, because the attach step calls parent.addView.
   */
  @NonNull
  public static HomeAdapterLayoutNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while leaving any
    // attaching to the explicit step below, so the view is never added twice.
    View root = inflater.inflate(R.layout.home_adapter_layout_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required id is missing from the inflated tree, bind throws here instead of returning.
    return bind(root);
  }

  /**
   * Resolves all required child views of rootView and wraps them; it throws NullPointerException
   * on the first missing one, so a partial binding never escapes.
   */
  @NonNull
  public static HomeAdapterLayoutNightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the break runs, id
    // still names the view that failed; the final return sits inside the block, so falling out of
    // it always means failure.
    missingId: {
      id = R.id.btn_watching;
      // Lookup order fixes which id is reported: if btn_watching and card_previewImage are both
      // absent, only btn_watching appears in the exception.
      Button btnWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnWatching == null) {
        break missingId;
      }

      id = R.id.card_previewImage;
      RelativeLayout cardPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewImage == null) {
        break missingId;
      }

      id = R.id.challenge_ll;
      LinearLayout challengeLl = ViewBindings.findChildViewById(rootView, id);
      if (challengeLl == null) {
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
      // Assigned to CircleImageView, so the found view must be of that class or the implicit cast
      // fails with ClassCastException at run time.
      CircleImageView imagrePerson = ViewBindings.findChildViewById(rootView, id);
      if (imagrePerson == null) {
        break missingId;
      }

      id = R.id.img_playback;
      ImageView imgPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivate == null) {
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root view itself, cast directly; this can throw ClassCastException if the root is not
      // a LinearLayout, but it never takes the missing-id exit.
      LinearLayout rvLayout = (LinearLayout) rootView;

      id = R.id.side_menu;
      ImageView sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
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

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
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

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root is cast to LinearLayout a
      // second time for the private rootView field.
      return new HomeAdapterLayoutNightBinding((LinearLayout) rootView, btnWatching,
          cardPreviewImage, challengeLl, ddedd, djfhasf, gggggggg, imageLike, imagrePerson,
          imgPlayback, imgPrivate, imgShare, imgVol, llLike, playerView, rvLayout, sideMenu,
          tvChallengeMe, tvChallengeVideo, tvComment, tvCommentCount, tvLikeCount, tvName,
          tvProgress, tvPublic, tvTime, tvVideoDIscription, videoImage);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_name yields a message
    // ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned, so inflate and bind never hand back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
