/*
 * Binds the three required views of the activity_create_new_password layout, a Button, an EditText
 * and a ProgressBar, under a RelativeLayout root. Both inflate overloads end in bind, which
 * returns a complete binding or throws, naming the first missing id.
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

public final class ActivityCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetpassword;

  @NonNull
  public final EditText etResetPassword;

  @NonNull
  public final ProgressBar progressbar;

  private ActivityCreateNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResetpassword, @NonNull EditText etResetPassword,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnResetpassword = btnResetpassword;
    this.etResetPassword = etResetPassword;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the layout lacks both the button and the password field, only btn_resetpassword is
    // reported, because the break happens at the first null.
    missingId: {
      id = R.id.btn_resetpassword;
      Button btnResetpassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetpassword == null) {
        break missingId;
      }

      id = R.id.et_reset_password;
      EditText etResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etResetPassword == null) {
        break missingId;
      }

      // The same id name is looked up by ActivityCreateChatGroupBinding; each search runs only
      // inside the root it was given, so the two layouts do not interfere.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must itself be a RelativeLayout for
      // the cast to succeed.
      return new ActivityCreateNewPasswordBinding((RelativeLayout) rootView, btnResetpassword,
          etResetPassword, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
