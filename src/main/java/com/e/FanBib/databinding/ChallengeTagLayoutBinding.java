/*
 * Binds challenge_tag_layout, a RelativeLayout root holding one TextView with id tv_cha_tag,
 * exposed as tvChaTag. Every inflate path ends in bind, so a binding exists only when that
 * TextView was found beneath the root. Otherwise the caller gets a NullPointerException naming the
 * id.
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

public final class ChallengeTagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChaTag;

  private ChallengeTagLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChaTag) {
    this.rootView = rootView;
    this.tvChaTag = tvChaTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.challenge_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeTagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the only id that can reach the error path below is R.id.tv_cha_tag.
    missingId: {
      id = R.id.tv_cha_tag;
      TextView tvChaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChaTag == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ChallengeTagLayoutBinding((RelativeLayout) rootView, tvChaTag);
    }
    // The message ends with the full resource name of tv_cha_tag, resolved from the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
