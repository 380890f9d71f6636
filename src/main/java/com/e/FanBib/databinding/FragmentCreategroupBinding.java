/*
 * Inflates the fragment_creategroup layout and exposes its root plus ten descendant views as
 * public final fields: a Button, an EditText, an ImageView, a LinearLayout, a ProgressBar, a
 * RecyclerView, a nested RelativeLayout, a SwipeRefreshLayout and two TextViews. The inflate
 * overloads build the view tree and hand it to bind, which resolves each view by ID in a fixed
 * order and fails on the first one not found. createGroupFragment is not looked up: it is the root
 * itself, so it and getRoot always return the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.FanBib.R;

public final class FragmentCreategroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSignup;

    @NonNull
    public final RelativeLayout createGroupFragment;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final ProgressBar progressbarGroup;

    @NonNull
    public final RecyclerView rvGrp;

    @NonNull
    public final RelativeLayout rvToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView texta;

    @NonNull
    public final TextView tvError;

    /**
     * Reached only from bind, after each looked-up argument has passed its null check;
     * createGroupFragment and rootView arrive as the same instance.
     */
    private FragmentCreategroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignup,
                                       @NonNull RelativeLayout createGroupFragment, @NonNull EditText edSearch,
                                       @NonNull ImageView imgClose, @NonNull LinearLayout layout1,
                                       @NonNull ProgressBar progressbarGroup, @NonNull RecyclerView rvGrp,
                                       @NonNull RelativeLayout rvToolbar,
                                       @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView texta,
                                       @NonNull TextView tvError) {
        this.rootView = rootView;
        this.btnSignup = btnSignup;
        this.createGroupFragment = createGroupFragment;
        this.edSearch = edSearch;
        this.imgClose = imgClose;
        this.layout1 = layout1;
        this.progressbarGroup = progressbarGroup;
        this.rvGrp = rvGrp;
        this.rvToolbar = rvToolbar;
        this.swipeToRefresh = swipeToRefresh;
        this.texta = texta;
        this.tvError = tvError;
    }

    /**
     * Returns the same instance as createGroupFragment, typed as RelativeLayout rather than plain
     * View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreategroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root's layout params are not built from a
        // parent, and it stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreategroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent, when given, only supplies layout params, and
        // the addView below attaches when asked. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_creategroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreategroupBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below can name the missing view.
        int id;
        missingId: {
            id = R.id.btn_signup;
            Button btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            // No lookup and no id update: the root view is reused under this second name, so this
            // step can never reach the missing-view branch. If the root is not a RelativeLayout,
            // this cast throws ClassCastException as soon as btn_signup has been found, before the
            // later lookups run.
            RelativeLayout createGroupFragment = (RelativeLayout) rootView;

            id = R.id.ed_search;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.layout_1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.progressbar_group;
            ProgressBar progressbarGroup = ViewBindings.findChildViewById(rootView, id);
            if (progressbarGroup == null) {
                break missingId;
            }

            id = R.id.rv_grp;
            RecyclerView rvGrp = ViewBindings.findChildViewById(rootView, id);
            if (rvGrp == null) {
                break missingId;
            }

            id = R.id.rv_toolbar;
            RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rvToolbar == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.texta;
            TextView texta = ViewBindings.findChildViewById(rootView, id);
            if (texta == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            return new FragmentCreategroupBinding((RelativeLayout) rootView, btnSignup,
                    createGroupFragment, edSearch, imgClose, layout1, progressbarGroup, rvGrp,
                    rvToolbar, swipeToRefresh, texta, tvError);
        }
        // Only the first missing ID in lookup order is reported, and views after it are never
        // searched. For example, if both img_close and tv_error are absent, the message names
        // img_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
