/*
 * Gives typed access to the delete button, circular image and three text views of the
 * comment_list_layout layout, whose top element must be a ConstraintLayout. inflate builds the
 * view tree and passes it to bind. bind can also be called on a root that was inflated elsewhere.
 * It finds every child by ID and either returns a complete binding or throws an exception that
 * names the first ID it could not find.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton deleteCommentIB;

  @NonNull
  public final CircleImageView imageCommnet;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvCommentData;

  @NonNull
  public final AppCompatTextView tvNameComent;

  /**
   * Reached only from bind, once all five children are known to be non-null.
   */
  private CommentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton deleteCommentIB, @NonNull CircleImageView imageCommnet,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView tvCommentData,
      @NonNull AppCompatTextView tvNameComent) {
    this.rootView = rootView;
    this.deleteCommentIB = deleteCommentIB;
    this.imageCommnet = imageCommnet;
    this.time = time;
    this.tvCommentData = tvCommentData;
    this.tvNameComent = tvNameComent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated row itself rather than the parent,
    // while layout parameters still come from the parent; attaching happens explicitly below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order deleteCommentIB, image_commnet, time, tv_comment_data,
    // tv_name_coment, and the first null result jumps past the return with id left at that view's
    // ID.
    missingId: {
      id = R.id.deleteCommentIB;
      AppCompatImageButton deleteCommentIB = ViewBindings.findChildViewById(rootView, id);
      if (deleteCommentIB == null) {
        break missingId;
      }

      id = R.id.image_commnet;
      CircleImageView imageCommnet = ViewBindings.findChildViewById(rootView, id);
      if (imageCommnet == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_comment_data;
      AppCompatTextView tvCommentData = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentData == null) {
        break missingId;
      }

      id = R.id.tv_name_coment;
      AppCompatTextView tvNameComent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameComent == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's top element
      // is any other type.
      return new CommentListLayoutBinding((ConstraintLayout) rootView, deleteCommentIB, imageCommnet,
          time, tvCommentData, tvNameComent);
    }
    // Turns the unresolved ID into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
