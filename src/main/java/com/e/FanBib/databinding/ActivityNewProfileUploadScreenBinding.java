/*
 * Binds the views of the activity_new_profile_upload_screen layout to final fields, including a
 * CircleImageView from the de.hdodenhof library. The path runs from inflate to bind to the private
 * constructor. bind checks twelve child IDs in order and either returns a complete binding or
 * throws a NullPointerException carrying the resource name of the first missing ID. The
 * RelativeLayout root is kept for getRoot.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewProfileUploadScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adasdasds;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final RelativeLayout dfasdasdasd;

  @NonNull
  public final RelativeLayout dsafadfsdsff;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Typed as CircleImageView, so the view under profile_image must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvTerms;

  /**
   * Only bind calls this, after all lookups returned non-null, so every public field holds a view
   * from the same inflated tree.
   */
  private ActivityNewProfileUploadScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adasdasds, @NonNull Button btnSignup,
      @NonNull RelativeLayout dfasdasdasd, @NonNull RelativeLayout dsafadfsdsff,
      @NonNull ImageView imageRight, @NonNull ImageView imgClose, @NonNull ImageView imgEdit,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rvToolbar, @NonNull TextView texta, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.adasdasds = adasdasds;
    this.btnSignup = btnSignup;
    this.dfasdasdasd = dfasdasdasd;
    this.dsafadfsdsff = dsafadfsdsff;
    this.imageRight = imageRight;
    this.imgClose = imgClose;
    this.imgEdit = imgEdit;
    this.profileImage = profileImage;
    this.progressbar = progressbar;
    this.rvToolbar = rvToolbar;
    this.texta = texta;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewProfileUploadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProfileUploadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. Attachment, when
    // requested, happens below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_profile_upload_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProfileUploadScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Lookups follow the same order as the constructor arguments, and the first null breaks out
    // with id still naming that view.
    missingId: {
      id = R.id.adasdasds;
      TextView adasdasds = ViewBindings.findChildViewById(rootView, id);
      if (adasdasds == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.dfasdasdasd;
      RelativeLayout dfasdasdasd = ViewBindings.findChildViewById(rootView, id);
      if (dfasdasdasd == null) {
        break missingId;
      }

      id = R.id.dsafadfsdsff;
      RelativeLayout dsafadfsdsff = ViewBindings.findChildViewById(rootView, id);
      if (dsafadfsdsff == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The lookup's result type comes from the assignment, so a view of another class under this
      // ID raises ClassCastException here rather than yielding null.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      // Last check: if only tv_terms is absent, eleven lookups succeed and the error names
      // tv_terms.
      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ActivityNewProfileUploadScreenBinding((RelativeLayout) rootView, adasdasds,
          btnSignup, dfasdasdasd, dsafadfsdsff, imageRight, imgClose, imgEdit, profileImage,
          progressbar, rvToolbar, texta, tvTerms);
    }
    // Reached only through a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
