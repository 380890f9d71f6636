/*
 * Gives typed access to the eight views of the activity_coin_ledger layout, rooted at a
 * ConstraintLayout and including a FrameLayout named loadingOverlay and a RecyclerView. inflate
 * builds the layout and passes its root to bind. bind finds every child by id and calls the
 * private constructor only once all are present, so a returned binding has no null fields.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityCoinLedgerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backIB;

  @NonNull
  public final AppCompatTextView coinBalanceTV;

  @NonNull
  public final AppCompatImageView hr;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final AppCompatTextView redeemCoinMinimumBalanceTV;

  @NonNull
  public final AppCompatTextView redeemTV;

  @NonNull
  public final AppCompatTextView timeTV;

  @NonNull
  public final RecyclerView transactionsRV;

  /**
   * Only bind calls this, after checking each view, so the constructor itself does no validation.
   */
  private ActivityCoinLedgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backIB, @NonNull AppCompatTextView coinBalanceTV,
      @NonNull AppCompatImageView hr, @NonNull FrameLayout loadingOverlay,
      @NonNull AppCompatTextView redeemCoinMinimumBalanceTV, @NonNull AppCompatTextView redeemTV,
      @NonNull AppCompatTextView timeTV, @NonNull RecyclerView transactionsRV) {
    this.rootView = rootView;
    this.backIB = backIB;
    this.coinBalanceTV = coinBalanceTV;
    this.hr = hr;
    this.loadingOverlay = loadingOverlay;
    this.redeemCoinMinimumBalanceTV = redeemCoinMinimumBalanceTV;
    this.redeemTV = redeemTV;
    this.timeTV = timeTV;
    this.transactionsRV = transactionsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here. Attaching is done by addView below,
    // and asking to attach with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_coin_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinLedgerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a null result breaks out of this labelled block with id naming
    // the missing view. Only the first miss in this order is reported: if backIB and coinBalanceTV
    // are found and the next id is absent, the error names that id and loadingOverlay is never
    // searched.
    missingId: {
      id = R.id.backIB;
      AppCompatImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.coinBalanceTV;
      AppCompatTextView coinBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (coinBalanceTV == null) {
        break missingId;
      }

      id = R.id.hr;
      AppCompatImageView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.redeemCoinMinimumBalanceTV;
      AppCompatTextView redeemCoinMinimumBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (redeemCoinMinimumBalanceTV == null) {
        break missingId;
      }

      id = R.id.redeemTV;
      AppCompatTextView redeemTV = ViewBindings.findChildViewById(rootView, id);
      if (redeemTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      AppCompatTextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.transactionsRV;
      RecyclerView transactionsRV = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityCoinLedgerBinding((ConstraintLayout) rootView, backIB, coinBalanceTV, hr,
          loadingOverlay, redeemCoinMinimumBalanceTV, redeemTV, timeTV, transactionsRV);
    }
    // getResourceName yields the package:type/name form, giving a readable id such as
    // id/transactionsRV in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
