/*
 * Wraps the upload form's view tree in one typed object: a ScrollView root holding the audio and
 * cover tiles, the categories container, description and language fields, the owned and purchased
 * radio buttons, the terms checkbox and the upload button with its progress bar. A caller gets an
 * instance from either inflate overload, which inflates fragment_audio_upload and passes the root
 * to bind, or calls bind directly on a view that is already inflated. bind looks up all twenty-one
 * child views in a fixed order and builds the object only when every one is found. A missing view
 * ends in an exception that names its id, so a partly filled object never exists.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so the
 * set of views an instance refers to never changes.
 */
public final class FragmentAudioUploadBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which keeps its ScrollView type for callers.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout audioTile;

  /**
   * Layout helper with no user input, yet bind still requires it: removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final FlexboxLayout categoriesContainer;

  @NonNull
  public final AppCompatTextView categoryLabelTV;

  @NonNull
  public final LinearLayout coverTile;

  @NonNull
  public final AppCompatEditText descriptionET;

  @NonNull
  public final AppCompatTextView documentPickerTV;

  @NonNull
  public final AppCompatTextView documentationLabelTV;

  @NonNull
  public final AppCompatEditText languageET;

  @NonNull
  public final AppCompatRadioButton ownedRB;

  @NonNull
  public final AppCompatRadioButton purchasedRB;

  @NonNull
  public final AppCompatImageButton removeAudioIB;

  @NonNull
  public final AppCompatImageButton removeCoverIB;

  @NonNull
  public final AppCompatImageButton removeDocumentIB;

  @NonNull
  public final RadioGroup rightRadioGroup;

  @NonNull
  public final AppCompatTextView rightsLabelTV;

  @NonNull
  public final ProgressBar submitProgress;

  @NonNull
  public final AppCompatCheckBox termsCB;

  @NonNull
  public final AppCompatTextView termsTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatButton uploadBtn;

  /**
   * Arguments must follow the field order exactly, because several share a type; swapping two
   * AppCompatTextView or AppCompatImageButton arguments would still compile but would wire the
   * wrong views.
   */
  private FragmentAudioUploadBinding(@NonNull ScrollView rootView, @NonNull LinearLayout audioTile,
      @NonNull Barrier barrier1, @NonNull FlexboxLayout categoriesContainer,
      @NonNull AppCompatTextView categoryLabelTV, @NonNull LinearLayout coverTile,
      @NonNull AppCompatEditText descriptionET, @NonNull AppCompatTextView documentPickerTV,
      @NonNull AppCompatTextView documentationLabelTV, @NonNull AppCompatEditText languageET,
      @NonNull AppCompatRadioButton ownedRB, @NonNull AppCompatRadioButton purchasedRB,
      @NonNull AppCompatImageButton removeAudioIB, @NonNull AppCompatImageButton removeCoverIB,
      @NonNull AppCompatImageButton removeDocumentIB, @NonNull RadioGroup rightRadioGroup,
      @NonNull AppCompatTextView rightsLabelTV, @NonNull ProgressBar submitProgress,
      @NonNull AppCompatCheckBox termsCB, @NonNull AppCompatTextView termsTV,
      @NonNull AppCompatTextView titleTV, @NonNull AppCompatButton uploadBtn) {
    this.rootView = rootView;
    this.audioTile = audioTile;
    this.barrier1 = barrier1;
    this.categoriesContainer = categoriesContainer;
    this.categoryLabelTV = categoryLabelTV;
    this.coverTile = coverTile;
    this.descriptionET = descriptionET;
    this.documentPickerTV = documentPickerTV;
    this.documentationLabelTV = documentationLabelTV;
    this.languageET = languageET;
    this.ownedRB = ownedRB;
    this.purchasedRB = purchasedRB;
    this.removeAudioIB = removeAudioIB;
    this.removeCoverIB = removeCoverIB;
    this.removeDocumentIB = removeDocumentIB;
    this.rightRadioGroup = rightRadioGroup;
    this.rightsLabelTV = rightsLabelTV;
    this.submitProgress = submitProgress;
    this.termsCB = termsCB;
    this.termsTV = termsTV;
    this.titleTV = titleTV;
    this.uploadBtn = uploadBtn;
  }

  /**
   * Returns the ScrollView that was passed to bind, with its narrower type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-derived layout params until
   * something adds it to a parent.
   */
  @NonNull
  public static FragmentAudioUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand afterwards means bind always receives the
    // layout's own root, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_audio_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView root of fragment_audio_upload, since it is cast to ScrollView
   * when the result is built; a root of another type throws ClassCastException.
   */
  @NonNull
  public static FragmentAudioUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so at a break it holds exactly the id that failed. For
    // example, if descriptionET is absent, the five lookups before it succeed, id is
    // R.id.descriptionET at the break, and the later views are never searched.
    missingId: {
      id = R.id.audioTile;
      // findChildViewById has a generic return type, so a view with this id but of another class
      // fails here with ClassCastException instead of the missing-view message.
      LinearLayout audioTile = ViewBindings.findChildViewById(rootView, id);
      if (audioTile == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.categoriesContainer;
      FlexboxLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.categoryLabelTV;
      AppCompatTextView categoryLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabelTV == null) {
        break missingId;
      }

      id = R.id.coverTile;
      LinearLayout coverTile = ViewBindings.findChildViewById(rootView, id);
      if (coverTile == null) {
        break missingId;
      }

      id = R.id.descriptionET;
      AppCompatEditText descriptionET = ViewBindings.findChildViewById(rootView, id);
      if (descriptionET == null) {
        break missingId;
      }

      id = R.id.documentPickerTV;
      AppCompatTextView documentPickerTV = ViewBindings.findChildViewById(rootView, id);
      if (documentPickerTV == null) {
        break missingId;
      }

      id = R.id.documentationLabelTV;
      AppCompatTextView documentationLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (documentationLabelTV == null) {
        break missingId;
      }

      id = R.id.languageET;
      AppCompatEditText languageET = ViewBindings.findChildViewById(rootView, id);
      if (languageET == null) {
        break missingId;
      }

      id = R.id.ownedRB;
      AppCompatRadioButton ownedRB = ViewBindings.findChildViewById(rootView, id);
      if (ownedRB == null) {
        break missingId;
      }

      id = R.id.purchasedRB;
      AppCompatRadioButton purchasedRB = ViewBindings.findChildViewById(rootView, id);
      if (purchasedRB == null) {
        break missingId;
      }

      id = R.id.removeAudioIB;
      AppCompatImageButton removeAudioIB = ViewBindings.findChildViewById(rootView, id);
      if (removeAudioIB == null) {
        break missingId;
      }

      id = R.id.removeCoverIB;
      AppCompatImageButton removeCoverIB = ViewBindings.findChildViewById(rootView, id);
      if (removeCoverIB == null) {
        break missingId;
      }

      id = R.id.removeDocumentIB;
      AppCompatImageButton removeDocumentIB = ViewBindings.findChildViewById(rootView, id);
      if (removeDocumentIB == null) {
        break missingId;
      }

      id = R.id.rightRadioGroup;
      RadioGroup rightRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightRadioGroup == null) {
        break missingId;
      }

      id = R.id.rightsLabelTV;
      AppCompatTextView rightsLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (rightsLabelTV == null) {
        break missingId;
      }

      id = R.id.submitProgress;
      ProgressBar submitProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitProgress == null) {
        break missingId;
      }

      id = R.id.termsCB;
      AppCompatCheckBox termsCB = ViewBindings.findChildViewById(rootView, id);
      if (termsCB == null) {
        break missingId;
      }

      id = R.id.termsTV;
      AppCompatTextView termsTV = ViewBindings.findChildViewById(rootView, id);
      if (termsTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      AppCompatButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new FragmentAudioUploadBinding((ScrollView) rootView, audioTile, barrier1,
          categoriesContainer, categoryLabelTV, coverTile, descriptionET, documentPickerTV,
          documentationLabelTV, languageET, ownedRB, purchasedRB, removeAudioIB, removeCoverIB,
          removeDocumentIB, rightRadioGroup, rightsLabelTV, submitProgress, termsCB, termsTV,
          titleTV, uploadBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so supplying that one may expose
    // the next missing view on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
