/*
 * Binds the seven required views of the fragment_tags layout, whose root is a RelativeLayout, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child by id and stops at the first missing one, throwing a NullPointerException with its
 * resource name. Otherwise it builds a binding whose fields are never null.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearchUpload;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout rlChallenge;

  @NonNull
  public final RecyclerView rvGroupList222;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvMdhdg;

  @NonNull
  public final TextView tvMdhdgc;

  private FragmentTagsBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearchUpload,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout rlChallenge,
      @NonNull RecyclerView rvGroupList222, @NonNull RecyclerView rvUserList,
      @NonNull TextView tvMdhdg, @NonNull TextView tvMdhdgc) {
    this.rootView = rootView;
    this.edSearchUpload = edSearchUpload;
    this.layout1 = layout1;
    this.rlChallenge = rlChallenge;
    this.rvGroupList222 = rvGroupList222;
    this.rvUserList = rvUserList;
    this.tvMdhdg = tvMdhdg;
    this.tvMdhdgc = tvMdhdgc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind gets the layout root, not parent; attaching is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, the break leaves it holding the first missing id: if
    // only rv_userList is absent, ed_search_upload through rv_groupList222 are found and the error
    // names rv_userList.
    missingId: {
      id = R.id.ed_search_upload;
      // A view with this id but another class fails here with ClassCastException, not the
      // missing-view error.
      EditText edSearchUpload = ViewBindings.findChildViewById(rootView, id);
      if (edSearchUpload == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rl_challenge;
      RelativeLayout rlChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rlChallenge == null) {
        break missingId;
      }

      id = R.id.rv_groupList222;
      RecyclerView rvGroupList222 = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList222 == null) {
        break missingId;
      }

      id = R.id.rv_userList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_mdhdg;
      TextView tvMdhdg = ViewBindings.findChildViewById(rootView, id);
      if (tvMdhdg == null) {
        break missingId;
      }

      id = R.id.tv_mdhdgc;
      TextView tvMdhdgc = ViewBindings.findChildViewById(rootView, id);
      if (tvMdhdgc == null) {
        break missingId;
      }

      // Arguments match by position; rvGroupList222 and rvUserList share a type, as do tvMdhdg and
      // tvMdhdgc, so swapping either pair still compiles but binds the wrong view.
      return new FragmentTagsBinding((RelativeLayout) rootView, edSearchUpload, layout1,
          rlChallenge, rvGroupList222, rvUserList, tvMdhdg, tvMdhdgc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
