/*
 * Binds the fragment_report layout, whose root is a RelativeLayout, to ten typed child fields. The
 * inflate overloads inflate the layout and always end in bind. bind looks up each child id in turn
 * and builds the instance only when every one is found; the first missing id is named in a
 * NullPointerException. An instance holds only final references into that one tree, reachable
 * through getRoot.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

/**
 * The fields are views inside the inflated tree, so changes made through them act on what is
 * displayed. The binding keeps no state beyond these references.
 */
public final class FragmentReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSignup;

    @NonNull
    public final CheckBox checkboxBug;

    @NonNull
    public final CheckBox checkboxSugg;

    @NonNull
    public final EditText etBio;

    @NonNull
    public final TextView ffiu;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final Button picBotton;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RelativeLayout rvToolbar;

    @NonNull
    public final TextView texta;

    /**
     * Private, so that only bind creates instances, after it has confirmed that each argument
     * exists.
     */
    private FragmentReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignup,
            @NonNull CheckBox checkboxBug, @NonNull CheckBox checkboxSugg, @NonNull EditText etBio,
            @NonNull TextView ffiu, @NonNull ImageView imgClose, @NonNull Button picBotton,
            @NonNull RadioGroup radioGroup1, @NonNull RelativeLayout rvToolbar,
            @NonNull TextView texta) {
        this.rootView = rootView;
        this.btnSignup = btnSignup;
        this.checkboxBug = checkboxBug;
        this.checkboxSugg = checkboxSugg;
        this.etBio = etBio;
        this.ffiu = ffiu;
        this.imgClose = imgClose;
        this.picBotton = picBotton;
        this.radioGroup1 = radioGroup1;
        this.rvToolbar = rvToolbar;
        this.texta = texta;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is passed to the inflater as false and done manually, so the returned root is the
     * layout's own root. If attachToParent is true, parent must not be null.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportBinding bind(@NonNull View rootView) {
        // id tracks the id being tried, so after a break the message below names the first view
        // that was missing, and later ids are never checked.
        int id;
        missingId: {
            id = R.id.btn_signup;
            // Searches descendants of the root only; the result is cast to Button at this
            // assignment, so a view of another class under this id throws ClassCastException.
            Button btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            id = R.id.checkbox_bug;
            CheckBox checkboxBug = ViewBindings.findChildViewById(rootView, id);
            if (checkboxBug == null) {
                break missingId;
            }

            id = R.id.checkbox_sugg;
            CheckBox checkboxSugg = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSugg == null) {
                break missingId;
            }

            id = R.id.et_bio;
            EditText etBio = ViewBindings.findChildViewById(rootView, id);
            if (etBio == null) {
                break missingId;
            }

            id = R.id.ffiu;
            TextView ffiu = ViewBindings.findChildViewById(rootView, id);
            if (ffiu == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.pic_botton;
            Button picBotton = ViewBindings.findChildViewById(rootView, id);
            if (picBotton == null) {
                break missingId;
            }

            id = R.id.radioGroup1;
            RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup1 == null) {
                break missingId;
            }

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

            // Casting the root fails with ClassCastException if the layout's root element is not a
            // RelativeLayout.
            return new FragmentReportBinding((RelativeLayout) rootView, btnSignup, checkboxBug,
                    checkboxSugg, etBio, ffiu, imgClose, picBotton, radioGroup1, rvToolbar, texta);
        }
        // Example: if checkbox_sugg were absent, the walk passes checkbox_bug and stops with id
        // equal to R.id.checkbox_sugg, whose full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
