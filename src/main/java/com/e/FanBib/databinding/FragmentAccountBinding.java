/*
 * Binds the fragment_account layout: a RelativeLayout root with a search EditText, the
 * LinearLayout layout1, the RelativeLayout rlChallenge, two RecyclerViews and the TextView
 * tvMdhdg. Both inflate overloads funnel into bind, which resolves each view by ID in declaration
 * order. bind throws on the first absent view, so a returned binding always carries six non-null
 * views.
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

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearchUpload;

  @NonNull
  public final LinearLayout layout1;

  /**
   * rlChallenge has the same class as the root, but it is found under its own ID rl_challenge
   * among the root's descendants and is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout rlChallenge;

  /**
   * rvSearchList and rvUserList share a type and are told apart only by their IDs rv_SearchList
   * and rv_userList, whose differing letter case must match the layout exactly.
   */
  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvMdhdg;

  private FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearchUpload, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout rlChallenge, @NonNull RecyclerView rvSearchList,
      @NonNull RecyclerView rvUserList, @NonNull TextView tvMdhdg) {
    this.rootView = rootView;
    this.edSearchUpload = edSearchUpload;
    this.layout1 = layout1;
    this.rlChallenge = rlChallenge;
    this.rvSearchList = rvSearchList;
    this.rvUserList = rvUserList;
    this.tvMdhdg = tvMdhdg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and addView below attaches on
    // request, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_search_upload;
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

      id = R.id.rv_SearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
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

      // Reached only when all six lookups returned non-null; the cast assumes the layout's top
      // element is a RelativeLayout.
      return new FragmentAccountBinding((RelativeLayout) rootView, edSearchUpload, layout1,
          rlChallenge, rvSearchList, rvUserList, tvMdhdg);
    }
    // With ed_search_upload and layout_1 found but rl_challenge absent, id still equals
    // R.id.rl_challenge here and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
