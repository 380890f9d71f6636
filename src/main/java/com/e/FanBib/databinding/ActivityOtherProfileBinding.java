/*
 * Gives typed access to the views of the activity_other_profile layout: three buttons and their
 * LinearLayout wrapper, an image button, a profile image, a TabLayout, a ViewPager and a name
 * text. inflate creates the layout and passes it to bind. bind resolves each child by ID in a
 * fixed order, fails with the resource name of the first absent ID, and otherwise hands the views
 * to the private constructor. jdfihGW is not looked up like the others; it is the root view
 * itself, so that field and getRoot return the same RelativeLayout.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOtherProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAboutMe;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final LinearLayout buttonWrapper;

  /**
   * Same object as rootView, exposed publicly. A change made through either field affects the one
   * root layout.
   */
  @NonNull
  public final RelativeLayout jdfihGW;

  @NonNull
  public final ImageButton myCircleBtn;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final ViewPager vpPager;

  private ActivityOtherProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAboutMe,
      @NonNull Button btnFollow, @NonNull Button btnMessage, @NonNull LinearLayout buttonWrapper,
      @NonNull RelativeLayout jdfihGW, @NonNull ImageButton myCircleBtn,
      @NonNull AppCompatImageView profileImage, @NonNull TabLayout tlTab,
      @NonNull TextView tvFullname, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.btnAboutMe = btnAboutMe;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.buttonWrapper = buttonWrapper;
    this.jdfihGW = jdfihGW;
    this.myCircleBtn = myCircleBtn;
    this.profileImage = profileImage;
    this.tlTab = tlTab;
    this.tvFullname = tvFullname;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_other_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_about_me;
      Button btnAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutMe == null) {
        break missingId;
      }

      id = R.id.btn_Follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.buttonWrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      // The root is taken directly, because the lookups search only the root's children and would
      // not match the root's own ID. This cast runs before the later lookups, so a root that is
      // not a RelativeLayout throws ClassCastException here and myCircleBtn onward are never
      // checked.
      RelativeLayout jdfihGW = (RelativeLayout) rootView;

      id = R.id.myCircleBtn;
      ImageButton myCircleBtn = ViewBindings.findChildViewById(rootView, id);
      if (myCircleBtn == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      // The tabs and the pager are only located here; nothing in bind links tl_tab to vp_Pager.
      id = R.id.vp_Pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as jdfihGW, so both fields always hold
      // the same view.
      return new ActivityOtherProfileBinding((RelativeLayout) rootView, btnAboutMe, btnFollow,
          btnMessage, buttonWrapper, jdfihGW, myCircleBtn, profileImage, tlTab, tvFullname, vpPager);
    }
    // Reached only through a break, with id naming the lookup that returned null. For example, a
    // layout without btn_message passes the first two lookups and then reports btn_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
