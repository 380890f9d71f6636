/*
 * Binds the lyt_country_phone_code_picker layout, a ConstraintLayout holding a flag image and two
 * text views for the code and its name. bind looks up iv_cc, tv_cc and tv_cc_name in that order
 * and throws a NullPointerException naming the first absent id. lytParentCC is not looked up: it
 * is the root view itself, so it and getRoot() return the same object.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class LytCountryPhoneCodePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCc;

  @NonNull
  public final ConstraintLayout lytParentCC;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCcName;

  private LytCountryPhoneCodePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCc, @NonNull ConstraintLayout lytParentCC, @NonNull TextView tvCc,
      @NonNull TextView tvCcName) {
    this.rootView = rootView;
    this.ivCc = ivCc;
    this.lytParentCC = lytParentCC;
    this.tvCc = tvCc;
    this.tvCcName = tvCcName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytCountryPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytCountryPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below adds the view only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.lyt_country_phone_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytCountryPhoneCodePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_cc;
      ImageView ivCc = ViewBindings.findChildViewById(rootView, id);
      if (ivCc == null) {
        break missingId;
      }

      // There is no lookup or null check for lytParentCC because it is the root; a root that is
      // not a ConstraintLayout fails this cast with ClassCastException before tv_cc and tv_cc_name
      // are checked.
      ConstraintLayout lytParentCC = (ConstraintLayout) rootView;

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tv_cc_name;
      TextView tvCcName = ViewBindings.findChildViewById(rootView, id);
      if (tvCcName == null) {
        break missingId;
      }

      return new LytCountryPhoneCodePickerBinding((ConstraintLayout) rootView, ivCc, lytParentCC,
          tvCc, tvCcName);
    }
    // If ivCc is found but tv_cc is missing, id was last set to tv_cc, so the message names tv_cc
    // even though tv_cc_name was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
