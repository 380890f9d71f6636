/*
 * Binds the activity_terms_and_conditions layout: a RelativeLayout root containing a single
 * required WebView. inflate builds the tree and may attach it to a parent, then calls bind, which
 * either finds the WebView or throws a NullPointerException naming its id.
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

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id tv_TermsTC; it is a WebView even though the name reads like a text view.
   */
  @NonNull
  public final WebView tvTermsTC;

  private ActivityTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is a layout without tv_TermsTC.
    missingId: {
      id = R.id.tv_TermsTC;
      WebView tvTermsTC = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTC == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityTermsAndConditionsBinding((RelativeLayout) rootView, tvTermsTC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
