/*
 * Typed view binding for the activity_add__bio_ layout, whose RelativeLayout root holds a button,
 * an EditText, a close image, a toolbar layout and two TextViews. inflate builds the tree and
 * passes it to bind. bind finds each child by ID in field order and returns a binding only when
 * all six exist, otherwise it throws with the missing ID's name.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class ActivityAddBioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddBio;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvChar;

  private ActivityAddBioBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddBio,
      @NonNull EditText etBio, @NonNull ImageView imgClose, @NonNull RelativeLayout rvToolbar,
      @NonNull TextView texta, @NonNull TextView tvChar) {
    this.rootView = rootView;
    this.btnAddBio = btnAddBio;
    this.etBio = etBio;
    this.imgClose = imgClose;
    this.rvToolbar = rvToolbar;
    this.texta = texta;
    this.tvChar = tvChar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add__bio_, parent, false);
    // Attaching happens after inflation, so the returned binding is the same either way; a null
    // parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first one that returns null stops the rest, and id then
    // identifies that view for the error message.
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

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // rvToolbar is a RelativeLayout found as a child by ID, separate from the RelativeLayout
      // root.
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

      id = R.id.tv_char;
      TextView tvChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChar == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind must receive this layout's root, not one of
      // its children.
      return new ActivityAddBioBinding((RelativeLayout) rootView, btnAddBio, etBio, imgClose,
          rvToolbar, texta, tvChar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, for example
    // com.e.FanBib:id/tv_char when tv_char is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
