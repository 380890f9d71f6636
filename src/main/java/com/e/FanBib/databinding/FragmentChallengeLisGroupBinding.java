/*
 * Wraps the challenge group list layout in one typed object: a RelativeLayout root with a progress
 * bar, the rv_challenges RecyclerView, a SwipeRefreshLayout and the tv_jdsgbdtgre text view.
 * inflate inflates fragment_challenge_lis_group and hands the root to bind, which looks the four
 * views up in field order. bind returns a fully populated instance or throws an exception that
 * names the first missing id. This class declares the same fields and ids as
 * FragmentChallengeLisPostBinding but inflates a different layout, and the two are unrelated
 * types.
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

public final class FragmentChallengeLisGroupBinding implements ViewBinding {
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
   * Private, so instances come only from bind once all four views are found; no field can be null.
   */
  private FragmentChallengeLisGroupBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentChallengeLisGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeLisGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params but returns the layout root, so bind gets
    // the right view. Attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.fragment_challenge_lis_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeLisGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with swipeToRefresh absent, progressbar and rv_challenges resolve, id becomes
    // R.id.swipeToRefresh at the break, and tv_jdsgbdtgre is never looked up.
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
      return new FragmentChallengeLisGroupBinding((RelativeLayout) rootView, progressbar,
          rvChallenges, swipeToRefresh, tvJdsgbdtgre);
    }
    // Resolves the failing id to its full resource name for the message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
