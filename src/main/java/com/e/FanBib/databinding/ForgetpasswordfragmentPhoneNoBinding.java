/*
 * Binds the forgetpasswordfragment_phone_no layout: a RelativeLayout root holding the two buttons,
 * the CountryView ccView, the phone EditText, the LinearLayout hjhj and a ProgressBar. inflate
 * builds the tree and hands it to bind, which fills the six final fields by ID lookup. bind either
 * returns a complete binding or throws naming the first missing ID. The views belong to the tree
 * under rootView; the binding only holds references to them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.e.FanBib.countryphonecodepicker.CountryView;

public final class ForgetpasswordfragmentPhoneNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginHide;

  @NonNull
  public final Button btnNextPhones;

  /**
   * Declared with the app's own CountryView type, so the view under this ID must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CountryView ccView;

  @NonNull
  public final EditText etPhones;

  @NonNull
  public final LinearLayout hjhj;

  @NonNull
  public final ProgressBar progressbar;

  private ForgetpasswordfragmentPhoneNoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginHide, @NonNull Button btnNextPhones, @NonNull CountryView ccView,
      @NonNull EditText etPhones, @NonNull LinearLayout hjhj, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnLoginHide = btnLoginHide;
    this.btnNextPhones = btnNextPhones;
    this.ccView = ccView;
    this.etPhones = etPhones;
    this.hjhj = hjhj;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetpasswordfragmentPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpasswordfragmentPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.forgetpasswordfragment_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpasswordfragmentPhoneNoBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved. Lookups go in the order btn_login_hide,
    // btn_next_phones, ccView, et_phones, hjhj, progressbar, so with both buttons present but
    // ccView absent the error names ccView.
    int id;
    missingId: {
      id = R.id.btn_login_hide;
      Button btnLoginHide = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginHide == null) {
        break missingId;
      }

      id = R.id.btn_next_phones;
      Button btnNextPhones = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPhones == null) {
        break missingId;
      }

      id = R.id.ccView;
      CountryView ccView = ViewBindings.findChildViewById(rootView, id);
      if (ccView == null) {
        break missingId;
      }

      id = R.id.et_phones;
      EditText etPhones = ViewBindings.findChildViewById(rootView, id);
      if (etPhones == null) {
        break missingId;
      }

      id = R.id.hjhj;
      LinearLayout hjhj = ViewBindings.findChildViewById(rootView, id);
      if (hjhj == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ForgetpasswordfragmentPhoneNoBinding((RelativeLayout) rootView, btnLoginHide,
          btnNextPhones, ccView, etPhones, hjhj, progressbar);
    }
    // getResourceName turns the int ID back into its readable resource name so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
