/*
 * Wraps the lyt_dob_error layout, whose LinearLayout root is the only view kept, since no children
 * are bound. bind rejects null and casts the view to LinearLayout, and inflate goes through the
 * same path.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.e.FanBib.R;

public final class LytDobErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LytDobErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytDobErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytDobErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyt_dob_error, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytDobErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; no id is reported because no lookup
    // is made.
    return new LytDobErrorBinding((LinearLayout) rootView);
  }
}
