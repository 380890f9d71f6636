/*
 * Binds the activity_reset_password layout: a RelativeLayout root, three EditTexts, a Button and a
 * ProgressBar. inflate builds the tree and passes it to bind, which finds all five views or throws
 * naming the first one missing. Only after that does the private constructor store them.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  /**
   * The three EditText fields share one type, so only their ids tell them apart. bind assigns each
   * one from its own lookup.
   */
  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final ProgressBar progressbar;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignup,
      @NonNull EditText etConfirmPass, @NonNull EditText etNewPass, @NonNull EditText etOldPass,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and false, so the root it returns is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is fixed at false, and attaching happens afterwards, so the View handed
    // to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // This needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does at most five lookups, in the order below. For example, if et_new_pass is missing,
   * et_old_pass and progressbar are never searched.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.et_confirm_pass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. The three EditTexts must stay in
      // constructor order, or the fields would hold the wrong inputs.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnSignup, etConfirmPass,
          etNewPass, etOldPass, progressbar);
    }
    // Reached only by break; id still holds the constant of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
