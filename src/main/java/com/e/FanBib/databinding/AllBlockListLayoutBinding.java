/*
 * Binds all_block_list_layout, a RelativeLayout root holding a Button, a CircleImageView, an inner
 * RelativeLayout and a TextView, and exposes those four children as public final fields. inflate
 * creates the tree and delegates to bind. bind checks btn_block, image_user, layout_1 and
 * tv_user_name in that order and throws for the first one that is absent, so every instance holds
 * all four views.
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

public final class AllBlockListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBlock;

  /**
   * The layout must declare image_user as a CircleImageView. A plain ImageView under that id fails
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView tvUserName;

  private AllBlockListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBlock,
      @NonNull CircleImageView imageUser, @NonNull RelativeLayout layout1,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.imageUser = imageUser;
    this.layout1 = layout1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllBlockListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the root keep its layout_ attributes without
   * being added. Adding it is then left to whoever owns the parent. parent must not be null when
   * attachToParent is true.
   */
  @NonNull
  public static AllBlockListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_block_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllBlockListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if btn_block and image_user resolve but layout_1 does not, id holds R.id.layout_1
    // when the block is left, and the exception message names layout_1.
    missingId: {
      id = R.id.btn_block;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AllBlockListLayoutBinding((RelativeLayout) rootView, btnBlock, imageUser, layout1,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
