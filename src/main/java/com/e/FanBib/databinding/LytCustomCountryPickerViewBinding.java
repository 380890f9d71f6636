/*
 * Binds a lyt_custom_country_picker_view instance, rooted at a LinearLayout, to its flag image,
 * its country name-and-code text and its phone code text. inflate creates the tree without
 * attaching and then calls bind, which finds ivCountryFlag, tvCountryNameCode and tvPhoneCode in
 * turn. The first missing id ends the lookup and goes into a NullPointerException message;
 * otherwise all three views and the root are stored in final fields.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class LytCustomCountryPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final TextView tvCountryNameCode;

  @NonNull
  public final TextView tvPhoneCode;

  private LytCustomCountryPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryFlag, @NonNull TextView tvCountryNameCode,
      @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryNameCode = tvCountryNameCode;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytCustomCountryPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytCustomCountryPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyt_custom_country_picker_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytCustomCountryPickerViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters only for the error: with both the flag and the phone code absent, only
      // ivCountryFlag is reported.
      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryNameCode;
      TextView tvCountryNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNameCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new LytCustomCountryPickerViewBinding((LinearLayout) rootView, ivCountryFlag,
          tvCountryNameCode, tvPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
