/*
 * Wraps the views of the selected_layout resource. Both inflate overloads build the tree and pass
 * its root to bind, which looks up four required children and stores them with the root in final
 * fields. A fully built binding therefore always holds every view, and callers reach the root
 * through getRoot.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dhhdd;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView name;

  private SelectedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dhhdd,
      @NonNull CircleImageView imageUser, @NonNull ImageView imgCancel, @NonNull TextView name) {
    this.rootView = rootView;
    this.dhhdd = dhhdd;
    this.imageUser = imageUser;
    this.imgCancel = imgCancel;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own RelativeLayout rather than
    // parent, which is what bind casts. Parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.selected_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // id keeps the last id tried, so a break leaves it naming the absent view. If dhhdd is found
    // but image_user is not, the message names image_user and later lookups are skipped.
    missingId: {
      id = R.id.dhhdd;
      RelativeLayout dhhdd = ViewBindings.findChildViewById(rootView, id);
      if (dhhdd == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SelectedLayoutBinding((RelativeLayout) rootView, dhhdd, imageUser, imgCancel,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
