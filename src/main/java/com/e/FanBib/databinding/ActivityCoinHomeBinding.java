/*
 * Gives typed access to the thirteen views of the activity_coin_home layout, whose root is a
 * ConstraintLayout holding text views, two RecyclerViews, a scroll view, a progress bar and a
 * Barrier. Instances come only from bind, which inflate calls with the freshly built root. bind
 * returns a binding only after every child has been found by id.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

/**
 * All fields are final and filled once by the private constructor, so each instance reflects
 * exactly one bound view tree.
 */
public final class ActivityCoinHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView achievementTitleTV;

  @NonNull
  public final RecyclerView achievementsListRV;

  @NonNull
  public final AppCompatImageButton backIB;

  @NonNull
  public final AppCompatTextView coinHeaderBalanceTV;

  @NonNull
  public final AppCompatTextView coinHeaderDescriptionTV;

  @NonNull
  public final AppCompatTextView coinHeaderTV;

  @NonNull
  public final AppCompatTextView coinHeaderTitleTV;

  @NonNull
  public final AppCompatTextView coinHistoryTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewardsListRV;

  @NonNull
  public final AppCompatTextView rewardsTitleTV;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * Barrier is a ConstraintLayout helper view. It is looked up and required like the others, so a
   * layout without the top id fails binding.
   */
  @NonNull
  public final Barrier top;

  /**
   * Private so that bind is the only way to build an instance. It stores references as given and
   * checks nothing, relying on bind having already rejected nulls.
   */
  private ActivityCoinHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView achievementTitleTV, @NonNull RecyclerView achievementsListRV,
      @NonNull AppCompatImageButton backIB, @NonNull AppCompatTextView coinHeaderBalanceTV,
      @NonNull AppCompatTextView coinHeaderDescriptionTV, @NonNull AppCompatTextView coinHeaderTV,
      @NonNull AppCompatTextView coinHeaderTitleTV, @NonNull AppCompatTextView coinHistoryTV,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rewardsListRV,
      @NonNull AppCompatTextView rewardsTitleTV, @NonNull ScrollView scrollContent,
      @NonNull Barrier top) {
    this.rootView = rootView;
    this.achievementTitleTV = achievementTitleTV;
    this.achievementsListRV = achievementsListRV;
    this.backIB = backIB;
    this.coinHeaderBalanceTV = coinHeaderBalanceTV;
    this.coinHeaderDescriptionTV = coinHeaderDescriptionTV;
    this.coinHeaderTV = coinHeaderTV;
    this.coinHeaderTitleTV = coinHeaderTitleTV;
    this.coinHistoryTV = coinHistoryTV;
    this.progressBar = progressBar;
    this.rewardsListRV = rewardsListRV;
    this.rewardsTitleTV = rewardsTitleTV;
    this.scrollContent = scrollContent;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds without a parent, so the root is neither attached nor given layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only uses parent for layout parameters.
    // Attaching happens in the next step, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_coin_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a missing child throws even after
    // addView has run.
    return bind(root);
  }

  @NonNull
  public static ActivityCoinHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives all thirteen lookups one exit: a null result breaks out with id
    // still set to the view that was sought. Lookups run in this order and stop at the first miss.
    // If achievementTitleTV and achievementsListRV are found but backIB is not, the error names
    // backIB and nothing after it is searched.
    missingId: {
      id = R.id.achievementTitleTV;
      AppCompatTextView achievementTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (achievementTitleTV == null) {
        break missingId;
      }

      id = R.id.achievementsListRV;
      RecyclerView achievementsListRV = ViewBindings.findChildViewById(rootView, id);
      if (achievementsListRV == null) {
        break missingId;
      }

      id = R.id.backIB;
      AppCompatImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.coinHeaderBalanceTV;
      AppCompatTextView coinHeaderBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (coinHeaderBalanceTV == null) {
        break missingId;
      }

      id = R.id.coinHeaderDescriptionTV;
      AppCompatTextView coinHeaderDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (coinHeaderDescriptionTV == null) {
        break missingId;
      }

      id = R.id.coinHeaderTV;
      AppCompatTextView coinHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (coinHeaderTV == null) {
        break missingId;
      }

      id = R.id.coinHeaderTitleTV;
      AppCompatTextView coinHeaderTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (coinHeaderTitleTV == null) {
        break missingId;
      }

      id = R.id.coinHistoryTV;
      AppCompatTextView coinHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (coinHistoryTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewardsListRV;
      RecyclerView rewardsListRV = ViewBindings.findChildViewById(rootView, id);
      if (rewardsListRV == null) {
        break missingId;
      }

      id = R.id.rewardsTitleTV;
      AppCompatTextView rewardsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitleTV == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.top;
      Barrier top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCoinHomeBinding((ConstraintLayout) rootView, achievementTitleTV,
          achievementsListRV, backIB, coinHeaderBalanceTV, coinHeaderDescriptionTV, coinHeaderTV,
          coinHeaderTitleTV, coinHistoryTV, progressBar, rewardsListRV, rewardsTitleTV,
          scrollContent, top);
    }
    // Turns the numeric id into its package:type/name form, so the exception message ends in, for
    // instance, id/backIB rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
