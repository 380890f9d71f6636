/*
 * Binds the newer edit-profile layout, R.layout.activity_edit_profile_new, whose root is a
 * ScrollView, to fifteen typed AppCompat and widget fields. inflate builds the tree and passes it
 * to bind. bind resolves each id in order, throws at the first missing one, and otherwise calls
 * the private constructor, so a returned binding always has every field non-null.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

/**
 * Only bind creates instances. The fields are final and are never reassigned after construction.
 */
public final class ActivityEditProfileNewBinding implements ViewBinding {
  /**
   * The ScrollView root, returned as-is by getRoot. The other views are looked up beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton backIB;

  @NonNull
  public final AppCompatEditText bioET;

  @NonNull
  public final AppCompatTextView dobTV;

  @NonNull
  public final AppCompatImageView editPhotoIV;

  @NonNull
  public final AppCompatEditText emailET;

  @NonNull
  public final AppCompatTextView extensionTV;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final AppCompatTextView genderTV;

  @NonNull
  public final AppCompatImageView imageIV;

  @NonNull
  public final AppCompatEditText nameET;

  @NonNull
  public final AppCompatEditText phoneNumberET;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatEditText usernameET;

  /**
   * Arguments must arrive in the same order as the fields. Several share AppCompatEditText or
   * AppCompatTextView, so a swap would compile silently and misassign views.
   */
  private ActivityEditProfileNewBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton backIB, @NonNull AppCompatEditText bioET,
      @NonNull AppCompatTextView dobTV, @NonNull AppCompatImageView editPhotoIV,
      @NonNull AppCompatEditText emailET, @NonNull AppCompatTextView extensionTV,
      @NonNull Spinner genderSpinner, @NonNull AppCompatTextView genderTV,
      @NonNull AppCompatImageView imageIV, @NonNull AppCompatEditText nameET,
      @NonNull AppCompatEditText phoneNumberET, @NonNull FrameLayout progressContainer,
      @NonNull AppCompatButton saveBtn, @NonNull AppCompatTextView titleTV,
      @NonNull AppCompatEditText usernameET) {
    this.rootView = rootView;
    this.backIB = backIB;
    this.bioET = bioET;
    this.dobTV = dobTV;
    this.editPhotoIV = editPhotoIV;
    this.emailET = emailET;
    this.extensionTV = extensionTV;
    this.genderSpinner = genderSpinner;
    this.genderTV = genderTV;
    this.imageIV = imageIV;
    this.nameET = nameET;
    this.phoneNumberET = phoneNumberET;
    this.progressContainer = progressContainer;
    this.saveBtn = saveBtn;
    this.titleTV = titleTV;
    this.usernameET = usernameET;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually below, so root is always the layout's
    // root view rather than parent.
    View root = inflater.inflate(R.layout.activity_edit_profile_new, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent id tried, which is what the error message reports. Example:
    // if backIB, bioET and dobTV resolve but editPhotoIV does not, id is R.id.editPhotoIV at the
    // break and the eleven later lookups are skipped.
    missingId: {
      id = R.id.backIB;
      AppCompatImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.bioET;
      AppCompatEditText bioET = ViewBindings.findChildViewById(rootView, id);
      if (bioET == null) {
        break missingId;
      }

      id = R.id.dobTV;
      AppCompatTextView dobTV = ViewBindings.findChildViewById(rootView, id);
      if (dobTV == null) {
        break missingId;
      }

      id = R.id.editPhotoIV;
      AppCompatImageView editPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoIV == null) {
        break missingId;
      }

      id = R.id.emailET;
      AppCompatEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.extensionTV;
      AppCompatTextView extensionTV = ViewBindings.findChildViewById(rootView, id);
      if (extensionTV == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.genderTV;
      AppCompatTextView genderTV = ViewBindings.findChildViewById(rootView, id);
      if (genderTV == null) {
        break missingId;
      }

      id = R.id.imageIV;
      AppCompatImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.nameET;
      AppCompatEditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      AppCompatEditText phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.usernameET;
      AppCompatEditText usernameET = ViewBindings.findChildViewById(rootView, id);
      if (usernameET == null) {
        break missingId;
      }

      // The root is cast to ScrollView here. A root of another type passes every lookup above and
      // throws ClassCastException only at this point.
      return new ActivityEditProfileNewBinding((ScrollView) rootView, backIB, bioET, dobTV,
          editPhotoIV, emailET, extensionTV, genderSpinner, genderTV, imageIV, nameET, phoneNumberET,
          progressContainer, saveBtn, titleTV, usernameET);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
