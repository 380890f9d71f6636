/*
 * Gives typed access to the views of the activity_change_group_subject layout. Callers get an
 * instance either from inflate, which builds the layout and passes its root to bind, or from bind
 * on an existing view tree. bind resolves all seven child views before it calls the private
 * constructor, so no field of a returned binding is ever null.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once, so an instance stays tied to the one view tree it was bound
 * to.
 */
public final class ActivityChangeGroupSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final EditText edSubject;

  @NonNull
  public final CircleImageView groupIcon;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final RelativeLayout jdhjhs;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout sdhsdog;

  private ActivityChangeGroupSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changeImage, @NonNull EditText edSubject,
      @NonNull CircleImageView groupIcon, @NonNull ImageView imgDone,
      @NonNull RelativeLayout jdhjhs, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout sdhsdog) {
    this.rootView = rootView;
    this.changeImage = changeImage;
    this.edSubject = edSubject;
    this.groupIcon = groupIcon;
    this.imgDone = imgDone;
    this.jdhjhs = jdhjhs;
    this.progressbar = progressbar;
    this.sdhsdog = sdhsdog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGroupSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGroupSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply the root's layout parameters while
    // attaching is left to the next step. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_group_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGroupSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it
    // tried, so the code below the block can name it. Lookups run in this order and only the first
    // missing view is reported: if change_image is found but ed_subject is not, the message ends
    // in id/ed_subject.
    missingId: {
      id = R.id.change_image;
      ImageView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.ed_subject;
      EditText edSubject = ViewBindings.findChildViewById(rootView, id);
      if (edSubject == null) {
        break missingId;
      }

      id = R.id.group_icon;
      CircleImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.jdhjhs;
      RelativeLayout jdhjhs = ViewBindings.findChildViewById(rootView, id);
      if (jdhjhs == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sdhsdog;
      RelativeLayout sdhsdog = ViewBindings.findChildViewById(rootView, id);
      if (sdhsdog == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other type fails here with
      // ClassCastException.
      return new ActivityChangeGroupSubjectBinding((RelativeLayout) rootView, changeImage,
          edSubject, groupIcon, imgDone, jdhjhs, progressbar, sdhsdog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
