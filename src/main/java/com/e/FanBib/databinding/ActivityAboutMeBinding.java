/*
 * View binding for the activity_about_me layout. inflate creates the view tree, and bind looks up
 * the image, text and back-button children by ID and holds them as typed final fields. bind throws
 * a NullPointerException naming the first absent ID, so a returned binding always has every field
 * non-null. getRoot returns the ConstraintLayout root.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboutMeIV;

  @NonNull
  public final AppCompatTextView aboutMeTV;

  @NonNull
  public final AppCompatImageButton backIB;

  private ActivityAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboutMeIV, @NonNull AppCompatTextView aboutMeTV,
      @NonNull AppCompatImageButton backIB) {
    this.rootView = rootView;
    this.aboutMeIV = aboutMeIV;
    this.aboutMeTV = aboutMeTV;
    this.backIB = backIB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself is returned; it is added to the
    // parent below only when requested.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's ID, so the code
    // after the block can name it in the error.
    missingId: {
      id = R.id.aboutMeIV;
      AppCompatImageView aboutMeIV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeIV == null) {
        break missingId;
      }

      id = R.id.aboutMeTV;
      AppCompatTextView aboutMeTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTV == null) {
        break missingId;
      }

      id = R.id.backIB;
      AppCompatImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutMeBinding((ConstraintLayout) rootView, aboutMeIV, aboutMeTV, backIB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
