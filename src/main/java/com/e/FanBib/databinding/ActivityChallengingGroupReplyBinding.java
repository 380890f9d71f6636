/*
 * Holds typed references to the views of the activity_challenging__group__reply_ layout, so
 * callers don't repeat view lookups. Callers either use one of the inflate methods or call bind on
 * a view that already holds this layout. Every inflate path ends in bind, and bind is the only
 * caller of the private constructor. bind checks each required id in a fixed order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. After construction nothing changes: every field is final, and getRoot returns the same
 * root view each time.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChallengingGroupReplyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout's root to that class. A layout whose
   * root is any other view class makes that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDisscription;

  @NonNull
  public final RelativeLayout addVideoImageRl;

  @NonNull
  public final TextView adjagf;

  @NonNull
  public final Button btnAddVideo;

  @NonNull
  public final Button btnChangeVideo;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView discription;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView imgRight;

  @NonNull
  public final TextView mypreriewVideo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RecyclerView rvHastagview;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final CardView sadasdsa;

  @NonNull
  public final TextView saf;

  @NonNull
  public final Button seeVideo;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvPreviewProfile;

  @NonNull
  public final ShowMoreTextView videoDiscription;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. Every
   * public field is therefore non-null for the whole life of the binding.
   */
  private ActivityChallengingGroupReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDisscription, @NonNull RelativeLayout addVideoImageRl,
      @NonNull TextView adjagf, @NonNull Button btnAddVideo, @NonNull Button btnChangeVideo,
      @NonNull ImageView cameraImage, @NonNull TextView date, @NonNull EditText description,
      @NonNull TextView discription, @NonNull ImageView galleryImage,
      @NonNull CircleImageView imageProfile, @NonNull ImageView imgClose, @NonNull TextView imgRight,
      @NonNull TextView mypreriewVideo, @NonNull TextView name, @NonNull ProgressBar progressbar,
      @NonNull RadioGroup radio, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull RelativeLayout rlProfile, @NonNull RecyclerView rvHastagview,
      @NonNull RelativeLayout rvToolbar, @NonNull CardView sadasdsa, @NonNull TextView saf,
      @NonNull Button seeVideo, @NonNull TextView texta, @NonNull TextView tvChar,
      @NonNull TextView tvPreviewProfile, @NonNull ShowMoreTextView videoDiscription) {
    this.rootView = rootView;
    this.addDisscription = addDisscription;
    this.addVideoImageRl = addVideoImageRl;
    this.adjagf = adjagf;
    this.btnAddVideo = btnAddVideo;
    this.btnChangeVideo = btnChangeVideo;
    this.cameraImage = cameraImage;
    this.date = date;
    this.description = description;
    this.discription = discription;
    this.galleryImage = galleryImage;
    this.imageProfile = imageProfile;
    this.imgClose = imgClose;
    this.imgRight = imgRight;
    this.mypreriewVideo = mypreriewVideo;
    this.name = name;
    this.progressbar = progressbar;
    this.radio = radio;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rlProfile = rlProfile;
    this.rvHastagview = rvHastagview;
    this.rvToolbar = rvToolbar;
    this.sadasdsa = sadasdsa;
    this.saf = saf;
    this.seeVideo = seeVideo;
    this.texta = texta;
    this.tvChar = tvChar;
    this.tvPreviewProfile = tvPreviewProfile;
    this.videoDiscription = videoDiscription;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because the parent passed down is null, the root
   * gets no layout parameters built for a parent.
   */
  @NonNull
  public static ActivityChallengingGroupReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengingGroupReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. With true, LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. The parent is still passed so the
    // root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_challenging__group__reply_, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    // Attaching happens before bind runs, so a missing view still throws after the root is already
    // inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengingGroupReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup leave through a single break. id always holds the
    // id being searched at that moment, so after a break it names the view that was not found.
    missingId: {
      id = R.id.add_disscription;
      // Each lookup searches below rootView and assigns the result to the declared widget type. A
      // view with the right id but an incompatible class throws ClassCastException here instead of
      // giving null.
      TextView addDisscription = ViewBindings.findChildViewById(rootView, id);
      if (addDisscription == null) {
        break missingId;
      }

      id = R.id.add_videoImage_Rl;
      RelativeLayout addVideoImageRl = ViewBindings.findChildViewById(rootView, id);
      if (addVideoImageRl == null) {
        break missingId;
      }

      id = R.id.adjagf;
      TextView adjagf = ViewBindings.findChildViewById(rootView, id);
      if (adjagf == null) {
        break missingId;
      }

      id = R.id.btn_add_video;
      Button btnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideo == null) {
        break missingId;
      }

      id = R.id.btn_change_video;
      Button btnChangeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeVideo == null) {
        break missingId;
      }

      id = R.id.camera_image;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discription;
      TextView discription = ViewBindings.findChildViewById(rootView, id);
      if (discription == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_right;
      TextView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.mypreriewVideo;
      TextView mypreriewVideo = ViewBindings.findChildViewById(rootView, id);
      if (mypreriewVideo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rv_hastagview;
      RecyclerView rvHastagview = ViewBindings.findChildViewById(rootView, id);
      if (rvHastagview == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.sadasdsa;
      CardView sadasdsa = ViewBindings.findChildViewById(rootView, id);
      if (sadasdsa == null) {
        break missingId;
      }

      id = R.id.saf;
      TextView saf = ViewBindings.findChildViewById(rootView, id);
      if (saf == null) {
        break missingId;
      }

      id = R.id.see_video;
      Button seeVideo = ViewBindings.findChildViewById(rootView, id);
      if (seeVideo == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      id = R.id.tv_char;
      TextView tvChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.tv_previewProfile;
      TextView tvPreviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewProfile == null) {
        break missingId;
      }

      id = R.id.video_discription;
      ShowMoreTextView videoDiscription = ViewBindings.findChildViewById(rootView, id);
      if (videoDiscription == null) {
        break missingId;
      }

      // Reached only when all 29 child lookups succeeded. The cast requires the layout root itself
      // to be a RelativeLayout.
      return new ActivityChallengingGroupReplyBinding((RelativeLayout) rootView, addDisscription,
          addVideoImageRl, adjagf, btnAddVideo, btnChangeVideo, cameraImage, date, description,
          discription, galleryImage, imageProfile, imgClose, imgRight, mypreriewVideo, name,
          progressbar, radio, radioNo, radioYes, rlProfile, rvHastagview, rvToolbar, sadasdsa, saf,
          seeVideo, texta, tvChar, tvPreviewProfile, videoDiscription);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry. For
    // example, if the description lookup failed, id still equals R.id.description, so the message
    // ends in id/description and points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
