/*
 * Binds user_suggestion_adapter_layout, a RelativeLayout root holding one required text view
 * tv_user_sugst. inflate creates the tree and hands it to bind, which either returns a binding
 * with both views set or throws.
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

public final class UserSuggestionAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUserSugst;

  private UserSuggestionAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvUserSugst) {
    this.rootView = rootView;
    this.tvUserSugst = tvUserSugst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSuggestionAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root is free to be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSuggestionAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_suggestion_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSuggestionAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure here leaves id at R.id.tv_user_sugst, so the exception
    // always names that view.
    missingId: {
      id = R.id.tv_user_sugst;
      TextView tvUserSugst = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSugst == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new UserSuggestionAdapterLayoutBinding((RelativeLayout) rootView, tvUserSugst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
