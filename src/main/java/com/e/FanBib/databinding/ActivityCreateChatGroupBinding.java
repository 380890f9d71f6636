/*
 * Gives typed, non-null references to the 22 required child views of the
 * activity_create__chat_group_ layout, among them a CircleImageView and two RecyclerViews, plus
 * its RelativeLayout root. Control always ends in bind: both inflate overloads create the view
 * tree and hand it to bind, which looks up each view by id and either builds the object through
 * the private constructor or throws. No state is shared between instances; each binding holds only
 * the views of the one tree it was built from, and getRoot hands that tree back to the caller.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances only come from bind, because the constructor is private, so every public field is
 * non-null once an instance exists, and the fields never change because they are final.
 */
public final class ActivityCreateChatGroupBinding implements ViewBinding {
  /**
   * Holds the view bind was called with, so getRoot can return it; bind casts it to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bjsadbhfj;

  @NonNull
  public final EditText edSearchUpload;

  @NonNull
  public final EditText edSubject;

  @NonNull
  public final CircleImageView groupIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackSearch;

  @NonNull
  public final Button imgDone;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout jhcfhjzfcyc;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final RelativeLayout layout1a;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progresssbar;

  @NonNull
  public final ProgressBar progtress;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final RelativeLayout safjkas;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddsss;

  /**
   * Only stores its arguments and checks nothing, since bind calls it after every lookup has
   * returned non-null; the parameter order must match the argument order in bind.
   */
  private ActivityCreateChatGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bjsadbhfj, @NonNull EditText edSearchUpload, @NonNull EditText edSubject,
      @NonNull CircleImageView groupIcon, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackSearch, @NonNull Button imgDone, @NonNull ImageView imgEdit,
      @NonNull ImageView imgSearch, @NonNull RelativeLayout jhcfhjzfcyc,
      @NonNull LinearLayout layout12, @NonNull RelativeLayout layout1a,
      @NonNull ProgressBar progressbar, @NonNull ProgressBar progresssbar,
      @NonNull ProgressBar progtress, @NonNull RecyclerView rvChatList,
      @NonNull RecyclerView rvSelected, @NonNull RelativeLayout rvToolbar,
      @NonNull RelativeLayout safjkas, @NonNull TextView texta, @NonNull TextView tvAdd,
      @NonNull TextView tvAddsss) {
    this.rootView = rootView;
    this.bjsadbhfj = bjsadbhfj;
    this.edSearchUpload = edSearchUpload;
    this.edSubject = edSubject;
    this.groupIcon = groupIcon;
    this.imgBack = imgBack;
    this.imgBackSearch = imgBackSearch;
    this.imgDone = imgDone;
    this.imgEdit = imgEdit;
    this.imgSearch = imgSearch;
    this.jhcfhjzfcyc = jhcfhjzfcyc;
    this.layout12 = layout12;
    this.layout1a = layout1a;
    this.progressbar = progressbar;
    this.progresssbar = progresssbar;
    this.progtress = progtress;
    this.rvChatList = rvChatList;
    this.rvSelected = rvSelected;
    this.rvToolbar = rvToolbar;
    this.safjkas = safjkas;
    this.texta = texta;
    this.tvAdd = tvAdd;
    this.tvAddsss = tvAddsss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have no
   * container to produce LayoutParams from, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityCreateChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens afterwards with addView;
    // passing parent still lets the inflater build LayoutParams of the parent's kind for the root.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create__chat_group_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChatGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id holding the id of that view; views are checked in this fixed order, so if several
    // are absent only the first one is reported.
    missingId: {
      id = R.id.bjsadbhfj;
      TextView bjsadbhfj = ViewBindings.findChildViewById(rootView, id);
      if (bjsadbhfj == null) {
        break missingId;
      }

      id = R.id.ed_search_upload;
      EditText edSearchUpload = ViewBindings.findChildViewById(rootView, id);
      if (edSearchUpload == null) {
        break missingId;
      }

      id = R.id.ed_subject;
      EditText edSubject = ViewBindings.findChildViewById(rootView, id);
      if (edSubject == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type decides the cast: a view with this id
      // that is not a CircleImageView makes this assignment fail with ClassCastException instead
      // of the missing-view error.
      id = R.id.group_icon;
      CircleImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_search;
      ImageView imgBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSearch == null) {
        break missingId;
      }

      id = R.id.img_done;
      Button imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.jhcfhjzfcyc;
      RelativeLayout jhcfhjzfcyc = ViewBindings.findChildViewById(rootView, id);
      if (jhcfhjzfcyc == null) {
        break missingId;
      }

      id = R.id.layout_1_2;
      LinearLayout layout12 = ViewBindings.findChildViewById(rootView, id);
      if (layout12 == null) {
        break missingId;
      }

      id = R.id.layout_1a;
      RelativeLayout layout1a = ViewBindings.findChildViewById(rootView, id);
      if (layout1a == null) {
        break missingId;
      }

      // progressbar, progresssbar and progtress are three distinct ids, each looked up and
      // required separately.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progresssbar;
      ProgressBar progresssbar = ViewBindings.findChildViewById(rootView, id);
      if (progresssbar == null) {
        break missingId;
      }

      id = R.id.progtress;
      ProgressBar progtress = ViewBindings.findChildViewById(rootView, id);
      if (progtress == null) {
        break missingId;
      }

      id = R.id.rv_chatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.safjkas;
      RelativeLayout safjkas = ViewBindings.findChildViewById(rootView, id);
      if (safjkas == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_addsss;
      TextView tvAddsss = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsss == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast requires the root itself, not just
      // its children, to be a RelativeLayout.
      return new ActivityCreateChatGroupBinding((RelativeLayout) rootView, bjsadbhfj,
          edSearchUpload, edSubject, groupIcon, imgBack, imgBackSearch, imgDone, imgEdit, imgSearch,
          jhcfhjzfcyc, layout12, layout1a, progressbar, progresssbar, progtress, rvChatList,
          rvSelected, rvToolbar, safjkas, texta, tvAdd, tvAddsss);
    }
    // Turns the numeric id into its resource name so the message names the view; a missing view is
    // reported by throwing NullPointerException, so bind never returns null or a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
