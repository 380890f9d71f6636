/*
 * Holds the views of the activity_select_video_category layout under a RelativeLayout root: a
 * button, a back image, a progress bar, a RecyclerView, a nested RelativeLayout and two text
 * views. The two inflate overloads differ only in parent handling, and both finish in bind. bind
 * checks each id in declaration order and builds the binding only if all seven exist, throwing a
 * NullPointerException with the first missing id's name otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivitySelectVideoCategoryBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as RelativeLayout, which is the type bind casts
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progresssbar;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView texta;

  private ActivitySelectVideoCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSignup, @NonNull ImageView imgBack, @NonNull ProgressBar progresssbar,
      @NonNull RecyclerView rvCat, @NonNull RelativeLayout rvToolbar, @NonNull TextView textDone,
      @NonNull TextView texta) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.imgBack = imgBack;
    this.progresssbar = progresssbar;
    this.rvCat = rvCat;
    this.rvToolbar = rvToolbar;
    this.textDone = textDone;
    this.texta = texta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup so that after a break it names the missing view. For
    // example, if text_done is absent, btn_signup through rv_toolbar are found, id ends as
    // text_done, the message names it, and texta is never looked up.
    missingId: {
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progresssbar;
      ProgressBar progresssbar = ViewBindings.findChildViewById(rootView, id);
      if (progresssbar == null) {
        break missingId;
      }

      id = R.id.rv_cat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySelectVideoCategoryBinding((RelativeLayout) rootView, btnSignup, imgBack,
          progresssbar, rvCat, rvToolbar, textDone, texta);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
