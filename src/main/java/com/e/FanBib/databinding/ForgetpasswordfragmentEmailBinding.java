/*
 * Binds the forgetpasswordfragment_email layout, whose RelativeLayout root holds two buttons, an
 * email EditText and a ProgressBar. Callers either inflate the layout or wrap an existing view
 * with bind, and both routes end in bind. bind resolves every view by ID and throws before
 * returning if one is absent, so the fields are never null.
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

public final class ForgetpasswordfragmentEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginHide;

  @NonNull
  public final Button btnNextEmails;

  @NonNull
  public final EditText etEmails;

  @NonNull
  public final ProgressBar progressbar;

  private ForgetpasswordfragmentEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginHide, @NonNull Button btnNextEmails, @NonNull EditText etEmails,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnLoginHide = btnLoginHide;
    this.btnNextEmails = btnNextEmails;
    this.etEmails = etEmails;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetpasswordfragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpasswordfragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent, if given, shapes the layout params,
    // and the root is added only by the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.forgetpasswordfragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpasswordfragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out past the return to the error path, carrying the
    // ID last assigned to id.
    missingId: {
      id = R.id.btn_login_hide;
      Button btnLoginHide = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginHide == null) {
        break missingId;
      }

      id = R.id.btn_next_emails;
      Button btnNextEmails = ViewBindings.findChildViewById(rootView, id);
      if (btnNextEmails == null) {
        break missingId;
      }

      id = R.id.et_emails;
      // The element type is taken from the variable, so a view with this ID that is not an
      // EditText raises ClassCastException rather than the missing-view error.
      EditText etEmails = ViewBindings.findChildViewById(rootView, id);
      if (etEmails == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the bound view to
      // be a RelativeLayout.
      return new ForgetpasswordfragmentEmailBinding((RelativeLayout) rootView, btnLoginHide,
          btnNextEmails, etEmails, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
