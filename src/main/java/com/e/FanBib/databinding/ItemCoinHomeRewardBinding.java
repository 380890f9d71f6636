/*
 * Wraps the item_coin_home_reward layout, exposing its button, image and title views as final
 * fields. The inflate overloads create the view tree and delegate to bind, which resolves the
 * three children by id in a fixed order and either builds the instance or throws naming the first
 * absent view.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ItemCoinHomeRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton learnMoreBtn;

  @NonNull
  public final AppCompatImageView rewardIV;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemCoinHomeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton learnMoreBtn, @NonNull AppCompatImageView rewardIV,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.learnMoreBtn = learnMoreBtn;
    this.rewardIV = rewardIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root's layout_width and layout_height
   * attributes from the XML are not applied at inflation time.
   */
  @NonNull
  public static ItemCoinHomeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params; passing true would make
    // inflate return the parent instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_coin_home_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHomeRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so the break path can report exactly which view was missing;
    // learnMoreBtn is checked first, so if several are absent only it is named.
    missingId: {
      id = R.id.learnMoreBtn;
      AppCompatButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.rewardIV;
      AppCompatImageView rewardIV = ViewBindings.findChildViewById(rootView, id);
      if (rewardIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemCoinHomeRewardBinding((ConstraintLayout) rootView, learnMoreBtn, rewardIV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
