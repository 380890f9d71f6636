/*
 * Wraps R.layout.all_hastag_layout, a layout distinct from all_hashtag_layout, with non-null
 * references to four child views under a RelativeLayout root. inflate creates the tree and hands
 * it to bind. bind finds each view by id in a fixed order, throws on the first absent one, and is
 * the only path to the private constructor.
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

public final class AllHastagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout jGAHJG;

  @NonNull
  public final TextView kasjg;

  @NonNull
  public final TextView tvHastName;

  @NonNull
  public final TextView tvPostcount;

  private AllHastagLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout jGAHJG, @NonNull TextView kasjg,
      @NonNull TextView tvHastName, @NonNull TextView tvPostcount) {
    this.rootView = rootView;
    this.jGAHJG = jGAHJG;
    this.kasjg = kasjg;
    this.tvHastName = tvHastName;
    this.tvPostcount = tvPostcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllHastagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllHastagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the optional add below happens once and under the caller's
    // control.
    View root = inflater.inflate(R.layout.all_hastag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllHastagLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // jGAHJG is looked up first and kasjg second, so their absence is reported ahead of the
      // later text views.
      id = R.id.jGAHJG;
      RelativeLayout layoutHashtagRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutHashtagRow == null) {
        break missingId;
      }

      id = R.id.kasjg;
      TextView tvHashPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvHashPrefix == null) {
        break missingId;
      }

      id = R.id.tv_hast_name;
      TextView tvHastName = ViewBindings.findChildViewById(rootView, id);
      if (tvHastName == null) {
        break missingId;
      }

      id = R.id.tv_postcount;
      TextView tvPostcount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcount == null) {
        break missingId;
      }

      // The locals layoutHashtagRow and tvHashPrefix fill the jGAHJG and kasjg fields, in
      // constructor parameter order.
      return new AllHastagLayoutBinding((RelativeLayout) rootView, layoutHashtagRow, tvHashPrefix,
          tvHastName, tvPostcount);
    }
    // Only a break reaches this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
