/*
 * Holds typed references to the views of the activity_user__list_ layout, so callers read fields
 * instead of repeating id lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated tree to bind. Both paths end in bind, which finds each
 * of fourteen child views by id in a fixed order and only then builds the instance. Either every
 * field is set or bind throws and no binding exists, so adding a view to the layout means adding
 * its lookup, constructor parameter and field together.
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

public final class ActivityUserListBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot; it is the same
   * object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearchUpload;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final ImageView moveTop;

  @NonNull
  public final ProgressBar progresssbar;

  @NonNull
  public final ProgressBar progtress;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View viewsss;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearchUpload, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackSearch, @NonNull ImageView imgSearch,
      @NonNull RelativeLayout layout1, @NonNull LinearLayout layout12, @NonNull ImageView moveTop,
      @NonNull ProgressBar progresssbar, @NonNull ProgressBar progtress,
      @NonNull RecyclerView rvChatList, @NonNull RecyclerView rvSelected,
      @NonNull TextView textViewTitle, @NonNull TextView tvAdd, @NonNull View viewsss) {
    this.rootView = rootView;
    this.edSearchUpload = edSearchUpload;
    this.imgBack = imgBack;
    this.imgBackSearch = imgBackSearch;
    this.imgSearch = imgSearch;
    this.layout1 = layout1;
    this.layout12 = layout12;
    this.moveTop = moveTop;
    this.progresssbar = progresssbar;
    this.progtress = progtress;
    this.rvChatList = rvChatList;
    this.rvSelected = rvSelected;
    this.textViewTitle = textViewTitle;
    this.tvAdd = tvAdd;
    this.viewsss = viewsss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without attaching. Attaching is then done below, so bind still receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_user__list_, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. Views are checked in field order, so if both
   * img_back and tv_add are missing, the error names img_back, the first one tried.
   */
  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that is not found.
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

      id = R.id.img_back_search;
      ImageView imgBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.moveTop;
      ImageView moveTop = ViewBindings.findChildViewById(rootView, id);
      if (moveTop == null) {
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
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.viewsss;
      View viewsss = ViewBindings.findChildViewById(rootView, id);
      if (viewsss == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityUserListBinding((RelativeLayout) rootView, edSearchUpload, imgBack,
          imgBackSearch, imgSearch, layout1, layout12, moveTop, progresssbar, progtress, rvChatList,
          rvSelected, textViewTitle, tvAdd, viewsss);
    }
    // getResourceName turns the numeric id back into a readable package:id/name string for the
    // message, for example one ending in id/tv_add when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
