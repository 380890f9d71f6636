/*
 * Binds the lyt_vh_recent_search layout, a LinearLayout root with one TextView, tv_recent_search.
 * lytRecentSearch is the root itself rather than a looked-up child, so it and getRoot() are the
 * same object, and only the text view can trigger the missing-view error. inflate creates the view
 * unattached and hands it to bind.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class LytVhRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytRecentSearch;

  @NonNull
  public final TextView tvRecentSearch;

  private LytVhRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytRecentSearch, @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.lytRecentSearch = lytRecentSearch;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytVhRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytVhRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyt_vh_recent_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytVhRecentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Taken from rootView without a lookup, so this step cannot reach the throw; it does cast,
      // so a root of another type fails with ClassCastException before tv_recent_search is
      // searched.
      LinearLayout lytRecentSearch = (LinearLayout) rootView;

      id = R.id.tv_recent_search;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      return new LytVhRecentSearchBinding((LinearLayout) rootView, lytRecentSearch, tvRecentSearch);
    }
    // Only tv_recent_search can be named here, because it is the one id assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
