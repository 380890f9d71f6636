/*
 * Gives typed access to the nine views of the activity_comment layout, rooted at a RelativeLayout.
 * Among them are an EditText, a RecyclerView, a ProgressBar and a CircleImageView from the
 * circleimageview library. inflate creates the layout and hands its root to bind, which looks up
 * each child and builds the binding only when none is missing; otherwise it throws and no binding
 * is created.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and assigned once, so a binding cannot be pointed at a different view tree
 * later.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final RelativeLayout hjjj;

  @NonNull
  public final RelativeLayout llm1;

  /**
   * The lookup result is cast to CircleImageView, so a view of another class under postimg makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView postimg;

  @NonNull
  public final ProgressBar progtress;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final AppCompatImageView userImageIV;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatTextView comment, @NonNull EditText edComment,
      @NonNull RelativeLayout hjjj, @NonNull RelativeLayout llm1,
      @NonNull CircleImageView postimg, @NonNull ProgressBar progtress,
      @NonNull RecyclerView rvCommentList, @NonNull AppCompatImageView userImageIV) {
    this.rootView = rootView;
    this.back = back;
    this.comment = comment;
    this.edComment = edComment;
    this.hjjj = hjjj;
    this.llm1 = llm1;
    this.postimg = postimg;
    this.progtress = progtress;
    this.rvCommentList = rvCommentList;
    this.userImageIV = userImageIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the missing view's id,
    // so only one error path is needed. Searches stop at the first miss in this order: if back and
    // comment exist but ed_comment does not, the message names ed_comment and the views from hjjj
    // onward are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.hjjj;
      RelativeLayout hjjj = ViewBindings.findChildViewById(rootView, id);
      if (hjjj == null) {
        break missingId;
      }

      id = R.id.llm1;
      RelativeLayout llm1 = ViewBindings.findChildViewById(rootView, id);
      if (llm1 == null) {
        break missingId;
      }

      id = R.id.postimg;
      CircleImageView postimg = ViewBindings.findChildViewById(rootView, id);
      if (postimg == null) {
        break missingId;
      }

      id = R.id.progtress;
      ProgressBar progtress = ViewBindings.findChildViewById(rootView, id);
      if (progtress == null) {
        break missingId;
      }

      id = R.id.rv_commentList;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.userImageIV;
      AppCompatImageView userImageIV = ViewBindings.findChildViewById(rootView, id);
      if (userImageIV == null) {
        break missingId;
      }

      return new ActivityCommentBinding((RelativeLayout) rootView, back, comment, edComment, hjjj,
          llm1, postimg, progtress, rvCommentList, userImageIV);
    }
    // getResourceName renders the id in package:type/name form, so in the case above the message
    // ends in id/ed_comment rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
