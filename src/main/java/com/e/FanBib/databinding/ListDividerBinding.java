/*
 * Holds the root of the list_divider layout and nothing else, since no child views are bound.
 * inflate produces the view and bind simply wraps it, so the binding serves only to give callers
 * getRoot().
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.e.FanBib.R;

public final class ListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_divider, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDividerBinding bind(@NonNull View rootView) {
    // The root is kept as a plain View with no cast, so any view type is accepted; only null is
    // rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListDividerBinding(rootView);
  }
}
