/*
 * Gives callers typed, non-null references to the 49 views of the new_upload_video layout, so
 * nothing else has to look them up by id. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every required id under the root in a fixed
 * order. It builds the binding only when all of them are found, and otherwise throws with the name
 * of the first id that is missing. After construction the object never changes: each field is
 * final and keeps the view it was given, so a re-inflated layout needs a new binding.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

/**
 * Every public field is guaranteed non-null. The only way to get an instance is bind, and bind
 * returns early with an exception before construction if any lookup fails.
 */
public final class NewUploadVideoBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind, cast to RelativeLayout. If the layout's top element
   * were another type, the cast in bind would throw ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same order. Adding or
   * removing a view means changing all three places, keeping the long positional argument list
   * aligned.
   */
  @NonNull
  public final RelativeLayout ASIjhas;

  @NonNull
  public final ImageView ansbdfhGAF;

  @NonNull
  public final ImageView ansbdxzfhGAF;

  @NonNull
  public final ImageView askjddhU;

  @NonNull
  public final ImageView askjhU;

  @NonNull
  public final ImageView askjhdsU;

  @NonNull
  public final ImageView askjshU;

  @NonNull
  public final RelativeLayout asoihasdfiojh;

  @NonNull
  public final TextView bjsadbhfj;

  @NonNull
  public final Button btnLoginHide;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final Button btnVideoPreview;

  @NonNull
  public final RelativeLayout cardPreviewImage;

  /**
   * Only this field is an EditText, so only it returns an Editable from getText. edChalenges and
   * edTags below are plain TextView despite their prefix.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final RelativeLayout dfjsdfbau;

  /**
   * An ImageButton, not an ImageView. It is found and typed separately from the plain image fields
   * above.
   */
  @NonNull
  public final ImageButton downloadInfoIB;

  @NonNull
  public final TextView edChalenges;

  @NonNull
  public final TextView edTags;

  @NonNull
  public final TextView fgfdgfdg;

  @NonNull
  public final ImageView hghjfuy;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgplay;

  @NonNull
  public final RelativeLayout jhcfhjzfcyc;

  @NonNull
  public final CheckBox musiccheck;

  @NonNull
  public final ImageView privVideo;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as RelativeLayout even though the name shares the rv prefix with the RecyclerView
   * fields. No adapter or layout manager can be set on it through this reference; the same holds
   * for rvToolbar and the rvWant fields.
   */
  @NonNull
  public final RelativeLayout rvCategory;

  /**
   * rvChallenge, rvHastagview, rvTag and rvView are the four RecyclerView fields. Each still needs
   * its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvChallenge;

  @NonNull
  public final RecyclerView rvHastagview;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final RelativeLayout rvWantChallenge;

  @NonNull
  public final RelativeLayout rvWantTag;

  @NonNull
  public final RelativeLayout rvWantView;

  /**
   * The only CardView in the binding, from androidx.cardview rather than the platform widgets.
   */
  @NonNull
  public final CardView sadasdsa;

  @NonNull
  public final TextView sahjkfhA;

  @NonNull
  public final TextView sahjkfhssA;

  @NonNull
  public final TextView sazhjkfhA;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvChaTag;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvHastag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusCategory;

  @NonNull
  public final TextView tvStatusChallenge;

  private NewUploadVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ASIjhas,
      @NonNull ImageView ansbdfhGAF, @NonNull ImageView ansbdxzfhGAF, @NonNull ImageView askjddhU,
      @NonNull ImageView askjhU, @NonNull ImageView askjhdsU, @NonNull ImageView askjshU,
      @NonNull RelativeLayout asoihasdfiojh, @NonNull TextView bjsadbhfj,
      @NonNull Button btnLoginHide, @NonNull Button btnSignup, @NonNull Button btnVideoPreview,
      @NonNull RelativeLayout cardPreviewImage, @NonNull EditText description,
      @NonNull RelativeLayout dfjsdfbau, @NonNull ImageButton downloadInfoIB,
      @NonNull TextView edChalenges, @NonNull TextView edTags, @NonNull TextView fgfdgfdg,
      @NonNull ImageView hghjfuy, @NonNull ImageView imgClose, @NonNull ImageView imgplay,
      @NonNull RelativeLayout jhcfhjzfcyc, @NonNull CheckBox musiccheck,
      @NonNull ImageView privVideo, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rvCategory, @NonNull RecyclerView rvChallenge,
      @NonNull RecyclerView rvHastagview, @NonNull RecyclerView rvTag,
      @NonNull RelativeLayout rvToolbar, @NonNull RecyclerView rvView,
      @NonNull RelativeLayout rvWantChallenge, @NonNull RelativeLayout rvWantTag,
      @NonNull RelativeLayout rvWantView, @NonNull CardView sadasdsa, @NonNull TextView sahjkfhA,
      @NonNull TextView sahjkfhssA, @NonNull TextView sazhjkfhA,
      @NonNull TextView termsAndCondition, @NonNull TextView text, @NonNull TextView texta,
      @NonNull TextView tvChaTag, @NonNull TextView tvChar, @NonNull TextView tvFriend,
      @NonNull TextView tvHastag, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusCategory, @NonNull TextView tvStatusChallenge) {
    this.rootView = rootView;
    this.ASIjhas = ASIjhas;
    this.ansbdfhGAF = ansbdfhGAF;
    this.ansbdxzfhGAF = ansbdxzfhGAF;
    this.askjddhU = askjddhU;
    this.askjhU = askjhU;
    this.askjhdsU = askjhdsU;
    this.askjshU = askjshU;
    this.asoihasdfiojh = asoihasdfiojh;
    this.bjsadbhfj = bjsadbhfj;
    this.btnLoginHide = btnLoginHide;
    this.btnSignup = btnSignup;
    this.btnVideoPreview = btnVideoPreview;
    this.cardPreviewImage = cardPreviewImage;
    this.description = description;
    this.dfjsdfbau = dfjsdfbau;
    this.downloadInfoIB = downloadInfoIB;
    this.edChalenges = edChalenges;
    this.edTags = edTags;
    this.fgfdgfdg = fgfdgfdg;
    this.hghjfuy = hghjfuy;
    this.imgClose = imgClose;
    this.imgplay = imgplay;
    this.jhcfhjzfcyc = jhcfhjzfcyc;
    this.musiccheck = musiccheck;
    this.privVideo = privVideo;
    this.progressbar = progressbar;
    this.rvCategory = rvCategory;
    this.rvChallenge = rvChallenge;
    this.rvHastagview = rvHastagview;
    this.rvTag = rvTag;
    this.rvToolbar = rvToolbar;
    this.rvView = rvView;
    this.rvWantChallenge = rvWantChallenge;
    this.rvWantTag = rvWantTag;
    this.rvWantView = rvWantView;
    this.sadasdsa = sadasdsa;
    this.sahjkfhA = sahjkfhA;
    this.sahjkfhssA = sahjkfhssA;
    this.sazhjkfhA = sazhjkfhA;
    this.termsAndCondition = termsAndCondition;
    this.text = text;
    this.texta = texta;
    this.tvChaTag = tvChaTag;
    this.tvChar = tvChar;
    this.tvFriend = tvFriend;
    this.tvHastag = tvHastag;
    this.tvStatus = tvStatus;
    this.tvStatusCategory = tvStatusCategory;
    this.tvStatusChallenge = tvStatusChallenge;
  }

  /**
   * Returns the same root object on every call. That is the top of the inflated tree, which must
   * be placed in the window or parent for any bound view to appear.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout_* attributes then have no parent to produce
   * LayoutParams from, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static NewUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build LayoutParams for the root even when attachToParent is false. In
   * that case the caller is responsible for adding getRoot() to a container later.
   */
  @NonNull
  public static NewUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout's root rather than the parent. bind
    // therefore searches the right tree, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.new_upload_video, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere, as long as it contains all these ids under
   * a RelativeLayout root. No inflation happens here.
   */
  @NonNull
  public static NewUploadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently attempted resource id. When a lookup returns null, the
    // break leaves the labelled block and id names the view that failed. For example, if
    // btn_signup is absent, the nine views before btn_login_hide and btn_login_hide itself are
    // found, id becomes R.id.btn_signup, the lookup yields null, and that id reaches the exception
    // message.
    missingId: {
      id = R.id.ASIjhas;
      // The view type is inferred from the variable it is assigned to. A view with this id but an
      // incompatible class throws ClassCastException at the assignment rather than taking the
      // missing-id path.
      RelativeLayout ASIjhas = ViewBindings.findChildViewById(rootView, id);
      if (ASIjhas == null) {
        break missingId;
      }

      id = R.id.ansbdfhGAF;
      ImageView ansbdfhGAF = ViewBindings.findChildViewById(rootView, id);
      if (ansbdfhGAF == null) {
        break missingId;
      }

      id = R.id.ansbdxzfhGAF;
      ImageView ansbdxzfhGAF = ViewBindings.findChildViewById(rootView, id);
      if (ansbdxzfhGAF == null) {
        break missingId;
      }

      id = R.id.askjddhU;
      ImageView askjddhU = ViewBindings.findChildViewById(rootView, id);
      if (askjddhU == null) {
        break missingId;
      }

      id = R.id.askjhU;
      ImageView askjhU = ViewBindings.findChildViewById(rootView, id);
      if (askjhU == null) {
        break missingId;
      }

      id = R.id.askjhdsU;
      ImageView askjhdsU = ViewBindings.findChildViewById(rootView, id);
      if (askjhdsU == null) {
        break missingId;
      }

      id = R.id.askjshU;
      ImageView askjshU = ViewBindings.findChildViewById(rootView, id);
      if (askjshU == null) {
        break missingId;
      }

      id = R.id.asoihasdfiojh;
      RelativeLayout asoihasdfiojh = ViewBindings.findChildViewById(rootView, id);
      if (asoihasdfiojh == null) {
        break missingId;
      }

      id = R.id.bjsadbhfj;
      TextView bjsadbhfj = ViewBindings.findChildViewById(rootView, id);
      if (bjsadbhfj == null) {
        break missingId;
      }

      // Lookups use the layout's underscore ids, such as btn_login_hide, while the local variables
      // and fields use the camel-case form btnLoginHide.
      id = R.id.btn_login_hide;
      Button btnLoginHide = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginHide == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btn_video_preview;
      Button btnVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPreview == null) {
        break missingId;
      }

      id = R.id.card_previewImage;
      RelativeLayout cardPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewImage == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dfjsdfbau;
      RelativeLayout dfjsdfbau = ViewBindings.findChildViewById(rootView, id);
      if (dfjsdfbau == null) {
        break missingId;
      }

      id = R.id.downloadInfoIB;
      ImageButton downloadInfoIB = ViewBindings.findChildViewById(rootView, id);
      if (downloadInfoIB == null) {
        break missingId;
      }

      id = R.id.ed_chalenges;
      TextView edChalenges = ViewBindings.findChildViewById(rootView, id);
      if (edChalenges == null) {
        break missingId;
      }

      id = R.id.ed_tags;
      TextView edTags = ViewBindings.findChildViewById(rootView, id);
      if (edTags == null) {
        break missingId;
      }

      id = R.id.fgfdgfdg;
      TextView fgfdgfdg = ViewBindings.findChildViewById(rootView, id);
      if (fgfdgfdg == null) {
        break missingId;
      }

      id = R.id.hghjfuy;
      ImageView hghjfuy = ViewBindings.findChildViewById(rootView, id);
      if (hghjfuy == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgplay;
      ImageView imgplay = ViewBindings.findChildViewById(rootView, id);
      if (imgplay == null) {
        break missingId;
      }

      id = R.id.jhcfhjzfcyc;
      RelativeLayout jhcfhjzfcyc = ViewBindings.findChildViewById(rootView, id);
      if (jhcfhjzfcyc == null) {
        break missingId;
      }

      id = R.id.musiccheck;
      CheckBox musiccheck = ViewBindings.findChildViewById(rootView, id);
      if (musiccheck == null) {
        break missingId;
      }

      id = R.id.priv_video;
      ImageView privVideo = ViewBindings.findChildViewById(rootView, id);
      if (privVideo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The lookup succeeds only if rv_category is a RelativeLayout (or a subclass of it) in the
      // layout. Changing it to a RecyclerView in XML without changing this type would fail with
      // ClassCastException.
      id = R.id.rv_category;
      RelativeLayout rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_challenge;
      RecyclerView rvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenge == null) {
        break missingId;
      }

      id = R.id.rv_hastagview;
      RecyclerView rvHastagview = ViewBindings.findChildViewById(rootView, id);
      if (rvHastagview == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.rv_want_challenge;
      RelativeLayout rvWantChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvWantChallenge == null) {
        break missingId;
      }

      id = R.id.rv_want_tag;
      RelativeLayout rvWantTag = ViewBindings.findChildViewById(rootView, id);
      if (rvWantTag == null) {
        break missingId;
      }

      id = R.id.rv_want_view;
      RelativeLayout rvWantView = ViewBindings.findChildViewById(rootView, id);
      if (rvWantView == null) {
        break missingId;
      }

      // Lookups keep going one by one. No view is checked out of order, so the reported id is
      // always the earliest one missing in this sequence.
      id = R.id.sadasdsa;
      CardView sadasdsa = ViewBindings.findChildViewById(rootView, id);
      if (sadasdsa == null) {
        break missingId;
      }

      id = R.id.sahjkfhA;
      TextView sahjkfhA = ViewBindings.findChildViewById(rootView, id);
      if (sahjkfhA == null) {
        break missingId;
      }

      id = R.id.sahjkfhssA;
      TextView sahjkfhssA = ViewBindings.findChildViewById(rootView, id);
      if (sahjkfhssA == null) {
        break missingId;
      }

      id = R.id.sazhjkfhA;
      TextView sazhjkfhA = ViewBindings.findChildViewById(rootView, id);
      if (sazhjkfhA == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      TextView termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      id = R.id.tv_cha_tag;
      TextView tvChaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChaTag == null) {
        break missingId;
      }

      id = R.id.tv_char;
      TextView tvChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_hastag;
      TextView tvHastag = ViewBindings.findChildViewById(rootView, id);
      if (tvHastag == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_category;
      TextView tvStatusCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCategory == null) {
        break missingId;
      }

      // This is the last of the 49 lookups. Getting past its check means every local below is
      // non-null.
      id = R.id.tv_status_challenge;
      TextView tvStatusChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusChallenge == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast fixes the root type, and the
      // arguments follow the constructor's parameter order exactly.
      return new NewUploadVideoBinding((RelativeLayout) rootView, ASIjhas, ansbdfhGAF,
          ansbdxzfhGAF, askjddhU, askjhU, askjhdsU, askjshU, asoihasdfiojh, bjsadbhfj,
          btnLoginHide, btnSignup, btnVideoPreview, cardPreviewImage, description, dfjsdfbau,
          downloadInfoIB, edChalenges, edTags, fgfdgfdg, hghjfuy, imgClose, imgplay, jhcfhjzfcyc,
          musiccheck, privVideo, progressbar, rvCategory, rvChallenge, rvHastagview, rvTag,
          rvToolbar, rvView, rvWantChallenge, rvWantTag, rvWantView, sadasdsa, sahjkfhA, sahjkfhssA,
          sazhjkfhA, termsAndCondition, text, texta, tvChaTag, tvChar, tvFriend, tvHastag, tvStatus,
          tvStatusCategory, tvStatusChallenge);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name in the
    // form package:id/entry, so the message shows the readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so a caller that wants to
    // recover from a layout missing views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
