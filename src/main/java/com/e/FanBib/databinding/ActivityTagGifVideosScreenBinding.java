/*
 * Exposes the views of the activity_tag_gif_videos_screen layout under a RelativeLayout root: a
 * back image, a nested RelativeLayout, a progress bar, a RecyclerView, a SwipeRefreshLayout and a
 * title text view. Both inflate overloads produce the view tree and pass it to bind. bind checks
 * the six ids one by one and returns a binding only when all of them resolve.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityTagGifVideosScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Bound from the id layout_1, and textViewTitle from textView_title.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textViewTitle;

  /**
   * bind calls this only once every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ActivityTagGifVideosScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layout1,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layout1 = layout1;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagGifVideosScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagGifVideosScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attach step is the addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_tag_gif_videos_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagGifVideosScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one. For example, if
    // swipeToRefresh is missing, the first four lookups succeed, id stays at swipeToRefresh, and
    // textView_title is not checked.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityTagGifVideosScreenBinding((RelativeLayout) rootView, imgBack, layout1,
          progressbar, recyclerView, swipeToRefresh, textViewTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
