/*
 * Binds nine required children of the activity_download layout under a ConstraintLayout root: a
 * RecyclerView, two AppCompatButtons, an AppCompatImageButton, two AppCompatTextViews, two
 * Barriers and a Guideline. The inflate overloads build the tree and pass it to bind, which checks
 * each id in a fixed order and either constructs the binding or throws, naming the first absent
 * id. Fields are final and set once, so a binding always refers to the one tree it was created
 * from.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views that position their siblings; they are
   * still required fields, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier appBarBottom;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final RecyclerView downloadListRV;

  @NonNull
  public final AppCompatTextView emptyTV;

  @NonNull
  public final Guideline middleView;

  @NonNull
  public final Barrier playButtonBottomBarrier;

  @NonNull
  public final AppCompatButton playContinuouslyBtn;

  @NonNull
  public final AppCompatButton playShuffleBtn;

  @NonNull
  public final AppCompatTextView titleTV;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier appBarBottom, @NonNull AppCompatImageButton backBtn,
      @NonNull RecyclerView downloadListRV, @NonNull AppCompatTextView emptyTV,
      @NonNull Guideline middleView, @NonNull Barrier playButtonBottomBarrier,
      @NonNull AppCompatButton playContinuouslyBtn, @NonNull AppCompatButton playShuffleBtn,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.appBarBottom = appBarBottom;
    this.backBtn = backBtn;
    this.downloadListRV = downloadListRV;
    this.emptyTV = emptyTV;
    this.middleView = middleView;
    this.playButtonBottomBarrier = playButtonBottomBarrier;
    this.playContinuouslyBtn = playContinuouslyBtn;
    this.playShuffleBtn = playShuffleBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added only on request, so the value passed to bind is
    // always this layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Helper views are looked up like any other view; a missing Barrier or Guideline breaks out
    // exactly as a missing button does.
    missingId: {
      id = R.id.appBarBottom;
      Barrier appBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (appBarBottom == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.downloadListRV;
      RecyclerView downloadListRV = ViewBindings.findChildViewById(rootView, id);
      if (downloadListRV == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      AppCompatTextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      // The id must belong to a Guideline element; a view of another type with this id fails at
      // this assignment with ClassCastException.
      id = R.id.middleView;
      Guideline middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.playButtonBottomBarrier;
      Barrier playButtonBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (playButtonBottomBarrier == null) {
        break missingId;
      }

      id = R.id.playContinuouslyBtn;
      AppCompatButton playContinuouslyBtn = ViewBindings.findChildViewById(rootView, id);
      if (playContinuouslyBtn == null) {
        break missingId;
      }

      id = R.id.playShuffleBtn;
      AppCompatButton playShuffleBtn = ViewBindings.findChildViewById(rootView, id);
      if (playShuffleBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so no field of the new binding can
      // be null.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, appBarBottom, backBtn,
          downloadListRV, emptyTV, middleView, playButtonBottomBarrier, playContinuouslyBtn,
          playShuffleBtn, titleTV);
    }
    // id can only hold one of the nine ids looked up, because it is set before each search, so the
    // lookup of its resource name is always given one of those ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
