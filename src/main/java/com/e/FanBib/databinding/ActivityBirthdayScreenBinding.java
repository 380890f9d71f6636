/*
 * Binds the birthday-screen layout's views to typed fields so callers reach them without repeated
 * lookups. Callers either inflate the layout through one of the inflate overloads or hand an
 * already-inflated root to bind. Both paths end in bind, which resolves every view by ID and calls
 * the private constructor only once all thirteen are found. The resulting object holds fixed
 * references and no other state, so it stays tied to the one view tree it was built from.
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

public final class ActivityBirthdayScreenBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bhbh;

  @NonNull
  public final Button btnLoginHide;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final TextView ghghg;

  @NonNull
  public final ImageView imageBirthday;

  @NonNull
  public final TextView jkjkj;

  @NonNull
  public final RelativeLayout llBirthday;

  @NonNull
  public final ProgressBar progressbarx;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOlyear;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityBirthdayScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView bhbh,
      @NonNull Button btnLoginHide, @NonNull Button btnNext, @NonNull DatePicker datePicker1,
      @NonNull TextView ghghg, @NonNull ImageView imageBirthday, @NonNull TextView jkjkj,
      @NonNull RelativeLayout llBirthday, @NonNull ProgressBar progressbarx, @NonNull TextView text,
      @NonNull TextView tvDate, @NonNull TextView tvOlyear, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bhbh = bhbh;
    this.btnLoginHide = btnLoginHide;
    this.btnNext = btnNext;
    this.datePicker1 = datePicker1;
    this.ghghg = ghghg;
    this.imageBirthday = imageBirthday;
    this.jkjkj = jkjkj;
    this.llBirthday = llBirthday;
    this.progressbarx = progressbarx;
    this.text = text;
    this.tvDate = tvDate;
    this.tvOlyear = tvOlyear;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the layout root have no container to produce
    // LayoutParams from, so the tree comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout root
    // itself rather than parent; passing parent still lets the root's layout attributes become
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_birthday__screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The labelled block acts as a single exit: any break skips the constructor call and falls
    // through to the exception below, with id still holding the view that was not found.
    missingId: {
      // Lookup order fixes which ID is reported: if both btn_next and tv_date are absent, btn_next
      // is named because it is checked third and tv_date eleventh.
      id = R.id.bhbh;
      TextView bhbh = ViewBindings.findChildViewById(rootView, id);
      if (bhbh == null) {
        break missingId;
      }

      id = R.id.btn_login_hide;
      Button btnLoginHide = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginHide == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.ghghg;
      TextView ghghg = ViewBindings.findChildViewById(rootView, id);
      if (ghghg == null) {
        break missingId;
      }

      id = R.id.image_birthday;
      ImageView imageBirthday = ViewBindings.findChildViewById(rootView, id);
      if (imageBirthday == null) {
        break missingId;
      }

      id = R.id.jkjkj;
      TextView jkjkj = ViewBindings.findChildViewById(rootView, id);
      if (jkjkj == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      RelativeLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.progressbarx;
      ProgressBar progressbarx = ViewBindings.findChildViewById(rootView, id);
      if (progressbarx == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_olyear;
      TextView tvOlyear = ViewBindings.findChildViewById(rootView, id);
      if (tvOlyear == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though all
      // children were found.
      return new ActivityBirthdayScreenBinding((RelativeLayout) rootView, bhbh, btnLoginHide,
          btnNext, datePicker1, ghghg, imageBirthday, jkjkj, llBirthday, progressbarx, text, tvDate,
          tvOlyear, tvText);
    }
    // Converts the numeric ID to its full resource name for the message; an ID unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
