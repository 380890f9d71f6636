/*
 * Binds the activity_profile_photo_upload layout, whose root is a ConstraintLayout, to seven typed
 * child fields. inflate builds the tree and passes it to bind. bind resolves each id in order and
 * constructs the object only when all seven are found; otherwise it throws with the name of the
 * first view that is absent.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfilePhotoUploadBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts the incoming View to that class. Any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is a second ConstraintLayout nested inside the root. It is a different view from rootView
   * and is found by its own id, lyt_profile_card.
   */
  @NonNull
  public final ConstraintLayout lytProfileCard;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressProfile;

  @NonNull
  public final TextView tvAddPicDescription;

  @NonNull
  public final TextView tvToolBarTitle;

  private ActivityProfilePhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout lytProfileCard, @NonNull CircleImageView profileImage,
      @NonNull ProgressBar progressProfile, @NonNull TextView tvAddPicDescription,
      @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.ivBack = ivBack;
    this.lytProfileCard = lytProfileCard;
    this.profileImage = profileImage;
    this.progressProfile = progressProfile;
    this.tvAddPicDescription = tvAddPicDescription;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so nothing is attached and no parent
    // supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent shape the root's layout
    // parameters, and inflate still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile_photo_upload, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This fails fast: the first null lookup ends the block, and later ids are never searched.
   */
  @NonNull
  public static ActivityProfilePhotoUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Another layout also uses iv_back, so the constant is shared, but the search stays within
      // rootView's tree.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyt_profile_card;
      ConstraintLayout lytProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (lytProfileCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_profile;
      ProgressBar progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = R.id.tv_add_pic_description;
      TextView tvAddPicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPicDescription == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups returned non-null views.
      return new ActivityProfilePhotoUploadBinding((ConstraintLayout) rootView, buttonNext, ivBack,
          lytProfileCard, profileImage, progressProfile, tvAddPicDescription, tvToolBarTitle);
    }
    // If profile_image were missing, id would hold R.id.profile_image here and the message would
    // end in id/profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
