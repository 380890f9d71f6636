/*
 * Binds the list_row_main2 row, a RelativeLayout, to its single text view tvTextView2. inflate
 * always goes through bind, and bind either finds tv_text_view2 under the root or throws a
 * NullPointerException naming that id, so a returned binding never holds a null text view.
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

public final class ListRowMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTextView2;

  private ListRowMain2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvTextView2) {
    this.rootView = rootView;
    this.tvTextView2 = tvTextView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes, so sizes from the
    // XML may be lost; pass the container through the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_main2, parent, false);
    // Only valid with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowMain2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_text_view2;
      TextView tvTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView2 == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; tvTextView2 is the found child, not the root.
      return new ListRowMain2Binding((RelativeLayout) rootView, tvTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
