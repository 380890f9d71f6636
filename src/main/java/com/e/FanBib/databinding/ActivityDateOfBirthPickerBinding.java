/*
 * Binds eight required views of the activity_date_of_birth_picker layout, a Button, a DatePicker,
 * an EditText, an ImageView and four TextViews, under a ConstraintLayout root. Both inflate
 * overloads pass the new tree to bind, and bind also wraps an existing tree; it fills the final
 * fields once through the private constructor. The instance only keeps references and adds no
 * listeners or state, so reading values such as the picker's selection is left to the caller.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

/**
 * Unlike the RelativeLayout-rooted bindings, getRoot here returns ConstraintLayout, so the
 * layout's root element must be one.
 */
public final class ActivityDateOfBirthPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddBDayTitle;

  @NonNull
  public final TextView tvBDayTitle;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDobPublicProfile;

  /**
   * Four parameters share the type TextView, so swapping two of them in the bind call would still
   * compile and silently mix up the fields.
   */
  private ActivityDateOfBirthPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull DatePicker datePicker,
      @NonNull EditText etReferralCode, @NonNull ImageView ivBack,
      @NonNull TextView tvAddBDayTitle, @NonNull TextView tvBDayTitle,
      @NonNull TextView tvDateOfBirth, @NonNull TextView tvDobPublicProfile) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.datePicker = datePicker;
    this.etReferralCode = etReferralCode;
    this.ivBack = ivBack;
    this.tvAddBDayTitle = tvAddBDayTitle;
    this.tvBDayTitle = tvBDayTitle;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDobPublicProfile = tvDobPublicProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateOfBirthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateOfBirthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate returns the parent, not the new root;
    // attaching afterwards lets bind run on this layout's own root.
    View root = inflater.inflate(R.layout.activity_date_of_birth_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateOfBirthPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The declared type at each lookup decides the cast, so a view with a matching id but another
    // class fails with ClassCastException rather than reaching the missing-id error.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_add_b_day_title;
      TextView tvAddBDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_b_day_title;
      TextView tvBDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_dob_public_profile;
      TextView tvDobPublicProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDobPublicProfile == null) {
        break missingId;
      }

      return new ActivityDateOfBirthPickerBinding((ConstraintLayout) rootView, buttonNext,
          datePicker, etReferralCode, ivBack, tvAddBDayTitle, tvBDayTitle, tvDateOfBirth,
          tvDobPublicProfile);
    }
    // For example, if date_picker is absent, id still holds that id here, and the message ends
    // with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
