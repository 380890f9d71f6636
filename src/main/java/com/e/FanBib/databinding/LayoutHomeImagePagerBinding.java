/*
 * Gives typed access to the single WebView child, tvTermsTC, of the layout_home_image_pager
 * layout, whose root is a RelativeLayout. inflate builds the tree and hands it to bind, and bind
 * finds the WebView by id and either returns the binding or throws a NullPointerException naming
 * the missing id. The WebView is only located here; none of its settings are touched.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class LayoutHomeImagePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView tvTermsTC;

  private LayoutHomeImagePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView tvTermsTC) {
    this.rootView = rootView;
    this.tvTermsTC = tvTermsTC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; parent still supplies layout params, and
    // attachment happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeImagePagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_TermsTC;
      WebView tvTermsTC = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTC == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a different root type fails with
      // ClassCastException instead of the missing-view error.
      return new LayoutHomeImagePagerBinding((RelativeLayout) rootView, tvTermsTC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
