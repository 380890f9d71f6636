/*
 * Binds view_field_float_label, a layout whose root is a ConstraintLayout with no bound children.
 * bind only checks and casts the root, and getRoot returns it.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.e.FanBib.R;

public final class ViewFieldFloatLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewFieldFloatLabelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldFloatLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFieldFloatLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself, since attachToRoot is false. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_field_float_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFieldFloatLabelBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, because no child lookup touches it. This
    // check makes it fail here, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ViewFieldFloatLabelBinding((ConstraintLayout) rootView);
  }
}
