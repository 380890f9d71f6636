/*
 * Wraps the dialog_date_of_birth_picker layout and exposes a button and a date picker under a
 * LinearLayout root. Either inflate overload creates the tree and passes it to bind. bind must
 * find both children by ID before it builds the binding.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class DialogDateOfBirthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final DatePicker datePicker;

  private DialogDateOfBirthPickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateOfBirthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateOfBirthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind; the optional
    // attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_of_birth_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateOfBirthPickerBinding bind(@NonNull View rootView) {
    int id;
    // If button_next is missing the block is left there, so date_picker is never looked up and the
    // message names button_next.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top element throws ClassCastException.
      return new DialogDateOfBirthPickerBinding((LinearLayout) rootView, buttonNext, datePicker);
    }
    // Resolves the ID where the lookup stopped into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
