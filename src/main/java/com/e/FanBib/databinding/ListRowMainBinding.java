/*
 * Gives typed access to the list_row_main row, a RelativeLayout root holding one TextView with id
 * tv_text_view. Callers either inflate a new row or bind an existing one, and both paths end in
 * bind. bind does the lookup once, so tvTextView can be used directly afterwards without repeated
 * searches.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ListRowMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTextView;

  private ListRowMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTextView) {
    this.rootView = rootView;
    this.tvTextView = tvTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_main, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_text_view;
      // findChildViewById searches below rootView for tv_text_view; null here means the layout
      // lacks that id, and control jumps to the throw with id still set to it.
      TextView tvTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView == null) {
        break missingId;
      }

      // Cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new ListRowMainBinding((RelativeLayout) rootView, tvTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
