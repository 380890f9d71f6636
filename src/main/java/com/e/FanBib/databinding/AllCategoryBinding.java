/*
 * Binds all_category, a RelativeLayout root holding an ImageView, an inner RelativeLayout and a
 * TextView, exposed as imageRight, layout1 and tvName. Instances come only from bind, called
 * directly or through inflate. bind either finds all three ids or throws naming the first one it
 * could not find.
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

public final class AllCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView tvName;

  private AllCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRight,
      @NonNull RelativeLayout layout1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.layout1 = layout1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null
   * before bind runs.
   */
  @NonNull
  public static AllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // R.id.layout_1 is the same id that the block-list row binding looks up. Each lookup is
      // limited to the rootView it is given, so the two layouts do not interfere.
      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AllCategoryBinding((RelativeLayout) rootView, imageRight, layout1, tvName);
    }
    // If tv_name were the absent view, id would hold R.id.tv_name at this point and the message
    // would end in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
