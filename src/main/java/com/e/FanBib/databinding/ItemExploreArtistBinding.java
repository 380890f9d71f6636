/*
 * Wraps the item_explore_artist layout, holding its artist image and name text. inflate builds the
 * tree and calls bind, which requires both views to be present and throws a NullPointerException
 * naming the first missing one; otherwise it returns an instance whose root is the layout's
 * ConstraintLayout.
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

public final class ItemExploreArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView artistIV;

  @NonNull
  public final AppCompatTextView artistNameTV;

  private ItemExploreArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView artistIV, @NonNull AppCompatTextView artistNameTV) {
    this.rootView = rootView;
    this.artistIV = artistIV;
    this.artistNameTV = artistNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreArtistBinding bind(@NonNull View rootView) {
    int id;
    // artistIV is looked up before artistNameTV, so when both are absent the message names
    // artistIV.
    missingId: {
      id = R.id.artistIV;
      AppCompatImageView artistIV = ViewBindings.findChildViewById(rootView, id);
      if (artistIV == null) {
        break missingId;
      }

      id = R.id.artistNameTV;
      AppCompatTextView artistNameTV = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTV == null) {
        break missingId;
      }

      return new ItemExploreArtistBinding((ConstraintLayout) rootView, artistIV, artistNameTV);
    }
    // getResourceName converts the int id into a readable name such as package:id/artistNameTV for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
