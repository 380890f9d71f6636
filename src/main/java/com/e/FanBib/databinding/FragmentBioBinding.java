/*
 * Wraps the bio editing layout in one typed object: a RelativeLayout root with an add-bio button,
 * a bio text field and a progress bar. Either inflate overload inflates fragment_bio and passes
 * its root to bind. bind finds the three required views and only then builds the object, so each
 * field is non-null for as long as an instance exists.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentBioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddBio;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final ProgressBar progressbar;

  private FragmentBioBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddBio,
      @NonNull EditText etBio, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnAddBio = btnAddBio;
    this.etBio = etBio;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached afterwards only on request, and must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is btn_add_bio, et_bio, progressbar. If et_bio and progressbar are both absent, the
    // break happens at et_bio and only that id is reported.
    missingId: {
      id = R.id.btn_add_bio;
      Button btnAddBio = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBio == null) {
        break missingId;
      }

      id = R.id.et_bio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException.
      return new FragmentBioBinding((RelativeLayout) rootView, btnAddBio, etBio, progressbar);
    }
    // Converts the failing id to its full resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
