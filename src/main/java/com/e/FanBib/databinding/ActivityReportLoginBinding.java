/*
 * Binds the activity_report_login layout: a RelativeLayout root holding a toolbar container, an
 * EditText, two CheckBoxes, a RadioGroup, two Buttons, an ImageView and a TextView. Construction
 * goes from inflate through bind to the private constructor. bind confirms that each view exists
 * before any object is made, so callers can use every field without null checks.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityReportLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  /**
   * The two CheckBox fields are independent views. bind looks them up separately, and nothing here
   * links their checked states.
   */
  @NonNull
  public final CheckBox checkboxBug;

  @NonNull
  public final CheckBox checkboxSugg;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final TextView ffiu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button picBotton;

  /**
   * Only the RadioGroup container is bound. Its individual buttons are not fields and must be
   * reached through the group.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Stores the nine children plus the root exactly as bind hands them over, without checking them
   * again.
   */
  private ActivityReportLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignup,
      @NonNull CheckBox checkboxBug, @NonNull CheckBox checkboxSugg, @NonNull EditText etBio,
      @NonNull TextView ffiu, @NonNull ImageView ivBack, @NonNull Button picBotton,
      @NonNull RadioGroup radioGroup1, @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.checkboxBug = checkboxBug;
    this.checkboxSugg = checkboxSugg;
    this.etBio = etBio;
    this.ffiu = ffiu;
    this.ivBack = ivBack;
    this.picBotton = picBotton;
    this.radioGroup1 = radioGroup1;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned View is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_report_login, parent, false);
    // If this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns normally only when all nine ids resolve. rootView must also be a RelativeLayout for
   * the final cast.
   */
  @NonNull
  public static ActivityReportLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.checkbox_bug;
      CheckBox checkboxBug = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBug == null) {
        break missingId;
      }

      id = R.id.checkbox_sugg;
      CheckBox checkboxSugg = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSugg == null) {
        break missingId;
      }

      id = R.id.et_bio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.ffiu;
      TextView ffiu = ViewBindings.findChildViewById(rootView, id);
      if (ffiu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_botton;
      Button picBotton = ViewBindings.findChildViewById(rootView, id);
      if (picBotton == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The order must match the constructor. btnSignup and picBotton are both Buttons, so
      // swapping them would still compile but would bind the wrong views.
      return new ActivityReportLoginBinding((RelativeLayout) rootView, btnSignup, checkboxBug,
          checkboxSugg, etBio, ffiu, ivBack, picBotton, radioGroup1, rlToolbar);
    }
    // For example, if radioGroup1 is not in the layout, id is R.id.radioGroup1 here and the
    // message ends in id/radioGroup1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
