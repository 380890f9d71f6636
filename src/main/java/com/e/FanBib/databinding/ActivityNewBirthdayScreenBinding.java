/*
 * Binds the views of the activity_new_birthday_screen layout, whose root is a RelativeLayout, to
 * twelve final fields. inflate creates the tree with LayoutInflater and passes its root to bind.
 * bind looks up each child by resource ID in a fixed order and constructs the binding only when
 * all twelve are found; otherwise it throws with the name of the first missing ID. getRoot returns
 * the same root view that bind received.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityNewBirthdayScreenBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bjsadbhfj;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final RelativeLayout dsfdsxx;

  @NonNull
  public final TextView etUsername;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout jhcfhjzfcyc;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView sadfadsfsf;

  @NonNull
  public final TextView sadfasf;

  @NonNull
  public final TextView texta;

  /**
   * Private and only called from bind after every lookup has succeeded, so none of the stored
   * views is ever null and none can be reassigned.
   */
  private ActivityNewBirthdayScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bjsadbhfj, @NonNull Button btnSignup, @NonNull DatePicker datePicker1,
      @NonNull RelativeLayout dsfdsxx, @NonNull TextView etUsername,
      @NonNull ImageView imgClose, @NonNull RelativeLayout jhcfhjzfcyc,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rvToolbar,
      @NonNull TextView sadfadsfsf, @NonNull TextView sadfasf, @NonNull TextView texta) {
    this.rootView = rootView;
    this.bjsadbhfj = bjsadbhfj;
    this.btnSignup = btnSignup;
    this.datePicker1 = datePicker1;
    this.dsfdsxx = dsfdsxx;
    this.etUsername = etUsername;
    this.imgClose = imgClose;
    this.jhcfhjzfcyc = jhcfhjzfcyc;
    this.progressbar = progressbar;
    this.rvToolbar = rvToolbar;
    this.sadfadsfsf = sadfadsfsf;
    this.sadfasf = sadfasf;
    this.texta = texta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBirthdayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params are derived from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBirthdayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent, so bind always
    // receives the right view. When attachToParent is true the root is added on the next line,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_birthday_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBirthdayScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Each step sets id before its lookup, so when a view is absent the break leaves id naming
    // exactly that view. Views later in the order are never searched.
    missingId: {
      id = R.id.bjsadbhfj;
      TextView bjsadbhfj = ViewBindings.findChildViewById(rootView, id);
      if (bjsadbhfj == null) {
        break missingId;
      }

      // Example: if bjsadbhfj is found but btn_signup is not, control leaves here with id equal to
      // R.id.btn_signup and the remaining ten lookups are skipped.
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.dsfdsxx;
      RelativeLayout dsfdsxx = ViewBindings.findChildViewById(rootView, id);
      if (dsfdsxx == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextView etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.jhcfhjzfcyc;
      RelativeLayout jhcfhjzfcyc = ViewBindings.findChildViewById(rootView, id);
      if (jhcfhjzfcyc == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.sadfadsfsf;
      TextView sadfadsfsf = ViewBindings.findChildViewById(rootView, id);
      if (sadfadsfsf == null) {
        break missingId;
      }

      id = R.id.sadfasf;
      TextView sadfasf = ViewBindings.findChildViewById(rootView, id);
      if (sadfasf == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivityNewBirthdayScreenBinding((RelativeLayout) rootView, bjsadbhfj, btnSignup,
          datePicker1, dsfdsxx, etUsername, imgClose, jhcfhjzfcyc, progressbar, rvToolbar,
          sadfadsfsf, sadfasf, texta);
    }
    // getResourceName yields a name of the form package:id/entry, so the message identifies the
    // missing view by its ID name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
