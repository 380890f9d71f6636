/*
 * Binds the activity_group_following layout: a RelativeLayout root with a search EditText, a
 * LinearLayout layout1, a ProgressBar, a RelativeLayout rlChallenge, a RecyclerView rvUserList and
 * an error TextView. inflate creates the view tree, and bind looks up the six child views once and
 * throws if any is missing. As a result, the public fields are always non-null and never
 * reassigned.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityGroupFollowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlChallenge;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvError;

  private ActivityGroupFollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearch, @NonNull LinearLayout layout1, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlChallenge, @NonNull RecyclerView rvUserList,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.layout1 = layout1;
    this.progressbar = progressbar;
    this.rlChallenge = rlChallenge;
    this.rvUserList = rvUserList;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflate call and handled by addView, so root is always
    // the layout's own RelativeLayout, which bind expects. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_group_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFollowingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After any break, id still holds the id that was just searched for. For example, if
    // rv_userList is absent, the first four lookups pass, the thrown message ends in
    // id/rv_userList, and tv_error is never searched.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // R.id.layout_1 and R.id.progressbar are app-wide ids that the group message board layout
      // also uses. Each bind searches only its own rootView, so reusing them across layouts does
      // not clash.
      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_challenge;
      RelativeLayout rlChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rlChallenge == null) {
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

      return new ActivityGroupFollowingBinding((RelativeLayout) rootView, edSearch, layout1,
          progressbar, rlChallenge, rvUserList, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
