/*
 * Holds typed references to five descendants of the all_notification_layout tree: two
 * RelativeLayouts, a CircleImageView and two TextViews. Both inflate overloads delegate to bind,
 * which checks the ids one after another and builds the binding only when none is missing. The
 * first absent id is turned into its resource name and thrown as a NullPointerException.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AllNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout asfasfasfa;

  @NonNull
  public final RelativeLayout dsfadsfadsfa;

  @NonNull
  public final CircleImageView imageProf;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNotification;

  private AllNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout asfasfasfa, @NonNull RelativeLayout dsfadsfadsfa,
      @NonNull CircleImageView imageProf, @NonNull TextView textDate,
      @NonNull TextView textNotification) {
    this.rootView = rootView;
    this.asfasfasfa = asfasfasfa;
    this.dsfadsfadsfa = dsfadsfadsfa;
    this.imageProf = imageProf;
    this.textDate = textDate;
    this.textNotification = textNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by addView
    // afterward, so root is always the layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.all_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.asfasfasfa;
      // Lookups search the views under rootView. A null result jumps past the return with id
      // naming the view that was not found; for example, a missing image_prof leaves id at
      // R.id.image_prof.
      RelativeLayout asfasfasfa = ViewBindings.findChildViewById(rootView, id);
      if (asfasfasfa == null) {
        break missingId;
      }

      id = R.id.dsfadsfadsfa;
      RelativeLayout dsfadsfadsfa = ViewBindings.findChildViewById(rootView, id);
      if (dsfadsfadsfa == null) {
        break missingId;
      }

      id = R.id.image_prof;
      CircleImageView imageProf = ViewBindings.findChildViewById(rootView, id);
      if (imageProf == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextView textNotification = ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new AllNotificationLayoutBinding((RelativeLayout) rootView, asfasfasfa, dsfadsfadsfa,
          imageProf, textDate, textNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
