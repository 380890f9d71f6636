/*
 * Wraps the dialog_country_phone_code_picker layout and exposes its search field, recycler view
 * and title text under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * looks up the three children by ID and either returns a binding with all of them or throws,
 * naming the first one not found.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class DialogCountryPhoneCodePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCcSearch;

  @NonNull
  public final RecyclerView rvCountryCode;

  @NonNull
  public final TextView tvSelectCountryTitle;

  private DialogCountryPhoneCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCcSearch, @NonNull RecyclerView rvCountryCode,
      @NonNull TextView tvSelectCountryTitle) {
    this.rootView = rootView;
    this.editCcSearch = editCcSearch;
    this.rvCountryCode = rvCountryCode;
    this.tvSelectCountryTitle = tvSelectCountryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; when
    // attachToParent is true it is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_country_phone_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPhoneCodePickerBinding bind(@NonNull View rootView) {
    int id;
    // The order is edit_cc_search, rv_country_code, tv_select_country_title; a null at any step
    // skips the return and leaves id on that view, so later views are not looked up.
    missingId: {
      id = R.id.edit_cc_search;
      EditText editCcSearch = ViewBindings.findChildViewById(rootView, id);
      if (editCcSearch == null) {
        break missingId;
      }

      id = R.id.rv_country_code;
      RecyclerView rvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_select_country_title;
      TextView tvSelectCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogCountryPhoneCodePickerBinding((RelativeLayout) rootView, editCcSearch,
          rvCountryCode, tvSelectCountryTitle);
    }
    // Builds the exception message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
