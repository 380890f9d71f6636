/*
 * Binds the shimmer_new_video_details views, whose root is a ConstraintLayout. inflate builds the
 * tree, optionally adds it to a parent, and delegates to bind. bind resolves six children by id
 * and throws on the first one absent, so a returned binding never holds a null view. Three of the
 * bound views are typed only as View.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShimmerNewVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout djfhasf;

  @NonNull
  public final CircleImageView imgPerson;

  @NonNull
  public final RelativeLayout llClick;

  /**
   * tvHeadLine, tvName and tvTimeLine are plain View fields, so only the View API is available
   * through them. Whatever widget type the layout uses for these ids is accepted without a cast
   * failure.
   */
  @NonNull
  public final View tvHeadLine;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvTimeLine;

  private ShimmerNewVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout djfhasf, @NonNull CircleImageView imgPerson,
      @NonNull RelativeLayout llClick, @NonNull View tvHeadLine, @NonNull View tvName,
      @NonNull View tvTimeLine) {
    this.rootView = rootView;
    this.djfhasf = djfhasf;
    this.imgPerson = imgPerson;
    this.llClick = llClick;
    this.tvHeadLine = tvHeadLine;
    this.tvName = tvName;
    this.tvTimeLine = tvTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent while
    // still returning the root itself. That is why bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.shimmer_new_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNewVideoDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The six lookups run in field order. If djfhasf, img_person and llClick are found but
    // tv_head_line is not, id holds R.id.tv_head_line at the break, and tv_name and tv_timeLine
    // are never searched.
    missingId: {
      id = R.id.djfhasf;
      RelativeLayout djfhasf = ViewBindings.findChildViewById(rootView, id);
      if (djfhasf == null) {
        break missingId;
      }

      id = R.id.img_person;
      CircleImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.llClick;
      RelativeLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_head_line;
      // Because the target type is View, this lookup fails only when no view with this id exists.
      View tvHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_timeLine;
      View tvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ShimmerNewVideoDetailsBinding((ConstraintLayout) rootView, djfhasf, imgPerson,
          llClick, tvHeadLine, tvName, tvTimeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
