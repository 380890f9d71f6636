/*
 * Binds the views of the fragment_setting layout to typed, non-null fields so callers reach them
 * without their own lookups. An inflate overload inflates the layout and hands its root to bind,
 * or a caller passes an already inflated root to bind directly. bind looks up eight required
 * children by id. It then either builds an immutable binding around them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvPasswordreset;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance comes from bind after all eight views were found; it only stores
   * the references.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearHistory,
      @NonNull ImageView imgClose, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rvToolbar, @NonNull TextView texta, @NonNull TextView tvBlock,
      @NonNull TextView tvPasswordreset, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.imgClose = imgClose;
    this.progressbar = progressbar;
    this.rvToolbar = rvToolbar;
    this.texta = texta;
    this.tvBlock = tvBlock;
    this.tvPasswordreset = tvPasswordreset;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, rather
    // than parent; parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // missing view. Lookups run in this order and stop at the first gap: with tv_block absent, the
    // message ends with the name of R.id.tv_block in the package:id/tv_block form that
    // getResourceName returns.
    missingId: {
      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_passwordreset;
      TextView tvPasswordreset = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordreset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this runs only after all
      // lookups succeed.
      return new FragmentSettingBinding((RelativeLayout) rootView, clearHistory, imgClose,
          progressbar, rvToolbar, texta, tvBlock, tvPasswordreset, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
