/*
 * Binds challenges_layout_adapter, a RelativeLayout root with four Buttons, a CircleImageView, a
 * LinearLayout, three inner RelativeLayouts and two TextViews, and keeps a final reference to
 * each. inflate builds the tree and hands it to bind. bind resolves the eleven children in the
 * order shown and only then builds the object, so callers never receive a binding with a missing
 * field. No method here sets text, images, visibility or listeners; that is left to whoever holds
 * the public fields.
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

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChallengesLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout asdjusdiisd;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnGotoPOst;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final RelativeLayout rvGotoPOst;

  @NonNull
  public final RelativeLayout sjhuifhuags;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameters follow the field order.
   */
  private ChallengesLayoutAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout asdjusdiisd, @NonNull Button btnAccept, @NonNull Button btnGotoPOst,
      @NonNull Button btnReject, @NonNull Button btnVideo, @NonNull CircleImageView imageProfile,
      @NonNull LinearLayout llHide, @NonNull RelativeLayout rvGotoPOst,
      @NonNull RelativeLayout sjhuifhuags, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.asdjusdiisd = asdjusdiisd;
    this.btnAccept = btnAccept;
    this.btnGotoPOst = btnGotoPOst;
    this.btnReject = btnReject;
    this.btnVideo = btnVideo;
    this.imageProfile = imageProfile;
    this.llHide = llHide;
    this.rvGotoPOst = rvGotoPOst;
    this.sjhuifhuags = sjhuifhuags;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so bind receives the RelativeLayout root;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.challenges_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesLayoutAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if btn_reject is missing, btn_video through
    // tv_status are never searched and the message names btn_reject.
    missingId: {
      id = R.id.asdjusdiisd;
      RelativeLayout asdjusdiisd = ViewBindings.findChildViewById(rootView, id);
      if (asdjusdiisd == null) {
        break missingId;
      }

      // Resource ids keep the layout's own spelling, such as btn_Accept and btn_gotoPOst, while
      // fields use camel case. Renaming an id in the layout changes its R.id constant, so the
      // lookup here must use the new name.
      id = R.id.btn_Accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_gotoPOst;
      Button btnGotoPOst = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoPOst == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      // rv_gotoPOst is a separate id looked up as a RelativeLayout, distinct from the Button
      // btn_gotoPOst above.
      id = R.id.rv_gotoPOst;
      RelativeLayout rvGotoPOst = ViewBindings.findChildViewById(rootView, id);
      if (rvGotoPOst == null) {
        break missingId;
      }

      id = R.id.sjhuifhuags;
      RelativeLayout sjhuifhuags = ViewBindings.findChildViewById(rootView, id);
      if (sjhuifhuags == null) {
        break missingId;
      }

      // tv_name is also used in all_user_list_adapter. The lookup searches only under rootView, so
      // the same id in another layout does not clash.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and runs only after all eleven children
      // were found.
      return new ChallengesLayoutAdapterBinding((RelativeLayout) rootView, asdjusdiisd, btnAccept,
          btnGotoPOst, btnReject, btnVideo, imageProfile, llHide, rvGotoPOst, sjhuifhuags, tvName,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
