/*
 * Binds the activity_group__detail_ layout, whose CoordinatorLayout root holds an AppBarLayout
 * with a CollapsingToolbarLayout, several ImageViews and TextViews, a ProgressBar, the
 * RecyclerView rvMemberList, and RelativeLayouts and plain Views under names such as asfkjrfji and
 * fhjdujd. inflate builds the tree and passes it to bind. bind resolves all twenty-two child views
 * in a fixed order, throws on the first one not present, and only then calls the private
 * constructor. The resulting object keeps these references unchanged, and getRoot returns the
 * CoordinatorLayout that is shown as the screen's content.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout asfkjrfji;

  @NonNull
  public final RelativeLayout asiusuayr;

  @NonNull
  public final RelativeLayout erhgsdf;

  /**
   * Typed only as View, so callers can use only View methods on fhjdccujd and fhjdujd unless they
   * cast.
   */
  @NonNull
  public final View fhjdccujd;

  @NonNull
  public final View fhjdujd;

  @NonNull
  public final ImageView imageAddd;

  @NonNull
  public final ImageView imgBackDetail;

  @NonNull
  public final ImageView imgCandidateProfileDetail;

  @NonNull
  public final ImageView imgOptionMenuDetail;

  @NonNull
  public final ImageView imgSendInterestDetail;

  /**
   * Same object as rootView, so this field and getRoot return one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout parentViewDetail;

  @NonNull
  public final ProgressBar progtress;

  @NonNull
  public final RelativeLayout rgsdgsdg;

  /**
   * No adapter or layout manager is set on rvMemberList here; code that uses the binding has to
   * attach them.
   */
  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvADDparticipants;

  @NonNull
  public final TextView tvDeletegroup;

  @NonNull
  public final TextView tvDobDetail;

  @NonNull
  public final TextView tvExitgroup;

  @NonNull
  public final TextView tvNameDetail;

  @NonNull
  public final TextView tvParticipants;

  /**
   * Holds an ImageView despite the tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvSearch;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private ActivityGroupDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout asfkjrfji,
      @NonNull RelativeLayout asiusuayr, @NonNull RelativeLayout erhgsdf, @NonNull View fhjdccujd,
      @NonNull View fhjdujd, @NonNull ImageView imageAddd, @NonNull ImageView imgBackDetail,
      @NonNull ImageView imgCandidateProfileDetail, @NonNull ImageView imgOptionMenuDetail,
      @NonNull ImageView imgSendInterestDetail,
      @NonNull CoordinatorLayout parentViewDetail, @NonNull ProgressBar progtress,
      @NonNull RelativeLayout rgsdgsdg, @NonNull RecyclerView rvMemberList,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvADDparticipants,
      @NonNull TextView tvDeletegroup, @NonNull TextView tvDobDetail,
      @NonNull TextView tvExitgroup, @NonNull TextView tvNameDetail,
      @NonNull TextView tvParticipants, @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.asfkjrfji = asfkjrfji;
    this.asiusuayr = asiusuayr;
    this.erhgsdf = erhgsdf;
    this.fhjdccujd = fhjdccujd;
    this.fhjdujd = fhjdujd;
    this.imageAddd = imageAddd;
    this.imgBackDetail = imgBackDetail;
    this.imgCandidateProfileDetail = imgCandidateProfileDetail;
    this.imgOptionMenuDetail = imgOptionMenuDetail;
    this.imgSendInterestDetail = imgSendInterestDetail;
    this.parentViewDetail = parentViewDetail;
    this.progtress = progtress;
    this.rgsdgsdg = rgsdgsdg;
    this.rvMemberList = rvMemberList;
    this.toolbarLayout = toolbarLayout;
    this.tvADDparticipants = tvADDparticipants;
    this.tvDeletegroup = tvDeletegroup;
    this.tvDobDetail = tvDobDetail;
    this.tvExitgroup = tvExitgroup;
    this.tvNameDetail = tvNameDetail;
    this.tvParticipants = tvParticipants;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the layout params declared on the root in XML are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand; otherwise inflate would return
    // parent instead of the CoordinatorLayout that bind casts. A non-null parent still supplies
    // layout params, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group__detail_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one assigns id first, so a break out of this block
    // leaves id set to the first view not found and skips all later lookups. For example, if
    // img_back_detail is missing, app_bar through image_addd succeed, id equals
    // R.id.img_back_detail, and the exception message ends with id/img_back_detail.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.asfkjrfji;
      RelativeLayout asfkjrfji = ViewBindings.findChildViewById(rootView, id);
      if (asfkjrfji == null) {
        break missingId;
      }

      id = R.id.asiusuayr;
      RelativeLayout asiusuayr = ViewBindings.findChildViewById(rootView, id);
      if (asiusuayr == null) {
        break missingId;
      }

      id = R.id.erhgsdf;
      RelativeLayout erhgsdf = ViewBindings.findChildViewById(rootView, id);
      if (erhgsdf == null) {
        break missingId;
      }

      id = R.id.fhjdccujd;
      View fhjdccujd = ViewBindings.findChildViewById(rootView, id);
      if (fhjdccujd == null) {
        break missingId;
      }

      id = R.id.fhjdujd;
      View fhjdujd = ViewBindings.findChildViewById(rootView, id);
      if (fhjdujd == null) {
        break missingId;
      }

      id = R.id.image_addd;
      ImageView imageAddd = ViewBindings.findChildViewById(rootView, id);
      if (imageAddd == null) {
        break missingId;
      }

      id = R.id.img_back_detail;
      ImageView imgBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDetail == null) {
        break missingId;
      }

      id = R.id.img_candidate_profile_detail;
      ImageView imgCandidateProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCandidateProfileDetail == null) {
        break missingId;
      }

      id = R.id.img_option_menu_detail;
      ImageView imgOptionMenuDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionMenuDetail == null) {
        break missingId;
      }

      id = R.id.img_send_interest_detail;
      ImageView imgSendInterestDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgSendInterestDetail == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, because ViewBindings.findChildViewById
      // searches only the views below rootView and never matches rootView itself.
      CoordinatorLayout parentViewDetail = (CoordinatorLayout) rootView;

      id = R.id.progtress;
      ProgressBar progtress = ViewBindings.findChildViewById(rootView, id);
      if (progtress == null) {
        break missingId;
      }

      id = R.id.rgsdgsdg;
      RelativeLayout rgsdgsdg = ViewBindings.findChildViewById(rootView, id);
      if (rgsdgsdg == null) {
        break missingId;
      }

      id = R.id.rv_memberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_ADDparticipants;
      TextView tvADDparticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvADDparticipants == null) {
        break missingId;
      }

      id = R.id.tv_deletegroup;
      TextView tvDeletegroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletegroup == null) {
        break missingId;
      }

      id = R.id.tv_dob_detail;
      TextView tvDobDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDobDetail == null) {
        break missingId;
      }

      id = R.id.tv_exitgroup;
      TextView tvExitgroup = ViewBindings.findChildViewById(rootView, id);
      if (tvExitgroup == null) {
        break missingId;
      }

      id = R.id.tv_name_detail;
      TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDetail == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout here and for parentViewDetail. A root of another
      // type fails with ClassCastException at the earlier cast, after the first eleven lookups
      // have already passed.
      return new ActivityGroupDetailBinding((CoordinatorLayout) rootView, appBar, asfkjrfji,
          asiusuayr, erhgsdf, fhjdccujd, fhjdujd, imageAddd, imgBackDetail, imgCandidateProfileDetail,
          imgOptionMenuDetail, imgSendInterestDetail, parentViewDetail, progtress, rgsdgsdg,
          rvMemberList, toolbarLayout, tvADDparticipants, tvDeletegroup, tvDobDetail, tvExitgroup,
          tvNameDetail, tvParticipants, tvSearch);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the error names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
