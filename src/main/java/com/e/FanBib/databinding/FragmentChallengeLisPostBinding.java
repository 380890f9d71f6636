/*
 * Wraps the challenge post list layout in one typed object: a RelativeLayout root with a progress
 * bar, the rv_challenges RecyclerView, a SwipeRefreshLayout and the tv_jdsgbdtgre text view.
 * inflate inflates fragment_challenge_lis_post and hands the root to bind; bind can also be called
 * directly on a view that is already inflated. bind resolves the four views in field order and
 * returns a fully populated instance or throws an exception naming the first absent id. Its fields
 * mirror FragmentChallengeLisGroupBinding, but it binds a different layout.
 */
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentChallengeLisPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvJdsgbdtgre;

  /**
   * Private, so an instance exists only after bind has found all four views, which keeps every
   * field non-null.
   */
  private FragmentChallengeLisPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvChallenges,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvJdsgbdtgre) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rvChallenges = rvChallenges;
    this.swipeToRefresh = swipeToRefresh;
    this.tvJdsgbdtgre = tvJdsgbdtgre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeLisPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeLisPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_challenge_lis_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeLisPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if progressbar is absent, the very first lookup breaks with id R.id.progressbar,
    // and the other three views are not searched.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_challenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_jdsgbdtgre;
      TextView tvJdsgbdtgre = ViewBindings.findChildViewById(rootView, id);
      if (tvJdsgbdtgre == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException here.
      return new FragmentChallengeLisPostBinding((RelativeLayout) rootView, progressbar, rvChallenges,
          swipeToRefresh, tvJdsgbdtgre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
