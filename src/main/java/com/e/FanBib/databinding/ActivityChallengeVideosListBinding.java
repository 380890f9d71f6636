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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityChallengeVideosListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNews;

  @NonNull
  public final ImageView imgBackDetail;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Private; reached only from bind, after every argument has been checked for null.
   */
  private ActivityChallengeVideosListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNews, @NonNull ImageView imgBackDetail,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.flNews = flNews;
    this.imgBackDetail = imgBackDetail;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method returns the layout root rather than parent; the addView
    // below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_videos_list_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeVideosListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Views are checked in field order; with progressbar and tv_error_msg both missing, the third
    // check breaks first, so the message names progressbar.
    missingId: {
      id = R.id.fl_news;
      FrameLayout flNews = ViewBindings.findChildViewById(rootView, id);
      if (flNews == null) {
        break missingId;
      }

      id = R.id.img_back_detail;
      ImageView imgBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDetail == null) {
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

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new ActivityChallengeVideosListBinding((RelativeLayout) rootView, flNews, imgBackDetail,
          progressbar, recyclerView, tvErrorMsg);
    }
    // The numeric ID is turned into its resource name for the message, a package:type/entry
    // string; getResourceName throws instead if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
