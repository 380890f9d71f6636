/*
 * Holds typed references to the views of the activity_forget_password_otp layout: a RelativeLayout
 * root, a next button, four EditText fields etOpt1 to etOpt4, two TextViews named hjj and khkh,
 * and a LinearLayout. A caller either calls inflate, which builds the view tree and hands it to
 * bind, or calls bind on a tree that already exists. bind looks up every view once and throws if
 * any is absent. The fields never change afterwards, so the activity reads them instead of calling
 * findViewById again.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityForgetPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextOtp;

  @NonNull
  public final EditText etOpt1;

  @NonNull
  public final EditText etOpt2;

  @NonNull
  public final EditText etOpt3;

  @NonNull
  public final EditText etOpt4;

  @NonNull
  public final TextView hjj;

  @NonNull
  public final TextView khkh;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so bind is the only way to create an instance, and every field was found before the
   * object exists.
   */
  private ActivityForgetPasswordOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextOtp, @NonNull EditText etOpt1, @NonNull EditText etOpt2,
      @NonNull EditText etOpt3, @NonNull EditText etOpt4, @NonNull TextView hjj,
      @NonNull TextView khkh, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnNextOtp = btnNextOtp;
    this.etOpt1 = etOpt1;
    this.etOpt2 = etOpt2;
    this.etOpt3 = etOpt3;
    this.etOpt4 = etOpt4;
    this.hjj = hjj;
    this.khkh = khkh;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, because
    // LayoutInflater.inflate returns the parent rather than the new root when asked to attach.
    // Passing parent still lets its layout params apply, and parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if et_opt3 is absent, btn_next_otp, et_opt1 and et_opt2 pass, the
    // break happens with id = R.id.et_opt3, and the message ends in id/et_opt3.
    missingId: {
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

      id = R.id.hjj;
      TextView hjj = ViewBindings.findChildViewById(rootView, id);
      if (hjj == null) {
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

      // The cast throws ClassCastException if the root of the bound tree is not a RelativeLayout.
      return new ActivityForgetPasswordOtpBinding((RelativeLayout) rootView, btnNextOtp, etOpt1,
          etOpt2, etOpt3, etOpt4, hjj, khkh, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
