/*
 * Binds R.layout.activity_forget_password, a RelativeLayout root holding two ImageViews, a
 * TabLayout and a ViewPager, to final fields. inflate builds the tree and delegates to bind. bind
 * looks up the four ids in order, throws a NullPointerException naming the first one it cannot
 * find, and otherwise returns a binding whose fields are all non-null. Nothing here connects
 * tlSignuptabs to vpPagers.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.e.FanBib.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hhjh;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TabLayout tlSignuptabs;

  @NonNull
  public final ViewPager vpPagers;

  /**
   * Only bind calls this. hhjh and imageLogo share the ImageView type, so their argument order
   * must match bind's call.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hhjh,
      @NonNull ImageView imageLogo, @NonNull TabLayout tlSignuptabs, @NonNull ViewPager vpPagers) {
    this.rootView = rootView;
    this.hhjh = hhjh;
    this.imageLogo = imageLogo;
    this.tlSignuptabs = tlSignuptabs;
    this.vpPagers = vpPagers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root. Attaching
    // happens below only when requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is recorded before each search so the failure message can name it. Example: if hhjh
    // and image_logo resolve but tl_signuptabs does not, id is R.id.tl_signuptabs and the
    // vp_Pagers lookup never runs.
    missingId: {
      id = R.id.hhjh;
      ImageView hhjh = ViewBindings.findChildViewById(rootView, id);
      if (hhjh == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.tl_signuptabs;
      TabLayout tlSignuptabs = ViewBindings.findChildViewById(rootView, id);
      if (tlSignuptabs == null) {
        break missingId;
      }

      id = R.id.vp_Pagers;
      ViewPager vpPagers = ViewBindings.findChildViewById(rootView, id);
      if (vpPagers == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root's type. Any other root class fails
      // here with ClassCastException.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, hhjh, imageLogo,
          tlSignuptabs, vpPagers);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
