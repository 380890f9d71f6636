/*
 * Binds the item_coin_ledger_transaction layout, giving direct references to two image views and
 * three text views. Construction flows from inflate to bind to the private constructor; bind can
 * also be called on its own when a root view already exists, as long as it holds every required
 * id. A successful call always returns a fully populated object, because any absent view aborts
 * with an exception before construction.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ItemCoinLedgerTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emojiIV;

  @NonNull
  public final AppCompatImageView leadingIconIV;

  @NonNull
  public final AppCompatTextView timeTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatTextView transactionTV;

  private ItemCoinLedgerTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emojiIV, @NonNull AppCompatImageView leadingIconIV,
      @NonNull AppCompatTextView timeTV, @NonNull AppCompatTextView titleTV,
      @NonNull AppCompatTextView transactionTV) {
    this.rootView = rootView;
    this.emojiIV = emojiIV;
    this.leadingIconIV = leadingIconIV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.transactionTV = transactionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind; no new view is created per call.
    return rootView;
  }

  @NonNull
  public static ItemCoinLedgerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinLedgerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_ledger_transaction, parent, false);
    // Adding the view here rather than through inflate's attachToRoot flag keeps the returned root
    // pointing at the item itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinLedgerTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if both timeTV and titleTV were absent, id would still hold
    // R.id.timeTV when the block is left, and only that name is reported.
    missingId: {
      id = R.id.emojiIV;
      AppCompatImageView emojiIV = ViewBindings.findChildViewById(rootView, id);
      if (emojiIV == null) {
        break missingId;
      }

      id = R.id.leadingIconIV;
      AppCompatImageView leadingIconIV = ViewBindings.findChildViewById(rootView, id);
      if (leadingIconIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      AppCompatTextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.transactionTV;
      AppCompatTextView transactionTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionTV == null) {
        break missingId;
      }

      return new ItemCoinLedgerTransactionBinding((ConstraintLayout) rootView, emojiIV, leadingIconIV,
          timeTV, titleTV, transactionTV);
    }
    // The exception is a NullPointerException carrying the resource name, so a layout missing one
    // of these ids fails when bound rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
