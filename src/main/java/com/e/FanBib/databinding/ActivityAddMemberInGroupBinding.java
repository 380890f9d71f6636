/*
 * Typed view binding for the activity_add_member_in_group layout: a search EditText, two
 * LinearLayouts, a progress bar, an inner RelativeLayout, two RecyclerViews and a done TextView
 * under a RelativeLayout root. inflate creates the tree unattached, optionally adds it to the
 * parent, then passes it to bind. bind resolves the eight children by ID in declaration order and
 * builds the binding only when all succeed, so every public field is non-null.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityAddMemberInGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutd1;

  @NonNull
  public final ProgressBar progressbars;

  @NonNull
  public final RelativeLayout rlChallenge;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvDone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddMemberInGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearch, @NonNull LinearLayout layout1, @NonNull LinearLayout layoutd1,
      @NonNull ProgressBar progressbars, @NonNull RelativeLayout rlChallenge,
      @NonNull RecyclerView rvSelected, @NonNull RecyclerView rvUserList, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.layout1 = layout1;
    this.layoutd1 = layoutd1;
    this.progressbars = progressbars;
    this.rlChallenge = rlChallenge;
    this.rvSelected = rvSelected;
    this.rvUserList = rvUserList;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because addView below does the attaching; passing
    // true would make inflate return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_add_member_in_group, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberInGroupBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a labeled block. For example, if rv_selected is missing, the checks for
    // ed_search through rl_challenge pass, the break leaves id set to R.id.rv_selected, and
    // rv_userList and tv_done are never searched.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutd_1;
      LinearLayout layoutd1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutd1 == null) {
        break missingId;
      }

      id = R.id.progressbars;
      ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
      if (progressbars == null) {
        break missingId;
      }

      id = R.id.rl_challenge;
      RelativeLayout rlChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rlChallenge == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      // The RecyclerView is only located here; nothing in this class sets an adapter or layout
      // manager on it.
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.rv_userList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching the rootView field
      // type.
      return new ActivityAddMemberInGroupBinding((RelativeLayout) rootView, edSearch, layout1,
          layoutd1, progressbars, rlChallenge, rvSelected, rvUserList, tvDone);
    }
    // Reached only through a break; getResourceName converts the int ID back to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
