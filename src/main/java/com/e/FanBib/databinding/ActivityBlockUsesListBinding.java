package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityBlockUsesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbars;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvError;

  private ActivityBlockUsesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbars, @NonNull RecyclerView rvUserList,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.progressbars = progressbars;
    this.rvUserList = rvUserList;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockUsesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockUsesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so the returned root is always the
    // inflated layout, not parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_block_uses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockUsesListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Checks run progressbars, rv_userList, tv_error; if the last two are both absent, tv_error is
    // never reached and rv_userList is the one reported.
    missingId: {
      id = R.id.progressbars;
      ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
      if (progressbars == null) {
        break missingId;
      }

      id = R.id.rv_userList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityBlockUsesListBinding((RelativeLayout) rootView, progressbars, rvUserList,
          tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
