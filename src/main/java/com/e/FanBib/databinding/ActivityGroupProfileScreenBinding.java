/*
 * Gives typed access to every view of the activity_group__profile__screen layout, so callers don't
 * run their own findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all of them were found. A binding is therefore all or nothing, and its
 * fields never change after construction.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; every other view is
 * reached through the public final fields.
 */
public final class ActivityGroupProfileScreenBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the return type to RelativeLayout; the field
   * jdfihGW holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addVideo;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnMembers;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout ddddd;

  @NonNull
  public final LinearLayout duhgufidsg;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final LinearLayout folowingLl;

  @NonNull
  public final LinearLayout hsdhhd;

  @NonNull
  public final RelativeLayout jdfihGW;

  @NonNull
  public final LinearLayout klk;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sdasdasdad;

  @NonNull
  public final LinearLayout sdfjhsiut;

  @NonNull
  public final View sdojhfijsjxd;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final ViewPager vpPager;

  private ActivityGroupProfileScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addVideo, @NonNull Button btnAdd, @NonNull Button btnFollow,
      @NonNull Button btnMembers, @NonNull Button btnView, @NonNull LinearLayout ddddd,
      @NonNull LinearLayout duhgufidsg, @NonNull TextView followersCount,
      @NonNull TextView followingCount, @NonNull LinearLayout folowingLl,
      @NonNull LinearLayout hsdhhd, @NonNull RelativeLayout jdfihGW,
      @NonNull LinearLayout klk, @NonNull LinearLayout llFollower, @NonNull TextView postCount,
      @NonNull CircleImageView profileImage, @NonNull View sdasdasdad,
      @NonNull LinearLayout sdfjhsiut, @NonNull View sdojhfijsjxd, @NonNull TabLayout tlTab,
      @NonNull TextView tvDate, @NonNull TextView tvUsername, @NonNull TextView tvViewDetails,
      @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.btnAdd = btnAdd;
    this.btnFollow = btnFollow;
    this.btnMembers = btnMembers;
    this.btnView = btnView;
    this.ddddd = ddddd;
    this.duhgufidsg = duhgufidsg;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.folowingLl = folowingLl;
    this.hsdhhd = hsdhhd;
    this.jdfihGW = jdfihGW;
    this.klk = klk;
    this.llFollower = llFollower;
    this.postCount = postCount;
    this.profileImage = profileImage;
    this.sdasdasdad = sdasdasdad;
    this.sdfjhsiut = sdfjhsiut;
    this.sdojhfijsjxd = sdojhfijsjxd;
    this.tlTab = tlTab;
    this.tvDate = tvDate;
    this.tvUsername = tvUsername;
    this.tvViewDetails = tvViewDetails;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add or set the returned root itself.
   */
  @NonNull
  public static ActivityGroupProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater would return the parent rather
    // than the inflated layout, and bind needs the layout's own root. The parent is still passed
    // so the root's layout_ attributes become LayoutParams that fit that container.
    View root = inflater.inflate(R.layout.activity_group__profile__screen, parent, false);
    // Attaching is done by hand here and only on request; the binding is built from root either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that is already inflated. rootView must be this layout's root, because it is cast
   * to RelativeLayout; a root of any other type fails with ClassCastException.
   */
  @NonNull
  public static ActivityGroupProfileScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // Lookups stop at the first miss, so with both btn_add and tv_date absent, only btn_add is
    // reported.
    missingId: {
      id = R.id.add_video;
      TextView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_Follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_members;
      Button btnMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnMembers == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.ddddd;
      LinearLayout ddddd = ViewBindings.findChildViewById(rootView, id);
      if (ddddd == null) {
        break missingId;
      }

      id = R.id.duhgufidsg;
      LinearLayout duhgufidsg = ViewBindings.findChildViewById(rootView, id);
      if (duhgufidsg == null) {
        break missingId;
      }

      id = R.id.followers_count;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.following_count;
      TextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.folowing_ll;
      LinearLayout folowingLl = ViewBindings.findChildViewById(rootView, id);
      if (folowingLl == null) {
        break missingId;
      }

      id = R.id.hsdhhd;
      LinearLayout hsdhhd = ViewBindings.findChildViewById(rootView, id);
      if (hsdhhd == null) {
        break missingId;
      }

      // Not looked up: the root view itself fills this field, so this step can never fail, and
      // jdfihGW and getRoot() return the same object.
      RelativeLayout jdfihGW = (RelativeLayout) rootView;

      id = R.id.klk;
      LinearLayout klk = ViewBindings.findChildViewById(rootView, id);
      if (klk == null) {
        break missingId;
      }

      id = R.id.ll_follower;
      LinearLayout llFollower = ViewBindings.findChildViewById(rootView, id);
      if (llFollower == null) {
        break missingId;
      }

      id = R.id.post_count;
      TextView postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.sdasdasdad;
      View sdasdasdad = ViewBindings.findChildViewById(rootView, id);
      if (sdasdasdad == null) {
        break missingId;
      }

      id = R.id.sdfjhsiut;
      LinearLayout sdfjhsiut = ViewBindings.findChildViewById(rootView, id);
      if (sdfjhsiut == null) {
        break missingId;
      }

      id = R.id.sdojhfijsjxd;
      View sdojhfijsjxd = ViewBindings.findChildViewById(rootView, id);
      if (sdojhfijsjxd == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_viewDetails;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.vp_Pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is passed twice, once as
      // rootView and once as jdfihGW.
      return new ActivityGroupProfileScreenBinding((RelativeLayout) rootView, addVideo, btnAdd,
          btnFollow, btnMembers, btnView, ddddd, duhgufidsg, followersCount, followingCount,
          folowingLl, hsdhhd, jdfihGW, klk, llFollower, postCount, profileImage,
          sdasdasdad, sdfjhsiut, sdojhfijsjxd, tlTab, tvDate, tvUsername, tvViewDetails, vpPager);
    }
    // Reached only through a break; turns the numeric id into its full resource name so the
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException instead of being returned as null, so no
    // caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
