/*
 * Gives typed, non-null access to the 28 views of the activity_all_user_list_friend layout, whose
 * root is a RelativeLayout. Instances come only from inflate, which builds the view tree from a
 * LayoutInflater, or from bind, which wraps a tree that already exists. Both paths end in bind,
 * which looks up every required id and passes the views to the private constructor. The fields
 * never change after that, so the binding and its views live as long as the root returned by
 * getRoot. If any id is absent from the tree, bind throws instead of returning a partial binding.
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

public final class ActivityAllUserListFriendBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind casts the view it was given to
   * RelativeLayout, so a tree whose root is another type fails with ClassCastException even after
   * every lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bound to the id of the matching name, converted to camel
   * case: btnSignup comes from btn_signup and layout12 from layout_1_2. All are final and set once
   * in the constructor.
   */
  @NonNull
  public final TextView ashjkgUI;

  @NonNull
  public final TextView ashjkgUdmsnjI;

  @NonNull
  public final TextView ashjkgUdmsnjId;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final TextView dasdasda;

  @NonNull
  public final EditText edSearchUpload;

  @NonNull
  public final ImageView friendRightImageview;

  @NonNull
  public final RelativeLayout friendRl;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final ImageView imgNone;

  @NonNull
  public final ImageView imgPub;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final ImageView noneRightImageview;

  @NonNull
  public final RelativeLayout noneRl;

  @NonNull
  public final ProgressBar progressbars;

  @NonNull
  public final ImageView publicRightImageview;

  @NonNull
  public final RelativeLayout publicRl;

  @NonNull
  public final RelativeLayout rlChallenge;

  @NonNull
  public final RelativeLayout rlChose;

  /**
   * Bound as a RelativeLayout despite its rv_ prefix; the declared type, not the name, decides
   * what bind casts the found view to.
   */
  @NonNull
  public final RelativeLayout rvToolbar;

  /**
   * Only located here. This class attaches no adapter or layout manager, so the list stays empty
   * until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores references.
   */
  private ActivityAllUserListFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ashjkgUI, @NonNull TextView ashjkgUdmsnjI, @NonNull TextView ashjkgUdmsnjId,
      @NonNull Button btnSignup, @NonNull TextView dasdasda, @NonNull EditText edSearchUpload,
      @NonNull ImageView friendRightImageview, @NonNull RelativeLayout friendRl,
      @NonNull ImageView imgClose, @NonNull ImageView imgFriend, @NonNull ImageView imgNone,
      @NonNull ImageView imgPub, @NonNull ImageView imgRight, @NonNull ImageView imgSelectAll,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout12,
      @NonNull ImageView noneRightImageview, @NonNull RelativeLayout noneRl,
      @NonNull ProgressBar progressbars, @NonNull ImageView publicRightImageview,
      @NonNull RelativeLayout publicRl, @NonNull RelativeLayout rlChallenge,
      @NonNull RelativeLayout rlChose, @NonNull RelativeLayout rvToolbar,
      @NonNull RecyclerView rvUserList, @NonNull TextView texta, @NonNull TextView tvDone,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ashjkgUI = ashjkgUI;
    this.ashjkgUdmsnjI = ashjkgUdmsnjI;
    this.ashjkgUdmsnjId = ashjkgUdmsnjId;
    this.btnSignup = btnSignup;
    this.dasdasda = dasdasda;
    this.edSearchUpload = edSearchUpload;
    this.friendRightImageview = friendRightImageview;
    this.friendRl = friendRl;
    this.imgClose = imgClose;
    this.imgFriend = imgFriend;
    this.imgNone = imgNone;
    this.imgPub = imgPub;
    this.imgRight = imgRight;
    this.imgSelectAll = imgSelectAll;
    this.layout1 = layout1;
    this.layout12 = layout12;
    this.noneRightImageview = noneRightImageview;
    this.noneRl = noneRl;
    this.progressbars = progressbars;
    this.publicRightImageview = publicRightImageview;
    this.publicRl = publicRl;
    this.rlChallenge = rlChallenge;
    this.rlChose = rlChose;
    this.rvToolbar = rvToolbar;
    this.rvUserList = rvUserList;
    this.texta = texta;
    this.tvDone = tvDone;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers can use it
   * without a cast. The same object is returned on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container's LayoutParams.
   */
  @NonNull
  public static ActivityAllUserListFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllUserListFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than parent.
    // parent is still passed so the root receives LayoutParams that parent generates.
    View root = inflater.inflate(R.layout.activity_all_user_list_friend, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if an id is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Wraps an existing tree without inflating anything. rootView must be the layout's
   * RelativeLayout root, and every id below must exist somewhere beneath it.
   */
  @NonNull
  public static ActivityAllUserListFriendBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a failed lookup, it still holds the id that was
    // not found, for the message below.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return and reaching the throw.
    // Lookups run in field order, so only the first missing id is named; with img_pub and texta
    // both absent, the message names img_pub.
    missingId: {
      id = R.id.ashjkgUI;
      // findChildViewById returns null when nothing beneath rootView has this id. The target type
      // comes from the assignment, so a view of another class under this id fails with
      // ClassCastException, not null.
      TextView ashjkgUI = ViewBindings.findChildViewById(rootView, id);
      if (ashjkgUI == null) {
        break missingId;
      }

      id = R.id.ashjkgUdmsnjI;
      TextView ashjkgUdmsnjI = ViewBindings.findChildViewById(rootView, id);
      if (ashjkgUdmsnjI == null) {
        break missingId;
      }

      id = R.id.ashjkgUdmsnjId;
      TextView ashjkgUdmsnjId = ViewBindings.findChildViewById(rootView, id);
      if (ashjkgUdmsnjId == null) {
        break missingId;
      }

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

      id = R.id.friend_right_imageview;
      ImageView friendRightImageview = ViewBindings.findChildViewById(rootView, id);
      if (friendRightImageview == null) {
        break missingId;
      }

      id = R.id.friend_rl;
      RelativeLayout friendRl = ViewBindings.findChildViewById(rootView, id);
      if (friendRl == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_friend;
      ImageView imgFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgFriend == null) {
        break missingId;
      }

      id = R.id.img_none;
      ImageView imgNone = ViewBindings.findChildViewById(rootView, id);
      if (imgNone == null) {
        break missingId;
      }

      id = R.id.img_pub;
      ImageView imgPub = ViewBindings.findChildViewById(rootView, id);
      if (imgPub == null) {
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

      id = R.id.none_right_imageview;
      ImageView noneRightImageview = ViewBindings.findChildViewById(rootView, id);
      if (noneRightImageview == null) {
        break missingId;
      }

      id = R.id.none_rl;
      RelativeLayout noneRl = ViewBindings.findChildViewById(rootView, id);
      if (noneRl == null) {
        break missingId;
      }

      id = R.id.progressbars;
      ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
      if (progressbars == null) {
        break missingId;
      }

      id = R.id.public_right_imageview;
      ImageView publicRightImageview = ViewBindings.findChildViewById(rootView, id);
      if (publicRightImageview == null) {
        break missingId;
      }

      id = R.id.public_rl;
      RelativeLayout publicRl = ViewBindings.findChildViewById(rootView, id);
      if (publicRl == null) {
        break missingId;
      }

      id = R.id.rl_challenge;
      RelativeLayout rlChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rlChallenge == null) {
        break missingId;
      }

      id = R.id.rl_chose;
      RelativeLayout rlChose = ViewBindings.findChildViewById(rootView, id);
      if (rlChose == null) {
        break missingId;
      }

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

      // Every lookup succeeded, so each argument is non-null. The RelativeLayout cast of rootView
      // is the one step here that can still fail.
      return new ActivityAllUserListFriendBinding((RelativeLayout) rootView, ashjkgUI, ashjkgUdmsnjI,
          ashjkgUdmsnjId, btnSignup, dasdasda, edSearchUpload, friendRightImageview, friendRl,
          imgClose, imgFriend, imgNone, imgPub, imgRight, imgSelectAll, layout1, layout12,
          noneRightImageview, noneRl, progressbars, publicRightImageview, publicRl, rlChallenge,
          rlChose, rvToolbar, rvUserList, texta, tvDone, tvSelectAll);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, such
    // as one ending in :id/tv_done, so the message is readable. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it; it surfaces at
    // whichever call builds the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
