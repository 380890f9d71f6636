/*
 * Gives typed access to the two required views of the activity_intercepting_webview layout, whose
 * root is a ConstraintLayout. inflate builds the tree and hands its root to bind. bind returns a
 * binding only when both views exist and throws otherwise.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityInterceptingWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final WebView webView;

  private ActivityInterceptingWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterceptingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterceptingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root even when attaching; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_intercepting_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterceptingWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // closeBtn is checked first, so if both views are absent, the error names closeBtn.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityInterceptingWebviewBinding((ConstraintLayout) rootView, closeBtn, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
