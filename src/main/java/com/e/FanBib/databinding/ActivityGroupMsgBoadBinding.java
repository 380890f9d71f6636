/*
 * Binds the activity_group_msg_boad layout: a RelativeLayout root holding back and add-video
 * ImageViews, a CircleImageView imgGroup from the de.hdodenhof library, a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar and three TextViews. inflate produces the view tree, and bind
 * resolves all ten child views in declaration order, throwing at the first absent one. The private
 * constructor then stores them in final fields, and getRoot hands the RelativeLayout to whoever
 * shows it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGroupMsgBoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addVideo;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as CircleImageView, so bind's generic lookup is cast to that class; a plain ImageView
   * under img_group would fail with ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView imgGroup;

  /**
   * A RelativeLayout here, while the same R.id.layout_1 is a LinearLayout in the group following
   * binding; each binding types the view from its own layout.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the reference is held; this class sets no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvJdsgbdtgre;

  private ActivityGroupMsgBoadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addVideo, @NonNull ImageView imgBack, @NonNull CircleImageView imgGroup,
      @NonNull RelativeLayout layout1, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView textView, @NonNull TextView textViewTitle, @NonNull TextView tvJdsgbdtgre) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.imgBack = imgBack;
    this.imgGroup = imgGroup;
    this.layout1 = layout1;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.textView = textView;
    this.textViewTitle = textViewTitle;
    this.tvJdsgbdtgre = tvJdsgbdtgre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMsgBoadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout params declared on the root in XML are not
    // applied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMsgBoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps root as the RelativeLayout,
    // which is what bind casts, instead of returning parent. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_msg_boad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMsgBoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so on a break id names the missing view. For example, if
    // swipeToRefresh is absent, add_video through recyclerView pass, id = R.id.swipeToRefresh, and
    // textView, textView_title and tv_jdsgbdtgre are never searched.
    missingId: {
      id = R.id.add_video;
      ImageView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_group;
      CircleImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_jdsgbdtgre;
      TextView tvJdsgbdtgre = ViewBindings.findChildViewById(rootView, id);
      if (tvJdsgbdtgre == null) {
        break missingId;
      }

      return new ActivityGroupMsgBoadBinding((RelativeLayout) rootView, addVideo, imgBack, imgGroup,
          layout1, progressbar, recyclerView, swipeToRefresh, textView, textViewTitle,
          tvJdsgbdtgre);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
