/*
 * Gives typed access to the nine views of the activity_chat__list_ layout, among them a
 * RecyclerView, a SwipeRefreshLayout and a progress bar. inflate builds the layout and always
 * routes its root through bind. bind looks up every child and constructs the binding only when all
 * are found; otherwise it throws before any instance exists, so callers never see a partly filled
 * binding.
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

public final class ActivityChatListBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; it is the very view passed to bind, so changes made through the
   * binding act on that tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ProgressBar progresssbar;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed only as View, so callers must cast it themselves to use any subclass methods.
   */
  @NonNull
  public final View viewsss;

  private ActivityChatListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgBack, @NonNull ImageView imgGroup, @NonNull RelativeLayout layout1,
      @NonNull ProgressBar progresssbar, @NonNull RecyclerView rvChatList,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView textViewTitle,
      @NonNull View viewsss) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgGroup = imgGroup;
    this.layout1 = layout1;
    this.progresssbar = progresssbar;
    this.rvChatList = rvChatList;
    this.swipeToRefresh = swipeToRefresh;
    this.textViewTitle = textViewTitle;
    this.viewsss = viewsss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the root is left detached and
    // gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching, if asked for, happens through addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat__list_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a null result the break leaves id naming
    // the missing view. Order matters: with img_add and img_back present but img_group absent, the
    // block stops at img_group and the later views are never searched.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.progresssbar;
      ProgressBar progresssbar = ViewBindings.findChildViewById(rootView, id);
      if (progresssbar == null) {
        break missingId;
      }

      id = R.id.rv_chatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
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

      id = R.id.viewsss;
      View viewsss = ViewBindings.findChildViewById(rootView, id);
      if (viewsss == null) {
        break missingId;
      }

      return new ActivityChatListBinding((RelativeLayout) rootView, imgAdd, imgBack, imgGroup,
          layout1, progresssbar, rvChatList, swipeToRefresh, textViewTitle, viewsss);
    }
    // getResourceName gives the id in package:type/name form, so the message ends in, for example,
    // id/img_group rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
