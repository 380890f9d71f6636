/*
 * Inflates the fragment_email layout and exposes fifteen descendant views of its RelativeLayout
 * root as public final fields: two Buttons, two EditTexts, an ImageView, a ProgressBar, two
 * RelativeLayouts and seven TextViews. Callers get an instance through inflate, which builds the
 * tree, or through bind, which accepts an already-inflated tree. Both end in one pass of ID
 * lookups that either yields a fully populated binding or throws. The object keeps no state beyond
 * these references.
 */
package com.e.FanBib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentEmailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout agree;

    @NonNull
    public final Button btnLoginHide;

    @NonNull
    public final Button btnNextEmail;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView hhh;

    @NonNull
    public final TextView iaggre;

    @NonNull
    public final TextView iam14;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final TextView madeInIndia;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTerms;

    /**
     * The root comes first, then the views in the same order bind looks them up. Swapping two
     * arguments of the same type, such as two of the TextViews, would compile yet bind the wrong
     * views, so keep this order matched to the call in bind.
     */
    private FragmentEmailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout agree,
                                 @NonNull Button btnLoginHide, @NonNull Button btnNextEmail,
                                 @NonNull EditText etEmail, @NonNull EditText etName, @NonNull TextView hhh,
                                 @NonNull TextView iaggre, @NonNull TextView iam14,
                                 @NonNull ImageView imageRight, @NonNull TextView madeInIndia,
                                 @NonNull ProgressBar progressbar, @NonNull RelativeLayout relativeLayout,
                                 @NonNull TextView tvLogin, @NonNull TextView tvReport,
                                 @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.agree = agree;
        this.btnLoginHide = btnLoginHide;
        this.btnNextEmail = btnNextEmail;
        this.etEmail = etEmail;
        this.etName = etName;
        this.hhh = hhh;
        this.iaggre = iaggre;
        this.iam14 = iam14;
        this.imageRight = imageRight;
        this.madeInIndia = madeInIndia;
        this.progressbar = progressbar;
        this.relativeLayout = relativeLayout;
        this.tvLogin = tvLogin;
        this.tvReport = tvReport;
        this.tvTerms = tvTerms;
    }

    /**
     * Returns the exact view that was passed to bind, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with a null parent and no attaching; the caller must add getRoot
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so attaching happens only through the explicit
        // addView below; passing parent still lets the inflater derive the root's layout params
        // from it. Passing attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below can name the missing view.
        int id;
        // Lookups run in the same order as the constructor parameters; the first null jumps out of
        // the block with id still holding that view's ID, and no later view is searched.
        missingId: {
            id = R.id.agree;
            RelativeLayout agree = ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.btn_login_hide;
            Button btnLoginHide = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginHide == null) {
                break missingId;
            }

            id = R.id.btn_next_email;
            Button btnNextEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnNextEmail == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.hhh;
            TextView hhh = ViewBindings.findChildViewById(rootView, id);
            if (hhh == null) {
                break missingId;
            }

            id = R.id.iaggre;
            TextView iaggre = ViewBindings.findChildViewById(rootView, id);
            if (iaggre == null) {
                break missingId;
            }

            id = R.id.iam14;
            TextView iam14 = ViewBindings.findChildViewById(rootView, id);
            if (iam14 == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.madeInIndia;
            TextView madeInIndia = ViewBindings.findChildViewById(rootView, id);
            if (madeInIndia == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, after all fifteen lookups succeed; a
            // root of another type throws ClassCastException rather than the missing-view
            // exception.
            return new FragmentEmailBinding((RelativeLayout) rootView, agree, btnLoginHide,
                    btnNextEmail, etEmail, etName, hhh, iaggre, iam14, imageRight, madeInIndia,
                    progressbar, relativeLayout, tvLogin, tvReport, tvTerms);
        }
        // Reports a single ID, the first missing one. For example, with et_name and tv_terms both
        // absent, the message names et_name only, and tv_terms is reported on the next call once
        // et_name is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
