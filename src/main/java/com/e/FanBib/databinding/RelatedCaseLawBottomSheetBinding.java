/*
 * Gives callers typed, non-null references to the five views of the related_case_law_bottom_sheet
 * layout. It follows the same inflate-then-bind path as the other binding here. The first id not
 * found under the root ends construction with a NullPointerException that names that id.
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

public final class RelatedCaseLawBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearchUpload;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout rlChallenge;

  /**
   * The RecyclerView in this sheet. It needs an adapter and layout manager set by the caller
   * before it lists anything.
   */
  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvMdhdg;

  private RelatedCaseLawBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearchUpload, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout rlChallenge, @NonNull RecyclerView rvUserList,
      @NonNull TextView tvMdhdg) {
    this.rootView = rootView;
    this.edSearchUpload = edSearchUpload;
    this.layout1 = layout1;
    this.rlChallenge = rlChallenge;
    this.rvUserList = rvUserList;
    this.tvMdhdg = tvMdhdg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedCaseLawBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedCaseLawBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the sheet's own root, which bind needs, and the parent is
    // attached to manually only on request.
    View root = inflater.inflate(R.layout.related_case_law_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedCaseLawBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in the order ed_search_upload, layout_1, rl_challenge, rv_userList,
    // tv_mdhdg. For example, if only tv_mdhdg is absent, the first four are found and id ends as
    // R.id.tv_mdhdg when the break happens.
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

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RelatedCaseLawBottomSheetBinding((RelativeLayout) rootView, edSearchUpload, layout1,
          rlChallenge, rvUserList, tvMdhdg);
    }
    // Reached only through a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
