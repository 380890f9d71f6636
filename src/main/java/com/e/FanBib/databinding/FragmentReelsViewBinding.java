/*
 * Binds the fragment_reels_view layout to typed fields, so callers reach its views without looking
 * each one up again. A caller either uses an inflate overload, which always ends in bind, or
 * passes an already inflated root straight to bind. bind looks up every required child id in a
 * fixed order and builds an instance through the private constructor only when all of them are
 * present. The first absent id stops the walk and is reported by name in a NullPointerException.
 * The result holds only final references into one view tree, whose root getRoot returns, and keeps
 * no other state.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Every public field points at a view inside the inflated tree, so whatever a caller changes
 * through a field acts on the displayed view itself and not on a copy.
 */
public final class FragmentReelsViewBinding implements ViewBinding {
    /**
     * The root of the bound tree. bind passes the same cast root for this field and for rvLayout,
     * so both refer to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnWatching;

    @NonNull
    public final RelativeLayout cardPreviewImage;

    @NonNull
    public final RelativeLayout ddedd;

    @NonNull
    public final RelativeLayout djfhasf;

    @NonNull
    public final CardView gggggggg;

    @NonNull
    public final ImageView imageLike;

    /**
     * This is the CircleImageView widget from the de.hdodenhof library, not a platform ImageView,
     * although it is set up the same way as the other image fields.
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
     * A media3 PlayerView, which shows only the player a caller attaches to it; this binding
     * attaches none.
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
     * This is not a separate child view: bind fills it with the root itself, so it is identical to
     * getRoot().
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
     * Despite its prefix this is an ImageView, so TextView setters are not available on it.
     */
    @NonNull
    public final ImageView tvComment;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvName;

    /**
     * Despite its prefix this is a ProgressBar, not a TextView.
     */
    @NonNull
    public final ProgressBar tvProgress;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVideoDIscription;

    @NonNull
    public final TextView tvViewCount;

    @NonNull
    public final ImageView videoImage;

    /**
     * Private, so that instances come only from bind, which has already checked that every
     * argument was found. The constructor only stores references and adds no checks of its own.
     */
    private FragmentReelsViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnWatching,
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
            @NonNull ImageView tvComment, @NonNull TextView tvCommentCount,
            @NonNull TextView tvLikeCount, @NonNull TextView tvName, @NonNull ProgressBar tvProgress,
            @NonNull TextView tvTime, @NonNull TextView tvVideoDIscription,
            @NonNull TextView tvViewCount, @NonNull ImageView videoImage) {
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
     * Returns the LinearLayout a fragment hands back as its content view; every field is a
     * descendant of it, except rvLayout, which is the root itself.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot resolve the root's layout parameters against a
     * container, so they take effect only once a caller adds the root somewhere.
     */
    @NonNull
    public static FragmentReelsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReelsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so that the root's layout parameters are generated for that
        // container. Attachment is always false here and done by hand below, so the inflater
        // returns the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.fragment_reels_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root inflated from this layout, including one inflated elsewhere, as long as it
     * is a LinearLayout containing every id looked up below.
     */
    @NonNull
    public static FragmentReelsViewBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names exactly the view that was
        // absent.
        int id;
        // Every lookup breaks out of this labelled block on null, and the block ends in a return,
        // so reaching the code after it always means a required view was missing.
        missingId: {
            id = R.id.btn_watching;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when the id is absent or the root is not a ViewGroup. Its result is
            // cast to the variable's declared type, so a view of another class under this id fails
            // with ClassCastException at the assignment.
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

            // No lookup is made here because this field names the root itself, which
            // findChildViewById would never return. The cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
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

            // Declared as ImageView to match the field, so the view with this id in the layout
            // must be an ImageView for the assignment to succeed.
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
            ProgressBar tvProgress = ViewBindings.findChildViewById(rootView, id);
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
            ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. Many
            // neighbours share a type, so a swap would still compile but would bind the wrong
            // view.
            return new FragmentReelsViewBinding((LinearLayout) rootView, btnWatching,
                    cardPreviewImage, ddedd, djfhasf, gggggggg, imageLike, imagrePerson, imgDownload,
                    imgPlayback, imgShare, imgVol, llLayputs, newTvShareCount, playerView,
                    rvComment, rvCommentMain, rvDownloadMain, rvImgDownload, rvImgMore, rvImgMute,
                    rvImgShare, rvLayout, rvLike, rvLikeMain, rvMuteMain, rvShareMain,
                    rvSideLayout, sideMenu, sideMenussss, tvChallengeMe, tvChallengeVideo,
                    tvComment, tvCommentCount, tvLikeCount, tvName, tvProgress, tvTime,
                    tvVideoDIscription, tvViewCount, videoImage);
        }
        // Example: if the layout lacked img_vol, the walk passes img_share, breaks with id still
        // equal to R.id.img_vol, and getResourceName yields its full name in package:id/img_vol
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The code throws instead of returning null, so callers of bind and of the inflate
        // overloads never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
