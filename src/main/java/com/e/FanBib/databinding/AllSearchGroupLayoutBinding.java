/*
 * Holds typed references to four descendants of the all_search_group_layout tree, among them a
 * Button and a CircleImageView. bind resolves them by id in a fixed order. It either returns a
 * fully populated binding or throws, naming the first id it failed to find.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AllSearchGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout asdfasdfasd;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CircleImageView imageCommnet;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes only views it has already checked.
   */
  private AllSearchGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout asdfasdfasd, @NonNull Button btnFollow,
      @NonNull CircleImageView imageCommnet, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.asdfasdfasd = asdfasdfasd;
    this.btnFollow = btnFollow;
    this.imageCommnet = imageCommnet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSearchGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSearchGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent. addView
    // then attaches it when asked, failing with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.all_search_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSearchGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.asdfasdfasd;
      RelativeLayout asdfasdfasd = ViewBindings.findChildViewById(rootView, id);
      if (asdfasdfasd == null) {
        break missingId;
      }

      // Reached only after asdfasdfasd was found. If btn_Follow is absent, id keeps
      // R.id.btn_Follow and that name appears in the thrown message.
      id = R.id.btn_Follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.image_commnet;
      CircleImageView imageCommnet = ViewBindings.findChildViewById(rootView, id);
      if (imageCommnet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root type.
      return new AllSearchGroupLayoutBinding((RelativeLayout) rootView, asdfasdfasd, btnFollow,
          imageCommnet, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
