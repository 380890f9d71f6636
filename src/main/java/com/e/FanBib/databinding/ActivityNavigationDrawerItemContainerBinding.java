/*
 * Binds the views of the activity_navigation_drawer_item_container layout to typed fields. inflate
 * builds the view tree and passes its root to bind, which looks up backIB and fragmentContainer by
 * resource ID and only then constructs the object. Instances never change after construction, and
 * bind throws rather than return a binding with a null field.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityNavigationDrawerItemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backIB;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Private, so bind is the only way to obtain an instance, which keeps every field non-null.
   */
  private ActivityNavigationDrawerItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backIB, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.backIB = backIB;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationDrawerItemContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationDrawerItemContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not parent, which bind
    // needs. Attaching is done below instead, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_navigation_drawer_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationDrawerItemContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // The first ID not found breaks out of the block: a root holding backIB but no
    // fragmentContainer leaves id at R.id.fragmentContainer.
    missingId: {
      id = R.id.backIB;
      AppCompatImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityNavigationDrawerItemContainerBinding((ConstraintLayout) rootView, backIB,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
