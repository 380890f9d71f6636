/*
 * Gives typed access to the six required views of the activity_hash_tag_detail layout, whose root
 * is a RelativeLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child by id and builds the binding only if none is missing; otherwise it throws with
 * the resource name of the first absent view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.e.FanBib.R;

public final class ActivityHashTagDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ViewPager2 recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textViewTitle;

  private ActivityHashTagDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layout1,
      @NonNull ProgressBar progressbar, @NonNull ViewPager2 recyclerView,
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
  public static ActivityHashTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflated root, not the parent, comes back; the
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_hash_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHashTagDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it names the first view that could not be
    // found, in the order listed below.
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

      // Declared as ViewPager2 despite the field name; findChildViewById casts to that declared
      // type, so a view of another type under this id throws ClassCastException.
      id = R.id.recyclerView;
      ViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityHashTagDetailBinding((RelativeLayout) rootView, imgBack, layout1,
          progressbar, recyclerView, swipeToRefresh, textViewTitle);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
