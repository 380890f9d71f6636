/*
 * Wraps the views of the fragment_myvideos layout in one typed object: a RelativeLayout root
 * holding a message TextView, a ProgressBar and a RecyclerView. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id and creates the instance through the
 * private constructor. bind can also be called on a view that was already inflated. Every field is
 * final, so a binding keeps the same views for its whole life.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentMyvideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ProgressBar progressbars;

  @NonNull
  public final RecyclerView rvMyvideos;

  private FragmentMyvideosBinding(@NonNull RelativeLayout rootView, @NonNull TextView msgText,
      @NonNull ProgressBar progressbars, @NonNull RecyclerView rvMyvideos) {
    this.rootView = rootView;
    this.msgText = msgText;
    this.progressbars = progressbars;
    this.rvMyvideos = rvMyvideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyvideosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout parameters from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyvideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets its layout parameters; attaching is done by
    // the addView call below. Passing attachToParent true with a null parent therefore fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_myvideos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyvideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order msg_text, progressbars, rv_myvideos. The first null breaks out
    // while id still holds that view's id. If only progressbars is absent, the message names
    // progressbars and rv_myvideos is never looked up.
    missingId: {
      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.progressbars;
      ProgressBar progressbars = ViewBindings.findChildViewById(rootView, id);
      if (progressbars == null) {
        break missingId;
      }

      id = R.id.rv_myvideos;
      RecyclerView rvMyvideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMyvideos == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentMyvideosBinding((RelativeLayout) rootView, msgText, progressbars,
          rvMyvideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
