/*
 * Turns the activity_otp layout into one object that holds its RelativeLayout root and sixteen
 * child views as typed fields, so callers can reach them without looking them up again. Callers
 * start with one of the inflate overloads, which build the view tree and pass it to bind, or they
 * call bind directly on a tree inflated elsewhere. bind looks up every required id in a fixed
 * order and then either returns a fully populated instance or throws, so an instance never holds a
 * null field. All fields are final and are set only in the private constructor, so a binding never
 * changes after it is built.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. getRoot returns it, and bind casts it from the View it
   * receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is filled from the view with id _rv_timmer. The field name and the id are spelled
   * differently, so a text search for one will not find the other.
   */
  @NonNull
  public final RelativeLayout RvTimmer;

  @NonNull
  public final Button btnNextOtp;

  /**
   * etOpt1 to etOpt4 are four separate views with their own ids, and bind looks each one up in
   * turn.
   */
  @NonNull
  public final EditText etOpt1;

  @NonNull
  public final EditText etOpt2;

  @NonNull
  public final EditText etOpt3;

  @NonNull
  public final EditText etOpt4;

  @NonNull
  public final TextView hhh;

  @NonNull
  public final TextView khkh;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbarotp;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvResendotp;

  @NonNull
  public final TextView tvResendotpTimmer;

  @NonNull
  public final TextView tvWhereisMyOtp;

  /**
   * bind has already checked every argument for null. The constructor only stores the references
   * and does no lookups of its own.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RvTimmer,
      @NonNull Button btnNextOtp, @NonNull EditText etOpt1, @NonNull EditText etOpt2,
      @NonNull EditText etOpt3, @NonNull EditText etOpt4, @NonNull TextView hhh,
      @NonNull TextView khkh, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbarotp, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvLogin, @NonNull TextView tvResendotp,
      @NonNull TextView tvResendotpTimmer, @NonNull TextView tvWhereisMyOtp) {
    this.rootView = rootView;
    this.RvTimmer = RvTimmer;
    this.btnNextOtp = btnNextOtp;
    this.etOpt1 = etOpt1;
    this.etOpt2 = etOpt2;
    this.etOpt3 = etOpt3;
    this.etOpt4 = etOpt4;
    this.hhh = hhh;
    this.khkh = khkh;
    this.linearLayout = linearLayout;
    this.progressbar = progressbar;
    this.progressbarotp = progressbarotp;
    this.relativeLayout = relativeLayout;
    this.tvLogin = tvLogin;
    this.tvResendotp = tvResendotp;
    this.tvResendotpTimmer = tvResendotpTimmer;
    this.tvWhereisMyOtp = tvWhereisMyOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the stored root, the same instance on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach, so the returned root has no parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the parent only supplies layout parameters. Attaching
    // is done by hand below so that the View returned here is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every listed id. Each step sets id before its
   * lookup, so on failure id names exactly the view that was missing.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null, so only the first missing id is
    // reported. For example, if both et_opt2 and tv_login are absent, the message names et_opt2.
    missingId: {
      id = R.id._rv_timmer;
      RelativeLayout _rv_timmer = ViewBindings.findChildViewById(rootView, id);
      if (_rv_timmer == null) {
        break missingId;
      }

      id = R.id.btn_next_otp;
      Button btnNextOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOtp == null) {
        break missingId;
      }

      id = R.id.et_opt1;
      EditText etOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (etOpt1 == null) {
        break missingId;
      }

      id = R.id.et_opt2;
      EditText etOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (etOpt2 == null) {
        break missingId;
      }

      id = R.id.et_opt3;
      EditText etOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (etOpt3 == null) {
        break missingId;
      }

      id = R.id.et_opt4;
      EditText etOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (etOpt4 == null) {
        break missingId;
      }

      id = R.id.hhh;
      TextView hhh = ViewBindings.findChildViewById(rootView, id);
      if (hhh == null) {
        break missingId;
      }

      id = R.id.khkh;
      TextView khkh = ViewBindings.findChildViewById(rootView, id);
      if (khkh == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbarotp;
      ProgressBar progressbarotp = ViewBindings.findChildViewById(rootView, id);
      if (progressbarotp == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_resendotp;
      TextView tvResendotp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendotp == null) {
        break missingId;
      }

      id = R.id.tv_resendotp_timmer;
      TextView tvResendotpTimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendotpTimmer == null) {
        break missingId;
      }

      id = R.id.tv_whereisMyOtp;
      TextView tvWhereisMyOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereisMyOtp == null) {
        break missingId;
      }

      // If rootView is some other View type, this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityOtpBinding((RelativeLayout) rootView, _rv_timmer, btnNextOtp, etOpt1,
          etOpt2, etOpt3, etOpt4, hhh, khkh, linearLayout, progressbar, progressbarotp,
          relativeLayout, tvLogin, tvResendotp, tvResendotpTimmer, tvWhereisMyOtp);
    }
    // Only a break reaches this line. getResourceName turns the int id into its "package:id/name"
    // form, so the message ends in id/et_opt3 when etOpt3 was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
