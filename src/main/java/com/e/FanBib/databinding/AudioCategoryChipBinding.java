/*
 * Binds audio_category_chip, a layout whose root is a single TextView, so there are no child
 * lookups and bind only checks and casts the given view; inflate creates that TextView and
 * optionally adds it to a parent.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.e.FanBib.R;

public final class AudioCategoryChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AudioCategoryChipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioCategoryChipBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what turns a null view into an immediate
    // NullPointerException, carrying only the parameter name, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not a TextView.
    return new AudioCategoryChipBinding((TextView) rootView);
  }
}
