/*
 * Gives typed access to the nineteen child views of the activity_user_name layout, whose root is a
 * ScrollView. Both inflate overloads inflate the layout and hand the root to bind. bind can also
 * be called directly on a tree that was inflated elsewhere. bind looks up every view by id in a
 * fixed sequence and constructs the binding only when none is missing; otherwise it throws with
 * the name of the first absent id. Each public field therefore holds a view found under the root
 * at bind time, and the class keeps no other state.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityUserNameBinding implements ViewBinding {
  /**
   * The top-level ScrollView, returned unchanged by getRoot; the other fields are views found
   * beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout agree;

  @NonNull
  public final TextView bjsadbdashfj;

  @NonNull
  public final TextView bjsadbhfj;

  @NonNull
  public final Button btnLoginHide;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final RelativeLayout dddddaz;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final RelativeLayout fvgbg;

  @NonNull
  public final ImageView hidePassword;

  @NonNull
  public final TextView iaggre;

  @NonNull
  public final TextView iam14;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout jhcfhjzfcyc;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvUsernaemsages;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final TextView tvSugst;

  @NonNull
  public final TextView tvTerms;

  private ActivityUserNameBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout agree,
      @NonNull TextView bjsadbdashfj, @NonNull TextView bjsadbhfj, @NonNull Button btnLoginHide,
      @NonNull Button btnSignup, @NonNull RelativeLayout dddddaz, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull RelativeLayout fvgbg, @NonNull ImageView hidePassword,
      @NonNull TextView iaggre, @NonNull TextView iam14, @NonNull ImageView imageRight,
      @NonNull RelativeLayout jhcfhjzfcyc, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvUsernaemsages, @NonNull ImageView showPassword,
      @NonNull TextView tvSugst, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.agree = agree;
    this.bjsadbdashfj = bjsadbdashfj;
    this.bjsadbhfj = bjsadbhfj;
    this.btnLoginHide = btnLoginHide;
    this.btnSignup = btnSignup;
    this.dddddaz = dddddaz;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.fvgbg = fvgbg;
    this.hidePassword = hidePassword;
    this.iaggre = iaggre;
    this.iam14 = iam14;
    this.imageRight = imageRight;
    this.jhcfhjzfcyc = jhcfhjzfcyc;
    this.progressbar = progressbar;
    this.rvUsernaemsages = rvUsernaemsages;
    this.showPassword = showPassword;
    this.tvSugst = tvSugst;
    this.tvTerms = tvTerms;
  }

  /**
   * Overrides the ViewBinding method with the narrower ScrollView return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the returned root
    // is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so that root is the layout's
    // own ScrollView; attaching is then a separate optional step.
    View root = inflater.inflate(R.layout.activity_user_name, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups check only that a view exists. The generic result is cast to the declared local
   * type on assignment, so a view with the right id but a different class throws
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityUserNameBinding bind(@NonNull View rootView) {
    // Written by every lookup step before its check, so after a break it holds exactly the id that
    // failed; for example, if only tv_sugst is missing, the eighteen earlier lookups succeed and
    // id stays at tv_sugst.
    int id;
    // Leaves the block with id set to the first view that is not found.
    missingId: {
      id = R.id.agree;
      RelativeLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bjsadbdashfj;
      TextView bjsadbdashfj = ViewBindings.findChildViewById(rootView, id);
      if (bjsadbdashfj == null) {
        break missingId;
      }

      id = R.id.bjsadbhfj;
      TextView bjsadbhfj = ViewBindings.findChildViewById(rootView, id);
      if (bjsadbhfj == null) {
        break missingId;
      }

      id = R.id.btn_login_hide;
      Button btnLoginHide = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginHide == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.dddddaz;
      RelativeLayout dddddaz = ViewBindings.findChildViewById(rootView, id);
      if (dddddaz == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fvgbg;
      RelativeLayout fvgbg = ViewBindings.findChildViewById(rootView, id);
      if (fvgbg == null) {
        break missingId;
      }

      id = R.id.hidePassword;
      ImageView hidePassword = ViewBindings.findChildViewById(rootView, id);
      if (hidePassword == null) {
        break missingId;
      }

      id = R.id.iaggre;
      TextView iaggre = ViewBindings.findChildViewById(rootView, id);
      if (iaggre == null) {
        break missingId;
      }

      id = R.id.iam14;
      TextView iam14 = ViewBindings.findChildViewById(rootView, id);
      if (iam14 == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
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

      id = R.id.rv_usernaemsages;
      RecyclerView rvUsernaemsages = ViewBindings.findChildViewById(rootView, id);
      if (rvUsernaemsages == null) {
        break missingId;
      }

      id = R.id.showPassword;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.tv_sugst;
      TextView tvSugst = ViewBindings.findChildViewById(rootView, id);
      if (tvSugst == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only after all nineteen views are found; the cast requires the layout root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new ActivityUserNameBinding((ScrollView) rootView, agree, bjsadbdashfj, bjsadbhfj,
          btnLoginHide, btnSignup, dddddaz, etPassword, etUsername, fvgbg, hidePassword, iaggre,
          iam14, imageRight, jhcfhjzfcyc, progressbar, rvUsernaemsages, showPassword, tvSugst,
          tvTerms);
    }
    // Converts the failed id into its resource name for the message, so it names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
