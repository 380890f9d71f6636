/*
 * Holds typed references to the 33 required views of the activity_challenging__post__reply_
 * layout, whose root is a ScrollView. The inflate methods create the view tree and hand its root
 * to bind. bind resolves each id in declaration order and alone calls the private constructor. A
 * failed lookup stops the whole bind: no binding is returned, and a NullPointerException carries
 * the resource name of the first id not found. All fields are final and set once, so the binding
 * is a fixed snapshot of the views present at bind time.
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
import android.widget.ScrollView;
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

public final class ActivityChallengingPostReplyBinding implements ViewBinding {
  /**
   * Declared as ScrollView because bind casts the layout root to that class. A root of any other
   * class makes bind throw ClassCastException before the constructor runs.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addDisscription;

  @NonNull
  public final RelativeLayout addVideoImageRl;

  @NonNull
  public final TextView bjsadbhfj;

  @NonNull
  public final Button btnAddVideo;

  @NonNull
  public final Button btnPostVideo;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final RelativeLayout compressionMsg;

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
  public final RelativeLayout jhcfhjzfcyc;

  @NonNull
  public final TextView mypreriewVideo;

  @NonNull
  public final TextView name;

  /**
   * progressBar and progressbar are two separate ids that differ only in letter case. Lookups
   * match ids exactly, so each field holds its own view, and both views must exist for bind to
   * succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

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
  public final RelativeLayout ssds;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvPreviewProfile;

  @NonNull
  public final RelativeLayout uploadvideo;

  /**
   * Typed as ShowMoreTextView from the com.skyhope.showmoretextview library. The layout view with
   * this id must be that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ShowMoreTextView videoDiscription;

  private ActivityChallengingPostReplyBinding(@NonNull ScrollView rootView,
      @NonNull TextView addDisscription, @NonNull RelativeLayout addVideoImageRl,
      @NonNull TextView bjsadbhfj, @NonNull Button btnAddVideo, @NonNull Button btnPostVideo,
      @NonNull ImageView cameraImage, @NonNull RelativeLayout compressionMsg,
      @NonNull TextView date, @NonNull EditText description, @NonNull TextView discription,
      @NonNull ImageView galleryImage, @NonNull CircleImageView imageProfile,
      @NonNull ImageView imgClose, @NonNull RelativeLayout jhcfhjzfcyc,
      @NonNull TextView mypreriewVideo, @NonNull TextView name, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressbar, @NonNull RadioGroup radio, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioYes, @NonNull RelativeLayout rlProfile,
      @NonNull RecyclerView rvHastagview, @NonNull RelativeLayout rvToolbar,
      @NonNull CardView sadasdsa, @NonNull TextView saf, @NonNull Button seeVideo,
      @NonNull RelativeLayout ssds, @NonNull TextView texta, @NonNull TextView tvChar,
      @NonNull TextView tvPreviewProfile, @NonNull RelativeLayout uploadvideo,
      @NonNull ShowMoreTextView videoDiscription) {
    this.rootView = rootView;
    this.addDisscription = addDisscription;
    this.addVideoImageRl = addVideoImageRl;
    this.bjsadbhfj = bjsadbhfj;
    this.btnAddVideo = btnAddVideo;
    this.btnPostVideo = btnPostVideo;
    this.cameraImage = cameraImage;
    this.compressionMsg = compressionMsg;
    this.date = date;
    this.description = description;
    this.discription = discription;
    this.galleryImage = galleryImage;
    this.imageProfile = imageProfile;
    this.imgClose = imgClose;
    this.jhcfhjzfcyc = jhcfhjzfcyc;
    this.mypreriewVideo = mypreriewVideo;
    this.name = name;
    this.progressBar = progressBar;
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
    this.ssds = ssds;
    this.texta = texta;
    this.tvChar = tvChar;
    this.tvPreviewProfile = tvPreviewProfile;
    this.uploadvideo = uploadvideo;
    this.videoDiscription = videoDiscription;
  }

  /**
   * Overrides the ViewBinding contract with a ScrollView return type, so callers get the scrolling
   * root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false. The root then gets no
   * layout parameters from a parent, and attaching it is left to the caller.
   */
  @NonNull
  public static ActivityChallengingPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengingPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own ScrollView root rather than the
    // parent, which is what bind must receive. Passing parent still lets the root's layout
    // parameters be built for that parent.
    View root = inflater.inflate(R.layout.activity_challenging__post__reply_, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it. The
    // view is added to the parent before bind, so a missing id throws after the root is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengingPostReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup either falls through to the next one or breaks out of this block. id is
    // overwritten before each lookup, so when a break happens it still holds the id that failed.
    missingId: {
      id = R.id.add_disscription;
      // findChildViewById looks below rootView for the given id and returns null when no such view
      // exists. The result is cast to the declared type on assignment, so a wrongly typed view
      // fails with ClassCastException rather than reaching the null check.
      TextView addDisscription = ViewBindings.findChildViewById(rootView, id);
      if (addDisscription == null) {
        break missingId;
      }

      id = R.id.add_videoImage_Rl;
      RelativeLayout addVideoImageRl = ViewBindings.findChildViewById(rootView, id);
      if (addVideoImageRl == null) {
        break missingId;
      }

      id = R.id.bjsadbhfj;
      TextView bjsadbhfj = ViewBindings.findChildViewById(rootView, id);
      if (bjsadbhfj == null) {
        break missingId;
      }

      id = R.id.btn_add_video;
      Button btnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideo == null) {
        break missingId;
      }

      id = R.id.btn_post_video;
      Button btnPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPostVideo == null) {
        break missingId;
      }

      id = R.id.camera_image;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.compressionMsg;
      RelativeLayout compressionMsg = ViewBindings.findChildViewById(rootView, id);
      if (compressionMsg == null) {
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

      id = R.id.jhcfhjzfcyc;
      RelativeLayout jhcfhjzfcyc = ViewBindings.findChildViewById(rootView, id);
      if (jhcfhjzfcyc == null) {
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

      // Lookups run in a fixed order, and only the first missing id is reported. If both
      // progressBar and progressbar were absent, the message would name only progressBar, because
      // it is checked first.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.ssds;
      RelativeLayout ssds = ViewBindings.findChildViewById(rootView, id);
      if (ssds == null) {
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

      id = R.id.uploadvideo;
      RelativeLayout uploadvideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadvideo == null) {
        break missingId;
      }

      id = R.id.video_discription;
      ShowMoreTextView videoDiscription = ViewBindings.findChildViewById(rootView, id);
      if (videoDiscription == null) {
        break missingId;
      }

      // Reached only after the last check passes. Arguments follow the constructor's parameter
      // order, so two views of the same type, such as progressBar and progressbar, are not
      // silently swapped.
      return new ActivityChallengingPostReplyBinding((ScrollView) rootView, addDisscription,
          addVideoImageRl, bjsadbhfj, btnAddVideo, btnPostVideo, cameraImage, compressionMsg, date,
          description, discription, galleryImage, imageProfile, imgClose, jhcfhjzfcyc, mypreriewVideo,
          name, progressBar, progressbar, radio, radioNo, radioYes, rlProfile, rvHastagview,
          rvToolbar, sadasdsa, saf, seeVideo, ssds, texta, tvChar, tvPreviewProfile, uploadvideo,
          videoDiscription);
    }
    // Maps the failed id back to its resource name of the form package:id/entry. For example, if
    // uploadvideo was the first view missing, the message ends in id/uploadvideo.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with this message is the only failure signal from bind. The caller
    // gets no binding and must treat the layout as incompatible with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
