/*
 * Wraps the activity_profie_upload_ layout and exposes its RelativeLayout root and seventeen
 * children as typed final fields. The children include a DatePicker, a CheckBox and a
 * CircleImageView from the hdodenhof circleimageview library. Instances are created only by bind,
 * which both inflate overloads call after they build the view tree. bind checks every required id
 * in turn and throws before construction if any is absent, so a caller gets either a complete
 * binding or an exception, never a partial one.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfieUploadBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. It is the same View that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnLoginHide;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final DatePicker datePicker1;

  /**
   * The field is typed as CircleImageView. If the layout puts a view of another type under id
   * imagelogo, bind throws ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView imagelogo;

  /**
   * This field is declared as a RelativeLayout, and bind assigns the ll_birthday lookup to it, so
   * the layout must use a compatible type under that id.
   */
  @NonNull
  public final RelativeLayout llBirthday;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOlyear;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhoto2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTedff;

  @NonNull
  public final TextView tvTerms;

  /**
   * bind passes the arguments by position in field order. If two parameters of the same type are
   * reordered here without changing that call, such as tvPhoto and tvPhoto2, the wrong views are
   * bound with no compile error.
   */
  private ActivityProfieUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddPhoto, @NonNull Button btnLoginHide, @NonNull Button btnNext,
      @NonNull CheckBox checkboxAgree, @NonNull DatePicker datePicker1,
      @NonNull CircleImageView imagelogo, @NonNull RelativeLayout llBirthday,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvChange, @NonNull TextView tvDate, @NonNull TextView tvOlyear,
      @NonNull TextView tvPhoto, @NonNull TextView tvPhoto2, @NonNull TextView tvSkip,
      @NonNull TextView tvTedff, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnLoginHide = btnLoginHide;
    this.btnNext = btnNext;
    this.checkboxAgree = checkboxAgree;
    this.datePicker1 = datePicker1;
    this.imagelogo = imagelogo;
    this.llBirthday = llBirthday;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.tvChange = tvChange;
    this.tvDate = tvDate;
    this.tvOlyear = tvOlyear;
    this.tvPhoto = tvPhoto;
    this.tvPhoto2 = tvPhoto2;
    this.tvSkip = tvSkip;
    this.tvTedff = tvTedff;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfieUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut with no parent. The root is left detached, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfieUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name, trailing underscore included, must match the resource exactly. The third
    // argument stays false even when attaching, so the returned View is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_profie_upload_, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both paths get the same checks.
    return bind(root);
  }

  /**
   * This also works on a View already inflated from this layout somewhere else, and it performs at
   * most seventeen lookups.
   */
  @NonNull
  public static ActivityProfieUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step writes id before its lookup, so when break leaves the block, id still names the
    // failing view. On success the method returns from inside the block and skips the error code
    // below.
    missingId: {
      id = R.id.btn_add_photo;
      Button btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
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

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.imagelogo;
      CircleImageView imagelogo = ViewBindings.findChildViewById(rootView, id);
      if (imagelogo == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      RelativeLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      // R.id.progressbar is one app-wide constant that other layouts also use. The lookup only
      // searches beneath rootView, so it finds the bar in this tree.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo2;
      TextView tvPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto2 == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tedff;
      TextView tvTedff = ViewBindings.findChildViewById(rootView, id);
      if (tvTedff == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. Many are TextViews, so the compiler will
      // not catch a swap between them.
      return new ActivityProfieUploadBinding((RelativeLayout) rootView, btnAddPhoto, btnLoginHide,
          btnNext, checkboxAgree, datePicker1, imagelogo, llBirthday, progressbar, relativeLayout,
          tvChange, tvDate, tvOlyear, tvPhoto, tvPhoto2, tvSkip, tvTedff, tvTerms);
    }
    // The readable name is built only on failure. For example, a layout without tv_terms gives a
    // message ending in id/tv_terms.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
