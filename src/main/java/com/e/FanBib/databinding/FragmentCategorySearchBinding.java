/*
 * Wraps the category search layout in one typed object: a ConstraintLayout root with an
 * AudioPlayerView, a RecyclerView for the category list and a search text view. inflate creates
 * fragment_category_search and passes the root to bind. bind resolves the three views by id and
 * builds the object only if all of them are present; otherwise it throws with the first missing
 * id.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.e.FanBib.audio.AudioPlayerView;

public final class FragmentCategorySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a custom view class, and the view with id audioPlayerView must be exactly this class,
   * or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final AudioPlayerView audioPlayerView;

  @NonNull
  public final RecyclerView categoryListRV;

  @NonNull
  public final AppCompatTextView searchTV;

  private FragmentCategorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayerView audioPlayerView, @NonNull RecyclerView categoryListRV,
      @NonNull AppCompatTextView searchTV) {
    this.rootView = rootView;
    this.audioPlayerView = audioPlayerView;
    this.categoryListRV = categoryListRV;
    this.searchTV = searchTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but is attached only when attachToParent is
   * true, and in that case it must be non-null.
   */
  @NonNull
  public static FragmentCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if categoryListRV is missing, id stays R.id.categoryListRV, searchTV is never
    // looked up, and the message names categoryListRV.
    missingId: {
      id = R.id.audioPlayerView;
      AudioPlayerView audioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerView == null) {
        break missingId;
      }

      id = R.id.categoryListRV;
      RecyclerView categoryListRV = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRV == null) {
        break missingId;
      }

      id = R.id.searchTV;
      AppCompatTextView searchTV = ViewBindings.findChildViewById(rootView, id);
      if (searchTV == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentCategorySearchBinding((ConstraintLayout) rootView, audioPlayerView,
          categoryListRV, searchTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
