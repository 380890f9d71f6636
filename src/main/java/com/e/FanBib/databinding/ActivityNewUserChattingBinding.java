/*
 * Binds the views of the activity_new__user__chatting_ layout, including a RecyclerView and an
 * EditText, to eight final fields. inflate creates the tree and passes its root to bind. bind
 * searches for each child ID in turn and builds the binding only when all are present; otherwise
 * it throws with the name of the missing ID.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityNewUserChattingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearchUpload;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the view with ID layout_1. The separate LinearLayout under layout_1_2 is kept in
   * layout12.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout12;

  /**
   * progresssbar and progtress are two distinct ProgressBar views, each looked up under its own
   * ID.
   */
  @NonNull
  public final ProgressBar progresssbar;

  @NonNull
  public final ProgressBar progtress;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private and called only from bind once all eight views were found, so no field is ever null.
   */
  private ActivityNewUserChattingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearchUpload, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layout1, @NonNull LinearLayout layout12,
      @NonNull ProgressBar progresssbar, @NonNull ProgressBar progtress,
      @NonNull RecyclerView rvChatList, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.edSearchUpload = edSearchUpload;
    this.imgBack = imgBack;
    this.layout1 = layout1;
    this.layout12 = layout12;
    this.progresssbar = progresssbar;
    this.progtress = progtress;
    this.rvChatList = rvChatList;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. The optional attach follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new__user__chatting_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserChattingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Every lookup assigns id first. A tree lacking rv_chatList, for example, exits after six
    // successful lookups with id equal to R.id.rv_chatList, and textView_title is never checked.
    missingId: {
      id = R.id.ed_search_upload;
      EditText edSearchUpload = ViewBindings.findChildViewById(rootView, id);
      if (edSearchUpload == null) {
        break missingId;
      }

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

      id = R.id.layout_1_2;
      LinearLayout layout12 = ViewBindings.findChildViewById(rootView, id);
      if (layout12 == null) {
        break missingId;
      }

      id = R.id.progresssbar;
      ProgressBar progresssbar = ViewBindings.findChildViewById(rootView, id);
      if (progresssbar == null) {
        break missingId;
      }

      id = R.id.progtress;
      ProgressBar progtress = ViewBindings.findChildViewById(rootView, id);
      if (progtress == null) {
        break missingId;
      }

      id = R.id.rv_chatList;
      // The assignment fixes the expected class, so another view type under rv_chatList throws
      // ClassCastException instead of returning null.
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityNewUserChattingBinding((RelativeLayout) rootView, edSearchUpload, imgBack,
          layout1, layout12, progresssbar, progtress, rvChatList, textViewTitle);
    }
    // The message carries the resource name, such as package:id/img_back, rather than the numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
