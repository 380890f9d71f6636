/*
 * Wraps the edit-profile layout's view tree in one object whose public final fields give typed
 * access to its thirty-one required views. A caller either calls inflate, which builds the tree
 * from R.layout.activity_edit_profile_ and hands it to bind, or calls bind directly on a tree it
 * already has. bind looks up every view by id in a fixed order, throws at the first one that is
 * absent, and only when all are found passes them to the private constructor. The object keeps no
 * other state, and getRoot returns the RelativeLayout that bind received.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;
import com.e.FanBib.countryphonecodepicker.CountryView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind. Each field is assigned once, so a
 * binding always refers to views of the single tree it was bound to.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ASFU;

  @NonNull
  public final RelativeLayout JFUqhWAF;

  /**
   * Typed as plain View, so anything beyond View's own methods needs a cast by the caller.
   */
  @NonNull
  public final View afSKJgfa;

  @NonNull
  public final CountryView ccView;

  @NonNull
  public final TextView dsbh;

  /**
   * Unlike etEmail, etNames, etPhones and etUsenames, this field is typed as TextView, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etBio;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNames;

  @NonNull
  public final EditText etPhones;

  @NonNull
  public final EditText etUsenames;

  @NonNull
  public final RadioButton imageFemale;

  @NonNull
  public final RadioButton imageMale;

  @NonNull
  public final CircleImageView imagelogo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Typed as TextView rather than ImageView, so image setters such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final TextView imgRight;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final RelativeLayout sdasd;

  @NonNull
  public final TextView texta;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectGender;

  @NonNull
  public final TextView tvUsernames;

  /**
   * Parameters follow the field order, and bind must pass them in exactly this order. Most share
   * the TextView type, so a swapped pair would still compile but wire the wrong view to a field.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView ASFU,
      @NonNull RelativeLayout JFUqhWAF, @NonNull View afSKJgfa, @NonNull CountryView ccView,
      @NonNull TextView dsbh, @NonNull TextView etBio, @NonNull EditText etEmail,
      @NonNull EditText etNames, @NonNull EditText etPhones, @NonNull EditText etUsenames,
      @NonNull RadioButton imageFemale, @NonNull RadioButton imageMale,
      @NonNull CircleImageView imagelogo, @NonNull ImageView imgClose, @NonNull ImageView imgEdit,
      @NonNull TextView imgRight, @NonNull ProgressBar progressbar, @NonNull RelativeLayout rvToolbar,
      @NonNull RelativeLayout sdasd, @NonNull TextView texta, @NonNull TextView tvBio,
      @NonNull TextView tvChange, @NonNull TextView tvCode, @NonNull TextView tvCountryCode,
      @NonNull TextView tvDate, @NonNull TextView tvDateSelect, @NonNull TextView tvEmail,
      @NonNull TextView tvNames, @NonNull TextView tvPhone, @NonNull TextView tvSelectGender,
      @NonNull TextView tvUsernames) {
    this.rootView = rootView;
    this.ASFU = ASFU;
    this.JFUqhWAF = JFUqhWAF;
    this.afSKJgfa = afSKJgfa;
    this.ccView = ccView;
    this.dsbh = dsbh;
    this.etBio = etBio;
    this.etEmail = etEmail;
    this.etNames = etNames;
    this.etPhones = etPhones;
    this.etUsenames = etUsenames;
    this.imageFemale = imageFemale;
    this.imageMale = imageMale;
    this.imagelogo = imagelogo;
    this.imgClose = imgClose;
    this.imgEdit = imgEdit;
    this.imgRight = imgRight;
    this.progressbar = progressbar;
    this.rvToolbar = rvToolbar;
    this.sdasd = sdasd;
    this.texta = texta;
    this.tvBio = tvBio;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvCountryCode = tvCountryCode;
    this.tvDate = tvDate;
    this.tvDateSelect = tvDateSelect;
    this.tvEmail = tvEmail;
    this.tvNames = tvNames;
    this.tvPhone = tvPhone;
    this.tvSelectGender = tvSelectGender;
    this.tvUsernames = tvUsernames;
  }

  /**
   * Returns the stored field itself, so changes made through it affect the bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own root and never the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile_, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view throws only after root is
    // already in parent.
    return bind(root);
  }

  /**
   * Accepts any existing tree, but it must be a RelativeLayout that holds every id below, or this
   * throws.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so when a view is absent and control breaks out, id
    // names exactly that view. Example: if ASFU and JFUqhWAF are found but afSKJgfa is not, id is
    // R.id.afSKJgfa at the break and the remaining 28 lookups never run.
    missingId: {
      id = R.id.ASFU;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException rather than returning null.
      TextView ASFU = ViewBindings.findChildViewById(rootView, id);
      if (ASFU == null) {
        break missingId;
      }

      id = R.id.JFUqhWAF;
      RelativeLayout JFUqhWAF = ViewBindings.findChildViewById(rootView, id);
      if (JFUqhWAF == null) {
        break missingId;
      }

      id = R.id.afSKJgfa;
      View afSKJgfa = ViewBindings.findChildViewById(rootView, id);
      if (afSKJgfa == null) {
        break missingId;
      }

      id = R.id.ccView;
      CountryView ccView = ViewBindings.findChildViewById(rootView, id);
      if (ccView == null) {
        break missingId;
      }

      id = R.id.dsbh;
      TextView dsbh = ViewBindings.findChildViewById(rootView, id);
      if (dsbh == null) {
        break missingId;
      }

      id = R.id.et_bio;
      TextView etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_names;
      EditText etNames = ViewBindings.findChildViewById(rootView, id);
      if (etNames == null) {
        break missingId;
      }

      id = R.id.et_phones;
      EditText etPhones = ViewBindings.findChildViewById(rootView, id);
      if (etPhones == null) {
        break missingId;
      }

      id = R.id.et_usenames;
      EditText etUsenames = ViewBindings.findChildViewById(rootView, id);
      if (etUsenames == null) {
        break missingId;
      }

      id = R.id.image_female;
      RadioButton imageFemale = ViewBindings.findChildViewById(rootView, id);
      if (imageFemale == null) {
        break missingId;
      }

      id = R.id.image_male;
      RadioButton imageMale = ViewBindings.findChildViewById(rootView, id);
      if (imageMale == null) {
        break missingId;
      }

      id = R.id.imagelogo;
      CircleImageView imagelogo = ViewBindings.findChildViewById(rootView, id);
      if (imagelogo == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_right;
      TextView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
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

      id = R.id.sdasd;
      RelativeLayout sdasd = ViewBindings.findChildViewById(rootView, id);
      if (sdasd == null) {
        break missingId;
      }

      id = R.id.texta;
      TextView texta = ViewBindings.findChildViewById(rootView, id);
      if (texta == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_countryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_gender;
      TextView tvSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGender == null) {
        break missingId;
      }

      id = R.id.tv_usernames;
      TextView tvUsernames = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernames == null) {
        break missingId;
      }

      // The lookups never check the root's own type, so a root of another class passes every find
      // and fails only here, with ClassCastException.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, ASFU, JFUqhWAF, afSKJgfa,
          ccView, dsbh, etBio, etEmail, etNames, etPhones, etUsenames, imageFemale, imageMale,
          imagelogo, imgClose, imgEdit, imgRight, progressbar, rvToolbar, sdasd, texta, tvBio,
          tvChange, tvCode, tvCountryCode, tvDate, tvDateSelect, tvEmail, tvNames, tvPhone,
          tvSelectGender, tvUsernames);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
