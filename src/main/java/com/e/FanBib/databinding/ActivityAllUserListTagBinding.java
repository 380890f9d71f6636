/*
 * Gives typed, non-null access to the 15 views of the activity_all_user_list_tag layout under its
 * RelativeLayout root. It follows the same path as the friend list binding: inflate builds the
 * tree, bind resolves each id, and the private constructor stores the results. Many ids, such as
 * btn_signup, ed_search_upload, rv_userList and tv_done, appear in both layouts, but each lookup
 * searches only the tree passed to bind, so shared ids do not clash. This layout adds
 * tv_tag_following and has none of the friend_rl, none_rl, public_rl, rl_challenge or rl_chose
 * views.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityAllUserListTagBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so another root type
   * fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final TextView dasdasda;

  @NonNull
  public final EditText edSearchUpload;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final ProgressBar progressbars;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The one id this layout has that the friend list layout lacks. It is looked up last, so it is
   * reported only when every other id is present.
   */
  @NonNull
  public final TextView tvTagFollowing;

  /**
   * Private so that only bind, after its null checks, can supply the views.
   */
  private ActivityAllUserListTagBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignup,
      @NonNull TextView dasdasda, @NonNull EditText edSearchUpload, @NonNull ImageView imgClose,
      @NonNull ImageView imgRight, @NonNull ImageView imgSelectAll, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout12, @NonNull ProgressBar progressbars,
      @NonNull RelativeLayout rvToolbar, @NonNull RecyclerView rvUserList, @NonNull TextView texta,
      @NonNull TextView tvDone, @NonNull TextView tvSelectAll, @NonNull TextView tvTagFollowing) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.dasdasda = dasdasda;
    this.edSearchUpload = edSearchUpload;
    this.imgClose = imgClose;
    this.imgRight = imgRight;
    this.imgSelectAll = imgSelectAll;
    this.layout1 = layout1;
    this.layout12 = layout12;
    this.progressbars = progressbars;
    this.rvToolbar = rvToolbar;
    this.rvUserList = rvUserList;
    this.texta = texta;
    this.tvDone = tvDone;
    this.tvSelectAll = tvSelectAll;
    this.tvTagFollowing = tvTagFollowing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllUserListTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllUserListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root, not parent; passing parent
    // still gives the root matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_all_user_list_tag, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllUserListTagBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a failed one it names the view that was absent.
    int id;
    // A failed lookup breaks to the throw below. Lookups follow field order, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.dasdasda;
      TextView dasdasda = ViewBindings.findChildViewById(rootView, id);
      if (dasdasda == null) {
        break missingId;
      }

      id = R.id.ed_search_upload;
      EditText edSearchUpload = ViewBindings.findChildViewById(rootView, id);
      if (edSearchUpload == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_selectAll;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_1_2;
      LinearLayout layout12 = ViewBindings.findChildViewById(rootView, id);
      if (layout12 == null) {
        break missingId;
      }

      id = R.id.progressbars;
      ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
      if (progressbars == null) {
        break missingId;
      }

      // rv_toolbar is read as a RelativeLayout. The assignment type decides the cast, so a view of
      // another class here fails with ClassCastException.
      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.rv_userList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_tag_following;
      TextView tvTagFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFollowing == null) {
        break missingId;
      }

      // Reached only when all 15 lookups returned non-null views.
      return new ActivityAllUserListTagBinding((RelativeLayout) rootView, btnSignup, dasdasda,
          edSearchUpload, imgClose, imgRight, imgSelectAll, layout1, layout12, progressbars,
          rvToolbar, rvUserList, texta, tvDone, tvSelectAll, tvTagFollowing);
    }
    // Converts the numeric id to its package:type/entry name for the message, such as one ending
    // in :id/tv_tag_following.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
