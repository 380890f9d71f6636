/*
 * Wraps the layout_toolbar_back layout, whose root is itself a Toolbar, so the one exposed view,
 * toolbasr, is the same object that getRoot() returns. bind does no child lookups: it only rejects
 * a null view and casts it to Toolbar.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.e.FanBib.R;

public final class LayoutToolbarBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbasr;

  private LayoutToolbarBackBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbasr) {
    this.rootView = rootView;
    this.toolbasr = toolbasr;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, and casting null succeeds, so without
    // this check the binding would be built holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and toolbasr are the same object; the cast throws ClassCastException if the view is not
    // a Toolbar.
    Toolbar toolbasr = (Toolbar) rootView;

    return new LayoutToolbarBackBinding((Toolbar) rootView, toolbasr);
  }
}
