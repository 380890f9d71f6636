/*
 * Wraps the views of the fragment_notification layout in one typed object. The RelativeLayout root
 * holds a frame, a close image, a NestedScrollView, a message TextView, a ProgressBar, a
 * RecyclerView, a toolbar RelativeLayout, a SwipeRefreshLayout and the text view texta. Both
 * inflate overloads build the tree and pass it to bind, which resolves the nine children by id
 * before the private constructor stores them. Callers use the public final fields, for example to
 * toggle the progress bar, fill the list or respond to a refresh swipe.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind only works on a view tree whose top element is a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frames;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ProgressBar progressbars;

  @NonNull
  public final RecyclerView rvPublicVideos;

  /**
   * Typed as RelativeLayout, not RecyclerView, so code that uses this field must treat it as a
   * layout container.
   */
  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView texta;

  /**
   * Only bind calls this, after every lookup succeeded, so no field of a created binding is null.
   */
  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frames, @NonNull ImageView imgClose,
      @NonNull NestedScrollView mainScrollView, @NonNull TextView msgText,
      @NonNull ProgressBar progressbars, @NonNull RecyclerView rvPublicVideos,
      @NonNull RelativeLayout rvToolbar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView texta) {
    this.rootView = rootView;
    this.frames = frames;
    this.imgClose = imgClose;
    this.mainScrollView = mainScrollView;
    this.msgText = msgText;
    this.progressbars = progressbars;
    this.rvPublicVideos = rvPublicVideos;
    this.rvToolbar = rvToolbar;
    this.swipeToRefresh = swipeToRefresh;
    this.texta = texta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is left to the branch below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in a fixed order from frames to texta. On the first null, control
    // leaves the block with id still set to that lookup's id, and the remaining views are not
    // looked up. For example, if img_close is absent, the error names img_close even if texta is
    // missing as well.
    missingId: {
      id = R.id.frames;
      FrameLayout frames = ViewBindings.findChildViewById(rootView, id);
      if (frames == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.progressbars;
      ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
      if (progressbars == null) {
        break missingId;
      }

      id = R.id.rv_public_videos;
      RecyclerView rvPublicVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicVideos == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      // The SwipeRefreshLayout is looked up by id like the others. A missing refresh container
      // fails the whole bind, even though the list and scroll view were already found.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast to RelativeLayout throws ClassCastException
      // if bind was given a view of another type.
      return new FragmentNotificationBinding((RelativeLayout) rootView, frames, imgClose,
          mainScrollView, msgText, progressbars, rvPublicVideos, rvToolbar, swipeToRefresh, texta);
    }
    // The numeric id is turned into its resource name so the exception message tells which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
